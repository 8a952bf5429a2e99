/*
 * Implements DiscreteScrollView.a by passing each holder and its position to the stored
 * two-argument callback. A null result from the callback makes the check throw.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

final class ScrollItemListener implements DiscreteScrollView.a {
    private final Function2 callback;

    ScrollItemListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(holder, position), "invoke(...)");
    }
}
