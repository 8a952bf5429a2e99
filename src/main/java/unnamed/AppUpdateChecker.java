/*
 * Fetches the version response through ShopApi and maps it with AppUpdateMapper, so the
 * Completable completes for a successful HTTP response and fails with InitException otherwise.
 */
package unnamed;

public final class AppUpdateChecker {
    private final ShopApi sytetraApi;

    public Completable checkAppUpdateRequired() {
        Completable completable = this.sytetraApi
                .getVersion()
                .flatMapCompletable((Function) AppUpdateMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(completable, "sytetraApi.appUpdateRequir…      }\n                }");
        return completable;
    }

    public AppUpdateChecker(ShopApi sytetraApi) {
        Intrinsics.checkParameterIsNotNull(sytetraApi, "sytetraApi");
        this.sytetraApi = sytetraApi;
    }
}
