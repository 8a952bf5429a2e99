/*
 * Base holder for both kinds of result row; the adapter creates a subclass per view type and calls
 * bind with the item at the row's position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class SearchViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(SearchItem item);

    public SearchViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
