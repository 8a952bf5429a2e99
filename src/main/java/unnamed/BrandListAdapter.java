/*
 * Shows a list of BrandItem rows in a RecyclerView. setBrands copies a new list into the adapter's
 * own storage, and BrandViewHolder binds each row inflated from item_brand. A tap on a row reports
 * the BrandItem at that row's current position to the BrandClickListener given at construction.
 * setBrands sends no change notification, so the caller must notify the adapter after calling it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.ArrayList;
import java.util.List;

public final class BrandListAdapter extends RecyclerView.Adapter {
    private final BrandListAdapter.BrandClickListener onItemClickListener;
    /**
     * Owned by the adapter; setBrands replaces its whole contents, and binding and clicks read it
     * by position.
     */
    private final List<BrandItem> brands = (List) (new ArrayList());

    public static final BrandListAdapter.BrandClickListener access$getOnItemClickListener$p(BrandListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public static final List access$getBrands$p(BrandListAdapter adapter) {
        return adapter.brands;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindBrandViewHolder((BrandViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createBrandViewHolder(parent, viewType);
    }

    public BrandListAdapter(BrandListAdapter.BrandClickListener onItemClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    public BrandViewHolder createBrandViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
        BrandViewHolder holder = new BrandViewHolder(view);
        holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The position is read at click time, not at bind time, so it reflects inserts or
                // moves made since binding. NO_POSITION (-1) means the row is pending an update or
                // has been removed, and the click is dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BrandListAdapter.access$getOnItemClickListener$p(BrandListAdapter.this).onBrandClick(
                        (BrandItem) BrandListAdapter.access$getBrands$p(BrandListAdapter.this).get(position));
            }
        }));
        return holder;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void bindBrandViewHolder(BrandViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(brands.get(position));
    }

    public final void setBrands(List<BrandItem> newList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter; an empty list leaves zero rows.
        this.brands.clear();
        this.brands.addAll(newList);
    }

    public interface BrandClickListener {
        void onBrandClick(BrandItem item);
    }
}
