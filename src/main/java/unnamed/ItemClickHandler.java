/*
 * Click listener set on each product row. On a click it reads the row's current adapter position,
 * looks up that item in the adapter's list and passes it to the adapter's listener.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ItemClickHandler implements View.OnClickListener {

    final ItemViewHolder holder;
    final SearchResultAdapter adapter;

    @Override
    public final void onClick(View it) {
        SearchResultAdapter.OnItemClickListener listener = this.adapter.getListener();
        int position = this.holder.getAdapterPosition();
        // -1 means the holder has no adapter position at the moment, for example while its item is
        // being removed, so the click is dropped.
        if (position == -1) {
            return;
        }
        Object item = SearchResultAdapter.itemsOf(this.adapter).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "list[adapterPosition]");
        listener.onItemClick((SearchItem) item);
    }

    ItemClickHandler(ItemViewHolder holder, SearchResultAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
