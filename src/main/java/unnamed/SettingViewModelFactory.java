/*
 * Builds SettingViewModel instances from four providers, one per constructor argument. get() and
 * createViewModel() both use provideSettingViewModel, which calls each provider's get() once per
 * call, in the order the view model's constructor takes them. A new view model object is
 * constructed each time. create() and the constructor only keep the providers and request nothing
 * from them.
 */
package unnamed;

import com.sytetra.showcase.ui.setting.SettingViewModel;

public final class SettingViewModelFactory implements Factory {
   /**
    * The constructor arguments in order: a NavigationManager, a ContactUsEmailUseCase, an
    * AppVersionProvider and an AppInfoProvider.
    */
   private final Provider<NavigationManager> settingsProvider;
   private final Provider<ContactUsEmailUseCase> contactProvider;
   private final Provider<AppVersionProvider> reportProvider;
   private final Provider<AppInfoProvider> appInfoProvider;

   @Override
   public Object get() {
      return this.createViewModel();
   }

   public SettingViewModel createViewModel() {
      return provideSettingViewModel(settingsProvider, contactProvider, reportProvider, appInfoProvider);
   }

   public static SettingViewModel provideSettingViewModel(Provider<NavigationManager> settingsProvider, Provider<ContactUsEmailUseCase> contactProvider, Provider<AppVersionProvider> reportProvider, Provider<AppInfoProvider> appInfoProvider) {
      return new SettingViewModel(settingsProvider.get(), contactProvider.get(), reportProvider.get(), appInfoProvider.get());
   }

   public static SettingViewModelFactory create(Provider<NavigationManager> settingsProvider, Provider<ContactUsEmailUseCase> contactProvider, Provider<AppVersionProvider> reportProvider, Provider<AppInfoProvider> appInfoProvider) {
      return new SettingViewModelFactory(settingsProvider, contactProvider, reportProvider, appInfoProvider);
   }

   public SettingViewModelFactory(Provider<NavigationManager> settingsProvider, Provider<ContactUsEmailUseCase> contactProvider, Provider<AppVersionProvider> reportProvider, Provider<AppInfoProvider> appInfoProvider) {
      this.settingsProvider = settingsProvider;
      this.contactProvider = contactProvider;
      this.reportProvider = reportProvider;
      this.appInfoProvider = appInfoProvider;
   }
}
