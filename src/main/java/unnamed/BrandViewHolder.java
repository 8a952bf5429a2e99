package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holder that shows only the brand name.
 */
public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public BrandViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(BrandItem brandItem) {
        Intrinsics.b(brandItem, "brandItem");
        View itemView = this.itemView;
        Intrinsics.a(itemView, "itemView");
        // The view is looked up again on every bind rather than being stored once.
        TextView nameView = (TextView) itemView.findViewById(R2.Ids.nameTextView);
        Intrinsics.a(nameView, "itemView.nameTextView");
        nameView.setText((CharSequence) brandItem.getName());
    }
}
