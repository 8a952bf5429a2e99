/*
 * Applies one scroll request from the view model. When a non-null change arrives, it waits for the
 * list's next global layout and then smooth-scrolls to the requested position. After its first
 * delivery it always detaches itself from scrollPosition.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import com.jakewharton.rxbinding2.view.globalLayouts
import com.sytetra.showcase.R
import com.sytetra.showcase.ui.main.ProductViewModel
import io.reactivex.rxkotlin.subscribeBy

internal class ProductsObserver(private val fragment: AllProductsFragment)
    : Observer<ProductViewModel.ScrollPositionChange?> {
    override fun onChanged(t: ProductViewModel.ScrollPositionChange?) {
        onProductsChanged(t)
    }

    fun onProductsChanged(change: ProductViewModel.ScrollPositionChange?) {
        if (change != null) {
            val targetPosition = change.newPosition
            val rv = fragment.requireView().findViewById<RecyclerView>(R.id.allProductsListView)
            // Waiting for a layout pass lets the list lay out its items before scrolling;
            // firstElement takes just one layout event and then ends the subscription.
            rv.globalLayouts()
                    .firstElement()
                    .subscribeBy(
                            onError = { it.printStackTrace() },
                            onSuccess = {
                                fragment.requireView().findViewById<RecyclerView>(R.id.allProductsListView)
                                        .smoothScrollToPosition(targetPosition)
                            }
                    )
        }

        // This runs even when change is null, so a null first value uses up the observer without
        // scrolling.
        fragment.viewModel.scrollPosition.removeObserver(this@ProductsObserver)
    }
}
