/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * calling get on the match.
 */
package unnamed

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject

class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards InstanceProvider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class key, so a class that has no entry of its own gets no
        // provider.
        val viewModel = viewModels[modelClass]?.get()
        return viewModel as T
    }
}
