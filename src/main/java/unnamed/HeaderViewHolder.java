/*
 * Row holder for the results header, which shows only the item's total.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends SearchViewHolder {

    @Override
    public void bind(SearchItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");

        TextView totalTextView = (TextView) this.itemView.findViewById(R.id.searchTotalTextView);

        // A layout without the total view is skipped here, and a null total leaves the text empty.
        if (totalTextView != null) {
            totalTextView.setText((CharSequence) item.getTotal());
        }

    }

    public HeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
