/*
 * Shows products in a RecyclerView kept in order by a SortedList. Row 0 is a header showing
 * headerCount, and every other row is a ProductItem laid out as a selected or a normal item
 * depending on getFitting(). setProducts inserts a placeholder item when the list is empty so that
 * the header has a slot. The SortedListAdapterCallback turns every insert, removal and change into
 * adapter notifications. A tap on an item row looks up the item at the row's current adapter
 * position and passes it to the ProductClickListener given at construction.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final ProductClickListener access$getItemClickListener$p(ProductListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static final ProductSortedList access$getProductItems$p(ProductListAdapter adapter) {
        return adapter.productItems;
    }

    private final ProductClickListener itemClickListener;
    private final ProductSortedList productItems;
    /**
     * Value shown in the header row; it is 0 until setHeaderCount is called.
     */
    private int headerCount;

    public ProductListAdapter(ProductClickListener onItemClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        itemClickListener = onItemClickListener;
        // SortedListAdapterCallback dispatches SortedList changes straight to this adapter, so
        // setProducts needs no manual notify calls.
        productItems = new ProductSortedList(this, ProductItem.class, new SortedListAdapterCallback<ProductItem>(this) {

            @Override
            public boolean areContentsTheSame(ProductItem oldItem, ProductItem newItem) {
                return isSameContent(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(ProductItem item1, ProductItem item2) {
                return isSameItem(item1, item2);
            }

            @Override
            public int compare(ProductItem o1, ProductItem o2) {
                return compareItems(o1, o2);
            }

            public boolean isSameItem(ProductItem item1, ProductItem item2) {
                Intrinsics.checkParameterIsNotNull(item1, "item1");
                Intrinsics.checkParameterIsNotNull(item2, "item2");
                // Identity is the index alone: an added item whose index is already present
                // replaces the stored item instead of creating a second row.
                return item1.getIndex() == item2.getIndex();
            }

            public int compareItems(ProductItem o1, ProductItem o2) {
                Intrinsics.checkParameterIsNotNull(o1, "o1");
                Intrinsics.checkParameterIsNotNull(o2, "o2");
                // Sorts ascending by index. For indexes 3 and 1 this returns 2, so index 1 comes
                // first.
                return o1.getIndex() - o2.getIndex();
            }

            public boolean isSameContent(ProductItem oldItem, ProductItem newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                // When contents are equal by equals, SortedList skips the change notification for
                // a replaced item.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }

    public final void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        // Only position 0 is rebound, because the header is the only row that shows the count.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder header item, so one product gives two rows.
        return productItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The holder's class, chosen through getItemViewType, decides whether the row gets the
        // count or its ProductItem.
        if (holder instanceof TotalValueViewHolder) {
            ((TotalValueViewHolder) holder).bind(headerCount);
        } else if (holder instanceof ProductViewHolderBase) {
            ProductViewHolderBase productHolder = (ProductViewHolderBase) holder;
            // Adapter positions map directly into productItems, because the placeholder occupies
            // index 0 there too.
            ProductItem productItem = productItems.getProductItem(position);
            Intrinsics.checkExpressionValueIsNotNull(productItem, "productItems[position]");
            productHolder.bind(productItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a ProductViewType ordinal, as returned by getItemViewType.
        if (viewType == ProductViewType.Header.ordinal()) {
            View view = inflater.inflate(R.layout.item_all_products_header, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(\n      \u2026ts_header, parent, false)");
            holder = (RecyclerView.ViewHolder) new TotalValueViewHolder(view);
        } else if (viewType == ProductViewType.Selected.ordinal()) {
            View view = inflater.inflate(R.layout.item_all_products_selected, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ProductGridViewHolder viewHolder = new ProductGridViewHolder(view);
            holder = (RecyclerView.ViewHolder) viewHolder;
            ((ConstraintLayout) view.findViewById(R2.Ids.allProductItemView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductClickListener listener = ProductListAdapter.access$getItemClickListener$p(ProductListAdapter.this);
                    // Read at click time so the row maps to its current item. NO_POSITION means
                    // the row is being removed or rebound, and the tap is ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ProductItem productItem = ProductListAdapter.access$getProductItems$p(ProductListAdapter.this).getProductItem(position);
                    Intrinsics.checkExpressionValueIsNotNull(productItem, "productItems[adapterPosition]");
                    listener.onProductClick(productItem);
                }
            });
        } else {
            // Any viewType other than Header and Selected gets the normal layout.
            View view = inflater.inflate(R.layout.item_all_products, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ProductViewHolder viewHolder2 = new ProductViewHolder(view);
            holder = (RecyclerView.ViewHolder) viewHolder2;
            ((ConstraintLayout) view.findViewById(R2.Ids.allProductItemView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductClickListener listener = ProductListAdapter.access$getItemClickListener$p(ProductListAdapter.this);
                    int position = viewHolder2.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ProductItem productItem = ProductListAdapter.access$getProductItems$p(ProductListAdapter.this).getProductItem(position);
                    Intrinsics.checkExpressionValueIsNotNull(productItem, "productItems[adapterPosition]");
                    listener.onProductClick(productItem);
                }
            });
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is treated as the header, whatever item sits there.
        if (position == 0) {
            return ProductListAdapter.ProductViewType.Header.ordinal();
        }
        // Example: an item whose getFitting() is true gets the Selected layout and a
        // ProductGridViewHolder; otherwise it gets Normal and a ProductViewHolder.
        return productItems.getProductItem(position).getFitting()
                ? ProductViewType.Selected.ordinal()
                : ProductViewType.Normal.ordinal();
    }

    public final void setProducts(List<ProductItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        // The placeholder is added only while the list is empty, so repeated calls do not add
        // another. Its index of -1 sorts it ahead of every item with a higher index, which puts it
        // at position 0.
        if (productItems.size() == 0) {
            // placeholder entry that occupies the header row
            productItems.add(new ProductItem(-1, null, null, null, null, null,
                    null, false, 254, null));
        }
        // New items are merged into the existing ones rather than replacing them; SortedList
        // orders them by index and keeps one entry per index.
        productItems.addAll(items);
    }

    enum ProductViewType {
        Header, Normal, Selected
    }

    public interface ProductClickListener {
        void onProductClick(ProductItem product);
    }
}
