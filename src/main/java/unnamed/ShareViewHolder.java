package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * One row in the share list. A tap on the button reports the row's adapter position.
 */
public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public ShareViewHolder(View itemView, final PositionClickListener listener) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        ((ImageButton) itemView.findViewById(AppR.id.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The position is read at tap time, not bind time, so it stays right after items
                // move; it can be NO_POSITION while a layout is pending, and such a tap is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onPositionClicked(position);
            }
        });
    }

    /**
     * Sets the title and icon from the item's resource ids.
     */
    public final void bind(ShareItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((TextView) view.findViewById(AppR.id.shareTitleTextView)).setText(item.getTitleResId());
        view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ((ImageButton) view.findViewById(AppR.id.shareButton)).setImageResource(item.getIconResId());
    }

    public interface PositionClickListener {
        void onPositionClicked(int position);
    }
}
