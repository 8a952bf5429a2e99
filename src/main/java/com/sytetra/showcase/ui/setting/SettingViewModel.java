/*
 * Backs the settings screen. It loads the app version into versionName, opens the policy, terms
 * and open-source screens, and sends a contact inquiry tagged with the app version. Both the
 * version load and the inquiry turn the version provider's LiveData into a Single and subscribe to
 * it. Subscriptions are kept in one CompositeDisposable that onCleared clears, and errors are only
 * printed.
 */
package com.sytetra.showcase.ui.setting;

import unnamed.ActionProvider;
import unnamed.AppInfoProvider;
import unnamed.AppVersionProvider;
import unnamed.Completable;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.ContactUsEmailUseCase;
import unnamed.Disposable;
import unnamed.Function;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LiveDataExt;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.ViewModel;

public final class SettingViewModel extends ViewModel implements ActionProvider {
   private final CompositeDisposable disposables;
   private final MutableLiveData<String> versionName;
   private final NavigationManager navigationManager;
   private final ContactUsEmailUseCase createInquiryTask;
   private final AppVersionProvider fetchVersionNameTask;
   private final AppInfoProvider stringProvider;

   @Override
   public CompositeDisposable getAction() {
      return this.disposables;
   }

   public void addDisposable(Disposable $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      ActionProvider.DefaultImpls.addDisposable(this, $receiver);
   }

   public final MutableLiveData<String> getVersionName() {
      return this.versionName;
   }

   /**
    * Subscribes with VersionErrorLogger for failure and with VersionTextSetter, bound to
    * versionName, for success. versionName stays unset if the version cannot be read.
    */
   public final void loadVersionName() {
      this.addDisposable(CompletableSubscribers.subscribeBy(LiveDataExt.toSingle(this.fetchVersionNameTask.getAppVersion()), (Function1)(VersionErrorLogger.INSTANCE), (Function1)(new VersionTextSetter(this.versionName))));
   }

   public final void close() {
      this.navigationManager.popBackStack();
   }

   public final void showPersonalInformationPolicy() {
      // Opens the web view with a URL taken from a string resource; showTerms does the same with a
      // different resource.
      this.navigationManager.showWebView(this.stringProvider.getString(com.sytetra.showcase.R.string.personal_information_policy_web));
   }

   public final void showTerms() {
      this.navigationManager.showWebView(this.stringProvider.getString(com.sytetra.showcase.R.string.terms_of_use_web));
   }

   public final void showInquiry() {
      // Reads the version first and only then runs the inquiry use case with it. A version error
      // skips the inquiry and goes to InquiryErrorLogger.
      Completable sendInquiry = LiveDataExt.toSingle(this.fetchVersionNameTask.getAppVersion()).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            return sendInquiry((String) o);
         }

         public final Completable sendInquiry(String it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ContactUsEmailUseCase.ContactUsParams p = new ContactUsEmailUseCase.ContactUsParams(it);
            return SettingViewModel.getCreateInquiryTask(SettingViewModel.this).execute(p);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(sendInquiry, "fetchVersionNameTask.exe…cute(p)\n                }");
      // Passes only an error handler, so completion of the inquiry triggers nothing here.
      this.addDisposable(CompletableSubscribers.subscribeBy$default(sendInquiry, (Function1)(InquiryErrorLogger.INSTANCE), null, 2, null));
   }

   public final void showOpenSource() {
      this.navigationManager.showOpenSource();
   }

   @Override
   protected void onCleared() {
      // Disposes pending version and inquiry subscriptions when the ViewModel is cleared.
      this.getAction().clear();
      super.onCleared();
   }

   /**
    * versionName starts with no value until loadVersionName succeeds.
    */
   public SettingViewModel(NavigationManager navigationManager, ContactUsEmailUseCase createInquiryTask, AppVersionProvider fetchVersionNameTask, AppInfoProvider stringProvider) {
      super();
      Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
      Intrinsics.checkParameterIsNotNull(createInquiryTask, "createInquiryTask");
      Intrinsics.checkParameterIsNotNull(fetchVersionNameTask, "fetchVersionNameTask");
      Intrinsics.checkParameterIsNotNull(stringProvider, "stringProvider");
      this.navigationManager = navigationManager;
      this.createInquiryTask = createInquiryTask;
      this.fetchVersionNameTask = fetchVersionNameTask;
      this.stringProvider = stringProvider;
      this.disposables = new CompositeDisposable();
      this.versionName = new MutableLiveData<>();
   }

   /**
    * Static accessor that the anonymous inquiry callback uses to reach the private use case.
    */
   public static final ContactUsEmailUseCase getCreateInquiryTask(SettingViewModel $receiver) {
      return $receiver.createInquiryTask;
   }
}
