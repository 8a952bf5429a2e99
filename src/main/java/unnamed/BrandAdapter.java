/*
 * Shows brand items in a RecyclerView and reports row taps to a listener. setItems swaps the
 * contents of the single backing list, and setItems calls no notify method. onCreateViewHolder
 * inflates a row and gives it a click handler that reads the list when the tap happens.
 * onBindViewHolder passes the item at a position to the holder, and getItemCount reports the list
 * size.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter class to set data in RecyclerView
 */
public final class BrandAdapter extends RecyclerView.Adapter {

    /**
     * Receives the brand of any tapped row; set once in the constructor and shared by every row's
     * click handler.
     */
    private final BrandAdapter.OnBrandClickListener listener;

    /**
     * Mutable list of brand items
     */
    private final List<BrandItem> items = new ArrayList<>();


    public interface OnBrandClickListener {

        void onBrandSelected(BrandItem brandItem);

    }

    public BrandAdapter(BrandAdapter.OnBrandClickListener onItemClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.listener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BrandViewHolder2 instances.
        this.onBindBrandViewHolder((BrandViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one row type, so viewType is passed along but plays no part in choosing the
        // layout.
        return (RecyclerView.ViewHolder)this.onCreateBrandViewHolder(parent, viewType);
    }

    public BrandViewHolder2 onCreateBrandViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_main_brand, parent, false);
        final BrandViewHolder2 viewHolder = new BrandViewHolder2(view);
        view.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The position is read at click time, not captured when the holder is made,
                // because a holder is reused for different rows as the list scrolls.
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder is not bound to an item at the moment, for example
                // while its row is being removed, so the tap is dropped instead of indexing the
                // list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads the current list, so after setItems a tap on index 3 reports whatever item
                // now sits at index 3.
                listener.onBrandSelected((BrandItem)items.get(position));
            }
        }));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindBrandViewHolder(BrandViewHolder2 holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind((BrandItem)this.items.get(position));
    }

    public final void setItems(List<BrandItem> newItems) {
        Intrinsics.checkParameterIsNotNull(newItems, "newItems");
        // The final list is emptied and refilled rather than replaced, so later changes to the
        // caller's newItems list do not reach the adapter.
        this.items.clear();
        this.items.addAll((Collection<BrandItem>)newItems);
    }

}
