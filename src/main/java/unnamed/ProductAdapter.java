/*
 * Shows ProductItem entries in a RecyclerView, backed by a SortedList ordered by each item's
 * index. The SortedListAdapterCallback passes the list's changes on to this adapter's
 * notifications, so addItems and clearItems refresh the view without extra calls. While attached,
 * the adapter keeps the RecyclerView, and tapping a row smooth-scrolls to that row's position.
 */
package unnamed;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
    private final SortedList<ProductItem>  items;
    /**
     * Set on attach and cleared on detach, so it is null whenever the adapter is not attached.
     */
    private RecyclerView recyclerView;

    public static final RecyclerView getRecyclerView(ProductAdapter adapter) {
        return adapter.recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from createItemViewHolder.
        bindItem((ProductViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        this.recyclerView = recyclerView;
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        this.recyclerView = null;
    }

    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Binds the item at position and replaces the click listener on each bind, so a recycled view
     * always refers to its latest position.
     */
    public void bindItem(ProductViewHolder2 holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object entry = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(entry, "items[position]");
        ProductItem item = (ProductItem)entry;
        holder.bind(item);
        View itemView = holder.itemView;
        itemView.setOnClickListener(view -> {
                // The field is read at click time, not bind time, so a click after detach does
                // nothing.
                RecyclerView attached = recyclerView;
                if (attached != null) {
                    attached.smoothScrollToPosition(position);
                }

            });

    }


    public ProductViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        LayoutInflater localLayoutInflater = LayoutInflater.from(parent.getContext());
        return new ProductViewHolder2(localLayoutInflater.inflate(R.layout.item_product, parent, false));
    }

    public final void addItems(List<ProductItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // addAll inserts in index order; an item whose index matches an existing one is treated as
        // the same item, not added twice.
        this.items.addAll(items);
    }


    public final void clearItems() {
        this.items.clear();
    }


    public ProductAdapter() {

        // Sort order and identity both come from index, while content equality uses
        // ProductItem.equals.
        SortedList<ProductItem> sortedList = new SortedList<ProductItem>(ProductItem.class, (SortedList.Callback)(new SortedListAdapterCallback<ProductItem>(this) {
            @Override
            public boolean areContentsTheSame(ProductItem item1, ProductItem item2) {
                return Intrinsics.areEqual(item1, item2);
            }

            @Override
            public int compare(ProductItem o1, ProductItem o2){
                Intrinsics.checkParameterIsNotNull(o1, "o1");
                Intrinsics.checkParameterIsNotNull(o2, "o2");
                // Ascending by index; for example, indices 3 and 7 give -4, so index 3 comes
                // first.
                return o1.getIndex() - o2.getIndex();
            }

            @Override
            public boolean areItemsTheSame(ProductItem item1, ProductItem item2) {
                Intrinsics.checkParameterIsNotNull(item1, "item1");
                Intrinsics.checkParameterIsNotNull(item2, "item2");
                return item1.getIndex() == item2.getIndex();
            }
        }));
        this.items = sortedList;
    }
}
