/*
 * Lets a caller add any LiveData to the inherited ValidationGroup with a non-null rule, so that
 * source passes only while its value is not null.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public final class NonNullLiveDataObserver extends ValidationGroup {
    public final <T> void observeNonNull(LiveData<T> source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // a value passes only when it is not null
        super.<T>addValidation(source, (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                return o != null;
            }
        }));
    }
}
