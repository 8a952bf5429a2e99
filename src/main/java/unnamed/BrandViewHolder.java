/*
 * Holds one brand row; on bind it writes the BrandItem's name into the row's nameTextView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public BrandViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(BrandItem brandItem) {
        Intrinsics.checkParameterIsNotNull(brandItem, "brandItem");
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The text view is looked up on every bind instead of being kept in a field. A layout
        // without nameTextView fails the null check below.
        TextView nameView = (TextView) itemView.findViewById(R2.Ids.nameTextView);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "itemView.nameTextView");
        nameView.setText((CharSequence) brandItem.getName());
    }
}
