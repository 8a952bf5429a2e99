/*
 * Row holder for the brand list. Each call to bind looks up the name TextView inside the row view
 * and sets its text to the brand's name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * ViewHolder for brand items
 */
public final class BrandViewHolder2 extends RecyclerView.ViewHolder {

    public BrandViewHolder2(View itemView) {
        super(itemView);
    }

    public final void bind(BrandItem brandItem) {
        Intrinsics.checkParameterIsNotNull(brandItem, "brandItem");
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The view lookup runs on every bind instead of being cached in the constructor, so each
        // bind does one search of the row's view tree.
        TextView brandNameTextView = (TextView)itemView.findViewById(AppResources.id.brandNameTextView);
        Intrinsics.checkExpressionValueIsNotNull(brandNameTextView, "itemView.brandNameTextView");
        brandNameTextView.setText((CharSequence)brandItem.getName());
    }
}
