/*
 * Runs the app's startup work as one reactive chain and then routes to the next screen.
 * startSplashFlow joins eight steps in a fixed order: network check, app update check, app-run
 * event, O2 resource directory creation, O2 file download, making sure the empty product's O2
 * resource is present, O2 initialization, and routing by whether the intro was watched. Each step
 * method builds its own Completable and names its scheduler: io for work, and the main thread for
 * navigation and dialogs. The chain's error function hands its Throwable to handleError, which
 * picks one of two alert dialogs. The subscription is kept in a CompositeDisposable that getAction
 * exposes.
 */
package com.sytetra.showcase.ui.splash;

import java.io.File;

import kr.co.est.ai.o2.O2Render;

import unnamed.ActionProvider;
import unnamed.AppUpdateChecker;
import unnamed.AssetFileChecker;
import unnamed.AssetZipExtractor;
import unnamed.CompletableSubscribers;
import unnamed.ConnectivityChecker;
import unnamed.CreateDirectoriesUseCase;
import unnamed.DownloadO2FileUseCase;
import unnamed.NavigationManager;
import unnamed.NetworkErrorDialog;
import unnamed.NotConnectedException;
import unnamed.O2Initializer;
import unnamed.ProductItem;
import unnamed.ProfileFolder;
import unnamed.UserPreferences;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.Single;
import unnamed.AndroidSchedulers;
import unnamed.CompositeDisposable;
import unnamed.Disposable;
import unnamed.Action;
import unnamed.Function;
import unnamed.Schedulers;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.SytetraEvent;
import unnamed.TerminationDialog;
import unnamed.ViewModel;

public final class SplashViewModel extends ViewModel implements ActionProvider {

    private final AssetZipExtractor assetsUtil;
    private final NavigationManager navigationManager;
    private final ConnectivityChecker checkNetworkAvailabilityTask;
    private final AppUpdateChecker checkServerTask;
    private final CreateDirectoriesUseCase createO2ResourceDirectoriesTask;
    private final DownloadO2FileUseCase downloadO2FileTask;
    private final O2Initializer initO2Task;
    private final NetworkErrorDialog showNotConnectedErrorAlertTask;
    private final TerminationDialog showAppWillBeTerminatedAlertTask;
    private final AssetFileChecker checkO2ResourceExistTask;
    private final SytetraEvent sytetraEvent;
    /**
     * Holds the subscriptions added through bindLifecycle. getAction returns it as this
     * ActionProvider's container.
     */
    private final CompositeDisposable disposables;
    private final UserPreferences userPreferences;

    @Override
    public CompositeDisposable getAction() {
        return this.disposables;
    }

    /**
     * All eight step methods run immediately as arguments while the chain is built, so task
     * methods such as isConnectedToWifiOrMobile and downloadO2File are called here. The bodies of
     * the Action-based steps run only when their Action is invoked.
     */
    public final void startSplashFlow() {
        Completable flow = checkNetwork()
            .b((CompletableSource) checkServer())
            .b((CompletableSource) initializeApp())
            .b((CompletableSource) createO2ResourceDirectories())
            .b((CompletableSource) downloadO2File())
            .b((CompletableSource) ensureO2Resource())
            .b((CompletableSource) initO2())
            .b((CompletableSource) routeAfterSplash())
            .a((Function) (new Function() {
                @Override
                public Object b(Object o) {
                    // Receives the chain's Throwable and returns the dialog Completable that
                    // handleError chose for it.
                    return SplashViewModel.this.handleError((Throwable) o);
                }
            }));
        Intrinsics.checkExpressionValueIsNotNull(flow, "checkNetwork()\n         \u2026xt { showErrorAlert(it) }");
        // StackTracePrinter is the error callback for the final subscription. The returned
        // Disposable is registered through bindLifecycle, so it ends up in disposables.
        bindLifecycle(CompletableSubscribers.subscribeBy$default(flow, (Function1) StackTracePrinter.INSTANCE, null, 2, null));
    }

