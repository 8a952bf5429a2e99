/*
 * Builds ModifyTryOnSettingsViewModel instances from five providers held as fields. get and create
 * route to the static provide, which asks each provider once, in field order, and passes the
 * results by position to the view model's constructor, so each call yields a new view model.
 * newFactory is the static way to obtain the factory itself.
 */
package unnamed;

import com.sytetra.showcase.ui.tryonsetting.ModifyTryOnSettingsViewModel;

public final class ModifyTryOnSettingsViewModelFactory implements Factory {

    private final InstanceProvider<NavigationManager> navigationManagerProvider;
    private final InstanceProvider<ProgressViewShower> progressViewShowerProvider;
    private final InstanceProvider<ViewRemovalAction> viewRemovalActionProvider;
    private final InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider;
    /**
     * Supplies the ApplyTryOnSettingsUseCase, which provide passes as the fifth and last
     * constructor argument.
     */
    private final InstanceProvider<ApplyTryOnSettingsUseCase> progressIdProvider;


    public static ModifyTryOnSettingsViewModel provide(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<ApplyTryOnSettingsUseCase> progressIdProvider) {

        // The argument order must match the constructor: navigation manager, progress view shower,
        // view removal action, error dialog presenter, then the use case.
        return new ModifyTryOnSettingsViewModel(navigationManagerProvider.get(), progressViewShowerProvider.get(), viewRemovalActionProvider.get(), errorDialogPresenterProvider.get(), progressIdProvider.get());
    }

    public static ModifyTryOnSettingsViewModelFactory newFactory(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<ApplyTryOnSettingsUseCase> progressIdProvider) {

        return new ModifyTryOnSettingsViewModelFactory(navigationManagerProvider, progressViewShowerProvider, viewRemovalActionProvider, errorDialogPresenterProvider, progressIdProvider);
    }

    public ModifyTryOnSettingsViewModelFactory(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<ApplyTryOnSettingsUseCase> progressIdProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.progressViewShowerProvider = progressViewShowerProvider;
        this.viewRemovalActionProvider = viewRemovalActionProvider;
        this.errorDialogPresenterProvider = errorDialogPresenterProvider;
        this.progressIdProvider = progressIdProvider;
    }

    /**
     * Untyped entry point for callers that only know Factory; it returns the same kind of new view
     * model as create.
     */
    @Override
    public Object get() {

        return create();
    }


    public ModifyTryOnSettingsViewModel create() {


        return provide(this.navigationManagerProvider, this.progressViewShowerProvider, this.viewRemovalActionProvider ,this.errorDialogPresenterProvider, this.progressIdProvider);
    }
}
