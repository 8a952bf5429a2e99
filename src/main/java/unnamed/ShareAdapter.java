/*
 * RecyclerView adapter that shows share items sorted by their order value and reports which one
 * was tapped. Each row's holder gets the adapter itself as its PositionClickListener. A tap's
 * adapter position is mapped back to the item at that index of the sorted list and handed to the
 * ItemSelectedListener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.Comparator;
import java.util.List;

public final class ShareAdapter extends RecyclerView.Adapter implements ShareViewHolder.PositionClickListener {
   private final LayoutInflater layoutInflater;
   /**
    * Sorted once in the constructor. Both binding and clicks index this list, so a row and its tap
    * always refer to the same item.
    */
   private final List<ShareItem> sharableItems;
   private final ItemSelectedListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((ShareViewHolder) holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder) this.createHolder(parent, viewType);
   }

   /**
    * getItemViewType is not overridden, so viewType is always 0 and every row uses item_sharable.
    */
   public ShareViewHolder createHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = this.layoutInflater.inflate(R.layout.item_sharable, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(\n\u2026      false\n            )");
      ShareViewHolder.PositionClickListener clickListener = (ShareViewHolder.PositionClickListener) this;
      return new ShareViewHolder(view, clickListener);
   }

   @Override
   public int getItemCount() {
      return this.sharableItems.size();
   }

   public void bindHolder(ShareViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      holder.bind((ShareItem) this.sharableItems.get(position));
   }

   @Override
   public void onPositionClicked(int position) {
      // Position-to-item lookup; a position outside the list throws IndexOutOfBoundsException from
      // List.get.
      this.listener.onItemSelected((ShareItem) this.sharableItems.get(position));
   }

   public ShareAdapter(LayoutInflater layoutInflater,
                       List<? extends ShareItem> sharableItems,
                       ItemSelectedListener listener) {
      Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
      Intrinsics.checkParameterIsNotNull(sharableItems, "sharableItems");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.layoutInflater = layoutInflater;
      this.listener = listener;
      // Sorted ascending by getOrder(). Items with orders 3, 1 and 2 end up at positions 2, 0 and
      // 1, so tapping position 0 selects the order-1 item. Later changes to the passed collection
      // do not affect this result.
      this.sharableItems = CollectionsKt.sortedWith((Iterable) sharableItems, (Comparator) new ShareItemComparator());
   }

   /**
    * Receives the ShareItem behind a tapped row.
    */
   public interface ItemSelectedListener {
      void onItemSelected(ShareItem item);
   }
}