    /**
     * ConnectedCheckMapper turns a false connectivity result into a NotConnectedException, which
     * is the one error type that handleError treats separately.
     */
    private final Completable checkNetwork() {
        Completable flow = this.checkNetworkAvailabilityTask
            .isConnectedToWifiOrMobile()
            .b((Function) ConnectedCheckMapper.INSTANCE)
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "checkNetworkAvailability\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    private final Completable checkServer() {
        Completable flow = this.checkServerTask
            .checkAppUpdateRequired()
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "checkServer.execute()\n  \u2026scribeOn(Schedulers.io())");

        return flow;
    }

    /**
     * Wrapping the app-run event in an Action means it fires only when the Action runs, not when
     * the chain is built.
     */
    private final Completable initializeApp() {
        Completable flow = Completable.a((Action) (new Action() {

            @Override
            public final void a() {
                sytetraEvent.appRun();
            }
        }))
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "Completable.fromAction {\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    /**
     * Bound to the main thread because it navigates. A true watched-intro flag leads to showHome,
     * and false leads to showAlternateHome.
     */
    private final Completable routeAfterSplash() {
        Completable flow = Completable.a((Action) (new Action() {

            @Override
            public final void a() {
                if (userPreferences.getWatchedIntro()) {
                    navigateToMain();
                } else {
                    navigateToOnboarding();
                }
            }
        }))
            .b(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(flow, "Completable.fromAction {\u2026dSchedulers.mainThread())");

        return flow;
    }

    private final void navigateToOnboarding() {
        this.navigationManager.showAlternateHome();
    }

    private final void navigateToMain() {
        this.navigationManager.showHome();
    }

    private final Completable createO2ResourceDirectories() {
        Completable flow = this.createO2ResourceDirectoriesTask
            .createDirectories()
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "createO2ResourceDirector\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    private final Completable downloadO2File() {
        Completable flow = this.downloadO2FileTask
            .downloadO2File()
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "downloadO2FileTask.execu\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    private final Completable initO2() {
        Completable flow = this.initO2Task
            .initialize()
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "initO2Task.execute()\n   \u2026scribeOn(Schedulers.io())");

        return flow;
    }

    private final Completable ensureO2Resource() {
        // The empty product's id is read once and captured, so the existence check and any load
        // use the same id.
        final String productId = ProductItem.Companion
            .getEmpty()
            .getProductId();
        Completable flow = this
            .checkO2ResourceExist(productId)
            .b((Function) (new Function() {
                @Override
                public Object b(Object o) {
                    Boolean isFileExist = (Boolean) o;
                    // The cast to Boolean depends on checkO2ResourceExist returning a
                    // Single<Boolean>. A null item fails this check.
                    Intrinsics.checkParameterIsNotNull(isFileExist, "isFileExist");

            return isFileExist.booleanValue()
            ? (CompletableSource) Completable.a()
            : (CompletableSource) loadO2Resource(productId);
                }
            }))
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "checkIfO2ResourceExist(t\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    /**
     * Extracts the product's zip from assets and passes its absolute path, or null when extraction
     * returned no file, to O2Render.a along with the id. If that call returns false, the extracted
     * file is deleted.
     */
    private final Completable loadO2Resource(final String productId) {
        Completable flow = Completable.a((Action) (new Action() {

            @Override
            public final void a() {
                // For product id "p1" the path is the GLASSES_MODEL directory name followed by "/p1.zip".
                String assetPath = ProfileFolder.GLASSES_MODEL.getDirectoryName() + "/" + productId + ".zip";
                File file = assetsUtil.extractAsset(assetPath);
                boolean success = O2Render.a(file != null ? file.getAbsolutePath() : null, productId);
                // The file != null test stops a false result with no extracted file from
                // dereferencing null.
                if (!success && file != null) {
                    file.delete();
                }
            }
        }))
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "Completable.fromAction {\u2026scribeOn(Schedulers.io())");

        return flow;
    }

    private final Single<Boolean> checkO2ResourceExist(String productId) {
        // The id is wrapped in AssetFileParams for the checker. The raw Single is then cast to
        // Single<Boolean> on return.
        AssetFileChecker.AssetFileParams params = new AssetFileChecker.AssetFileParams(productId);
        Single flow = this.checkO2ResourceExistTask
            .execute(params)
            .b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(flow, "checkO2ResourceExistTask\u2026scribeOn(Schedulers.io())");

        return (Single<Boolean>)flow;
    }

    /**
     * Only NotConnectedException gets the not-connected alert; every other Throwable gets the
     * termination alert. The chosen Completable is bound to the main thread because it shows a
     * dialog.
     */
    private final Completable handleError(Throwable error) {
        Completable flow;
        if(error instanceof NotConnectedException)
            flow = this.showNotConnectedErrorAlertTask.show();
        else
            flow = this.showAppWillBeTerminatedAlertTask.show();

        flow = flow.b(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(flow, "when (error) {\n         \u2026dSchedulers.mainThread())");

        return flow;
    }

    /**
     * Adds the Disposable through ActionProvider's default implementation. A null receiver fails
     * the parameter check first.
     */
    public void bindLifecycle(Disposable receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        ActionProvider.DefaultImpls.addDisposable(this, receiver);
    }

    /**
     * Every dependency is null-checked before it is assigned. disposables starts empty and is
     * filled through bindLifecycle.
     */
    public SplashViewModel(final AssetZipExtractor assetsUtil, final UserPreferences userPreferences, final NavigationManager navigationManager, final ConnectivityChecker checkNetworkAvailabilityTask, final AppUpdateChecker checkServer, final CreateDirectoriesUseCase createO2ResourceDirectoriesTask, final DownloadO2FileUseCase downloadO2FileTask, final O2Initializer initO2Task, final NetworkErrorDialog showNotConnectedErrorAlertTask, final TerminationDialog showAppWillBeTerminatedAlertTask, final AssetFileChecker checkO2ResourceExistTask, final SytetraEvent sytetraEvent) {
        super();
        Intrinsics.checkParameterIsNotNull(assetsUtil, "assetsUtil");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(checkNetworkAvailabilityTask, "checkNetworkAvailabilityTask");
        Intrinsics.checkParameterIsNotNull(checkServer, "checkServer");
        Intrinsics.checkParameterIsNotNull(createO2ResourceDirectoriesTask, "createO2ResourceDirectoriesTask");
        Intrinsics.checkParameterIsNotNull(downloadO2FileTask, "downloadO2FileTask");
        Intrinsics.checkParameterIsNotNull(initO2Task, "initO2Task");
        Intrinsics.checkParameterIsNotNull(showNotConnectedErrorAlertTask, "showNotConnectedErrorAlertTask");
        Intrinsics.checkParameterIsNotNull(showAppWillBeTerminatedAlertTask, "showAppWillBeTerminatedAlertTask");
        Intrinsics.checkParameterIsNotNull(checkO2ResourceExistTask, "checkO2ResourceExistTask");
        Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
        this.assetsUtil = assetsUtil;
        this.userPreferences = userPreferences;
        this.navigationManager = navigationManager;
        this.checkNetworkAvailabilityTask = checkNetworkAvailabilityTask;
        this.checkServerTask = checkServer;
        this.createO2ResourceDirectoriesTask = createO2ResourceDirectoriesTask;
        this.downloadO2FileTask = downloadO2FileTask;
        this.initO2Task = initO2Task;
        this.showNotConnectedErrorAlertTask = showNotConnectedErrorAlertTask;
        this.showAppWillBeTerminatedAlertTask = showAppWillBeTerminatedAlertTask;
        this.checkO2ResourceExistTask = checkO2ResourceExistTask;
        this.sytetraEvent = sytetraEvent;
        this.disposables = new CompositeDisposable();
    }
}
