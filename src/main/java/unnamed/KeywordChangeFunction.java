/*
 * Kotlin function reference to onSearchKeywordChanged, bound to one view model instance. The
 * fragment uses it as the onNext handler of the submitted-query stream, so each submitted string
 * reaches that view model.
 */
package unnamed;

import com.sytetra.showcase.ui.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class KeywordChangeFunction extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object value) {
        this.onSearchKeywordChanged((String) value);
        return Unit.INSTANCE;
    }

    public final void onSearchKeywordChanged(String p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((SearchViewModel) this.receiver).onSearchKeywordChanged(p1);
    }

    KeywordChangeFunction(SearchViewModel viewModel) {
        // Arity 1, with the view model as the bound receiver used by the forwarding call.
        super(1, viewModel);
    }

    /**
     * Owner, name and JVM signature describe the target method for Kotlin reflection.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SearchViewModel.class);
    }

    @Override
    public final String getName() {
        return "onSearchKeywordChanged";
    }

    @Override
    public final String getSignature() {
        return "onSearchKeywordChanged(Ljava/lang/String;)V";
    }
}
