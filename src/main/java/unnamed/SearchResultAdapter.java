/*
 * RecyclerView adapter over a SortedList of SearchItem. replaceItems swaps the whole content, and
 * the list keeps items ordered by order while reporting each insert, removal, move and change to
 * this adapter through SortedListAdapterCallback. Each item's type picks its row: a type equal to
 * the HEADER ordinal gets the header layout and holder, and anything else gets a clickable product
 * row. Clicks on product rows reach the listener given to the constructor.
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

import kotlin.jvm.internal.Intrinsics;

/**
 * 검색 결과 목록을 보여줄 adapter
 */
public final class SearchResultAdapter extends RecyclerView.Adapter {

    /**
     * Kept sorted ascending by order; a row's identity is its order, and a content change is any
     * difference under equals.
     */
    private final SortedList<SearchItem> items;
    private final SearchResultAdapter.OnItemClickListener listener;


    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value, which onCreateViewHolder reads back.
        return this.items.get(position).getType();
    }

    public final void replaceItems(List<SearchItem> newList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // replaceAll sorts the new list and keeps only the last of items sharing an order. It then
        // compares the result with the current content, so only rows that differ are notified.
        this.items.replaceAll(newList);
    }

    public final SearchResultAdapter.OnItemClickListener getListener() {
        return this.listener;
    }

    public SearchViewHolder createSearchViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        View view;
        SearchViewHolder holder;
        // HEADER is ordinal 0, so only type 0 gets the header layout; type 1 or 7, for example,
        // both fall through to the product layout.
        if (viewType == SearchResultAdapter.ViewType.HEADER.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(SearchResultAdapter.ViewType.HEADER.getLayoutId(), parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            holder = (SearchViewHolder) (new HeaderViewHolder(view));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(SearchResultAdapter.ViewType.NORMAL.getLayoutId(), parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ItemViewHolder itemHolder = new ItemViewHolder(view);
            // Set once per holder; the handler reads the position at click time, so it stays
            // correct after the holder is rebound to another item.
            itemHolder.itemView.setOnClickListener(new ItemClickHandler(itemHolder, this));

            holder = (SearchViewHolder) itemHolder;
        }

        return holder;
    }

    public void bindSearchViewHolder(SearchViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "list[position]");
        holder.bind((SearchItem) item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Static accessor that lets ItemClickHandler read the private list.
     */
    public static final SortedList itemsOf(SearchResultAdapter adapter) {
        return adapter.items;
    }

    public SearchResultAdapter(SearchResultAdapter.OnItemClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        this.listener = listener;
        // The callback turns list changes into adapter notify calls, so nothing else in the
        // adapter notifies.
        this.items = new SortedList<>(SearchItem.class, (SortedList.Callback) (new SortedListAdapterCallback((RecyclerView.Adapter) this) {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return areContentsTheSame((SearchItem) oldItem, (SearchItem) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object item1, Object item2) {
                return sameItem((SearchItem) item1, (SearchItem) item2);
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareByOrder((SearchItem) o1, (SearchItem) o2);
            }

            public boolean areContentsTheSame(SearchItem oldItem, SearchItem newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            public boolean sameItem(SearchItem item1, SearchItem item2) {
                Intrinsics.checkParameterIsNotNull(item1, "item1");
                Intrinsics.checkParameterIsNotNull(item2, "item2");
                // Same order means same row, so an item whose other fields differ counts as a
                // change to that row rather than a new row.
                return item1.getOrder() == item2.getOrder();
            }

            public int compareByOrder(SearchItem o1, SearchItem o2) {
                Intrinsics.checkParameterIsNotNull(o1, "o1");
                Intrinsics.checkParameterIsNotNull(o2, "o2");
                // Ascending by order; for example, orders 5 and 2 give 3, which places the item
                // with order 2 first.
                return o1.getOrder() - o2.getOrder();
            }
        }));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSearchViewHolder((SearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchViewHolder(parent, viewType);
    }

    /**
     * The order of the constants matters, because the HEADER ordinal is compared with item types;
     * reordering them changes which type is shown as the header.
     */
    public static enum ViewType {
        HEADER(R.layout.item_search_header),
        NORMAL(R.layout.item_search);

        private final int layoutId;

        public final int getLayoutId() {
            return this.layoutId;
        }

        private ViewType(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    /**
     * Receives the item of a clicked product row; header rows get no click handler.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchItem item);
    }
}
