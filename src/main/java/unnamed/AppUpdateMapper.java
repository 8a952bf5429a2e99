/*
 * Shared stateless mapper passed to flatMapCompletable. apply only casts its argument to Response
 * and hands it to mapUpdateResponse, which picks completion or an InitException error.
 */
package unnamed;

import okhttp3.ResponseBody;

final class AppUpdateMapper<T, R> implements Function {
    public static final AppUpdateMapper INSTANCE = new AppUpdateMapper<>();

    // Completes on a successful response, fails with InitException otherwise.
    public final CompletableSource mapUpdateResponse(Response<ResponseBody> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isSuccessful() ? (CompletableSource) Completable.complete() : (CompletableSource) Completable.error((Throwable) (new InitException()));
    }

    @Override
    public Object apply(Object value) {
        // The cast is unchecked, so a value that is not a Response throws ClassCastException here.
        return this.mapUpdateResponse((Response) value);
    }

    AppUpdateMapper() {
    }
}
