/*
 * Wires the application's dependency graph as nested components. AppComponentBuilder supplies
 * default modules and the required application object. The outer component then creates app-wide
 * providers, and inner components create per-activity and per-fragment providers when a target is
 * injected. Injection runs top-down: a(application) hands the application injector maps keyed by
 * class, each map entry yields a fresh builder, and a builder's b() returns a component whose
 * a(target) writes dependencies into the target through static injector helpers. Inner components
 * read the outer provider fields directly, and those fields are all assigned in the constructor,
 * before any inner component can exist. MainActivityComponent owns the shared fragment map; the
 * profile-changing, image-load and camera components each extend a copy of it with their own child
 * fragments.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sytetra.showcase.Sytetra;
import com.sytetra.showcase.o2.O2JNIActivity;
import com.sytetra.showcase.o2.O2LaunchActivity;
import com.sytetra.showcase.ui.MainActivity;
import com.sytetra.showcase.ui.brand_fitting.BrandFittingViewModel;
import com.sytetra.showcase.ui.camera.CameraViewModel;
import com.sytetra.showcase.ui.main.BrandViewModel;
import com.sytetra.showcase.ui.main.MainViewModel;
import com.sytetra.showcase.ui.main.ProductViewModel;
import com.sytetra.showcase.ui.permission.PermissionViewModel;
import com.sytetra.showcase.ui.pre_shooing_guide.PreShootingGuideViewModel;
import com.sytetra.showcase.ui.product_fitting.ProductFittingViewModel;
import com.sytetra.showcase.ui.profilechanging.ProfileChangingViewModel;
import com.sytetra.showcase.ui.profilechanging.imageload.ImageFoldersViewModel;
import com.sytetra.showcase.ui.profilechanging.imageload.ImageLoadViewModel;
import com.sytetra.showcase.ui.profilechanging.profilegallery.DefaultProfileGalleryViewModel;
import com.sytetra.showcase.ui.profilechanging.profilegallery.MyFaceProfileGalleryViewModel;
import com.sytetra.showcase.ui.search.SearchViewModel;
import com.sytetra.showcase.ui.setting.RecommendationViewModel;
import com.sytetra.showcase.ui.setting.SettingViewModel;
import com.sytetra.showcase.ui.shooting_guide.ShootingGuideViewModel;
import com.sytetra.showcase.ui.splash.SplashViewModel;
import com.sytetra.showcase.ui.suggestion_dialog.SuggestionViewModel;
import com.sytetra.showcase.ui.tryonsetting.ModifyTryOnSettingsViewModel;
import com.sytetra.showcase.ui.tryonsetting.TryOnSettingsViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds one provider per app-wide dependency. Every component class nested below, except
 * AppComponentBuilder, is an inner (non-static) class, so it reaches these fields through the
 * enclosing DaggerAppComponent instance rather than through copies. On this outer class the public
 * members are builder() and a(application); everything else is reached from those two.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Built in initialize from applicationProvider through AppContextModule. Many providers in this
   * class and in the fragment components take it as input, including the preference, path,
   * network-cache, file-API and analytics chains, so it is assigned near the top of initialize.
   */
  private InstanceProvider<Context> contextProvider;
  /**
   * The unwrapped factory over preferencesProvider. Within the shown code it is read once, as the
   * input to the avt.a call that produces userPreferencesProvider.
   */
  private UserPreferencesFactory userPreferencesFactory;
  /**
   * The provider every component reads when it needs UserPreferences, both for direct field
   * injection and as an input to view model factories. It comes from preferencesProvider, which is
   * a separate chain from sharedPreferencesProvider and profileStoreProvider below.
   */
  private InstanceProvider<UserPreferences> userPreferencesProvider;
  private InstanceProvider<SharedPreferences> preferencesProvider;
  /**
   * Base path from PathModule and the app context. Both assetsPathProvider and tempPathProvider
   * are derived from it, so it must be assigned before either of them.
   */
  private InstanceProvider<String> o2PathProvider;
  private InstanceProvider<String> assetsPathProvider;
  /**
   * Derived from o2PathProvider; feeds filePathProvider, the splash directory and zip use cases,
   * and the product download use cases in the fitting components.
   */
  private InstanceProvider<String> tempPathProvider;
  private InstanceProvider<HttpCache> cacheProvider;
  private InstanceProvider<okhttp3.logging.HttpLoggingInterceptor> loggerProvider;
  /**
   * HttpClient built from cacheProvider and loggerProvider; its only consumer here is
   * retrofitBuilderProvider.
   */
  private InstanceProvider<HttpClient> okHttpClientProvider;
  private InstanceProvider<Gson> gsonProvider;
  /**
   * One Retrofit builder provider shared by both remote APIs: fileApiProvider and shopApiProvider
   * each take it together with the app context.
   */
  private InstanceProvider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
  private InstanceProvider<FileApi> fileApiProvider;
  private InstanceProvider<FirebaseAnalytics> firebaseAnalyticsProvider;
  /**
   * Wraps firebaseAnalyticsProvider and is itself the sole input to eventTrackerProvider, so the
   * three analytics fields form a chain that must be assigned in that order.
   */
  private InstanceProvider<FirebaseLogger> firebaseLoggerProvider;
  /**
   * Event tracker passed to most share tasks and to many view model factories, and injected
   * directly into IntroFragment. gestureLoggerProvider is derived from it.
   */
  private InstanceProvider<SytetraEvent> eventTrackerProvider;
  /**
   * Built from RecommendationModule and userPreferencesProvider. Consumers are
   * MainViewModelFactory, both ProductViewModelFactory uses and RecommendationViewModelFactory.
   */
  private InstanceProvider<RecommendationViewModel2> recommendationStoreProvider;
  private ResourceStringResolverFactory appInfoFactory;
  /**
   * avt.a wrapper over appInfoFactory, which reads from the app context. MainViewModelFactory and
   * SettingViewModelFactory consume it.
   */
  private InstanceProvider<AppInfoProvider> appInfoProvider;
  /**
   * Root of the graph: avv.a over the application object that AppComponentBuilder.build checked to
   * be set.
   */
  private InstanceProvider<Sytetra> applicationProvider;
  /**
   * Built from EventModule and eventTrackerProvider, with a scroll-end listener type. It is
   * injected into MainFragment, BrandFittingFragment and ProductFittingFragment.
   */
  private InstanceProvider<ScrollGestureDetector.ScrollEndListener> gestureLoggerProvider;
  /**
   * Shop API built from the shared Retrofit builder and the app context. Splash, search, product
   * and brand components build their use cases over it.
   */
  private InstanceProvider<ShopApi> shopApiProvider;
  private InstanceProvider<String> commonZipNameProvider;
  /**
   * Combines tempPathProvider and commonZipNameProvider via PathModule; consumed by the two splash
   * use cases that download and initialise profile resources.
   */
  private InstanceProvider<String> filePathProvider;
  /**
   * Kept as a bare factory, not passed through avt.a like its neighbours; the splash component
   * hands it to two use-case factories as is.
   */
  private ProfileInitEnvProvider profileInitEnvProvider;
  /**
   * UserPreferencesProvider applied to sharedPreferencesProvider, giving a store separate from
   * userPreferencesProvider. Only the my-face gallery and try-on settings view model factories
   * read it.
   */
  private InstanceProvider<ProfileStore> profileStoreProvider;
  /**
   * Second SharedPreferences provider, built by PreferencesModule from the app context; distinct
   * from preferencesProvider, which backs userPreferencesProvider.
   */
  private InstanceProvider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Yields a new MainActivityBuilder on each get(); registered in activityInjectors under
   * MainActivity.class.
   */
  private InstanceProvider<MainActivityBinding.Injector.Builder> mainActivityBuilderProvider;
  private InstanceProvider<O2JNIActivityComponent.Builder.BuilderImpl> jniActivityBuilderProvider;
  private InstanceProvider<O2LaunchActivityComponent.Builder.BuilderImpl> launchActivityBuilderProvider;

  /**
   * Private, so instances come only from AppComponentBuilder.build, which has already defaulted
   * the modules and checked the application before calling here.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder; the caller must pass the application to a(...) before b() or build(),
   * or build throws.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new map on every call, pairing each of the three activity classes with the provider
   * of its builder. The raw InstanceProvider casts let a provider of one concrete builder type sit
   * under the wider ave.b value type. The argument 3 equals the number of entries listed, as does
   * the size argument of every avw.a map in this file.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends Activity>, InstanceProvider<ave.b<? extends Activity>>>
      activityInjectors() {
    return avw.<Class<? extends Activity>, InstanceProvider<ave.b<? extends Activity>>>
            a(3)
        .a(MainActivity.class, (InstanceProvider) mainActivityBuilderProvider)
        .a(O2JNIActivity.class, (InstanceProvider) jniActivityBuilderProvider)
        .a(O2LaunchActivity.class, (InstanceProvider) launchActivityBuilderProvider)
        .a();
  }

  /**
   * Passes the three-entry activity map to avi.a; only injectApplication calls this, so the map is
   * rebuilt each time the application is injected.
   */
  private avh<Activity> activityInjectorsHelper() {
    return avi.<Activity>a(activityInjectors());
  }

  /**
   * Receivers, framework fragments, services and content providers have no bindings at this level:
   * each of these helpers hands avi.a an empty map, so no class of those kinds gets a builder from
   * here.
   */
  private avh<BroadcastReceiver> broadcastReceiverInjectors() {
    return avi.<BroadcastReceiver>a(Collections.<Class<? extends BroadcastReceiver>, InstanceProvider<ave.b<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Also reused by LaunchActivityComponent and MainActivityComponent for framework (non-support)
   * fragments, so those activities receive an injector over an empty map too.
   */
  private avh<Fragment> fragmentInjectors() {
    return avi.<Fragment>a(Collections.<Class<? extends Fragment>, InstanceProvider<ave.b<? extends Fragment>>>emptyMap());
  }

  private avh<Service> serviceInjectors() {
    return avi.<Service>a(Collections.<Class<? extends Service>, InstanceProvider<ave.b<? extends Service>>>emptyMap());
  }

  private avh<ContentProvider> contentProviderInjectors() {
    return avi.<ContentProvider>a(Collections.<Class<? extends ContentProvider>, InstanceProvider<ave.b<? extends ContentProvider>>>emptyMap());
  }

  /**
   * The application-level support-fragment map is empty; MainActivity instead receives the
   * 24-entry map from MainActivityComponent, and O2LaunchActivity receives this empty one.
   */
  private avh<android.support.v4.app.Fragment> supportFragmentInjectors() {
    return avi.<android.support.v4.app.Fragment>a(Collections.<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>emptyMap());
  }

  /**
   * Each create call below reads provider fields assigned on earlier lines. A field read before
   * its assignment is still null, so moving a line above one it depends on passes null into the
   * factory. For example, contextProvider must precede preferencesProvider, and o2PathProvider
   * must precede both assetsPathProvider and tempPathProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // These three providers return a new builder on every get() call. They capture nothing from the
    // builder, so they may be assigned before any other field.
    this.mainActivityBuilderProvider = new InstanceProvider<MainActivityBinding.Injector.Builder>() {
      @Override
      public MainActivityBinding.Injector.Builder get() {
        return new MainActivityBuilder();
      }
    };
    this.jniActivityBuilderProvider = new InstanceProvider<O2JNIActivityComponent.Builder.BuilderImpl>() {
      @Override
      public O2JNIActivityComponent.Builder.BuilderImpl get() {
        return new JniActivityBuilder();
      }
    };
    this.launchActivityBuilderProvider = new InstanceProvider<O2LaunchActivityComponent.Builder.BuilderImpl>() {
      @Override
      public O2LaunchActivityComponent.Builder.BuilderImpl get() {
        return new LaunchActivityBuilder();
      }
    };
    // builder.application was checked non-null by build(), so the root provider never wraps a
    // missing application.
    this.applicationProvider = avv.a(builder.application);
    // The app context comes from AppContextModule applied to the application provider; every
    // context-based chain below depends on this assignment.
    this.contextProvider = avt.a(AppContextProvider.create(builder.appContextModule, applicationProvider));
    this.preferencesProvider = avt.a(PreferencesProvider.create(contextProvider));
    // The bare factory is stored first and then wrapped on the next line; the wrapped provider is
    // what the rest of the graph reads.
    this.userPreferencesFactory = UserPreferencesFactory.create(preferencesProvider);
    this.userPreferencesProvider = avt.a(userPreferencesFactory);
    // The three path providers form a chain: the base path needs the context, and both assets and
    // temp paths are computed from the base path through PathModule.
    this.o2PathProvider = avt.a(O2PathProvider.create(builder.pathModule, contextProvider));
    this.assetsPathProvider = avt.a(AssetsPathProvider.create(builder.pathModule, o2PathProvider));
    this.tempPathProvider = avt.a(TempPathProvider.create(builder.pathModule, o2PathProvider));
    this.gsonProvider = avt.a(GsonProvider.create(builder.networkModule));
    // The HTTP cache needs the context; together with loggerProvider it must exist before
    // okHttpClientProvider on the lines below.
    this.cacheProvider = avt.a(CacheProvider.create(builder.networkModule, contextProvider));
    this.loggerProvider = avt.a(LoggerProvider.create(builder.networkModule));
    // The client takes the cache and logger assigned just above, and the Retrofit builder after it
    // takes gson and this client, so these four lines keep their relative order.
    this.okHttpClientProvider = avt.a(OkHttpClientProvider.create(builder.networkModule, cacheProvider, loggerProvider));
    this.retrofitBuilderProvider = avt.a(RetrofitBuilderProvider.create(builder.networkModule, gsonProvider, okHttpClientProvider));
    // FileApiModule combines the shared Retrofit builder with the context; the splash and fitting
    // download use cases read this API.
    this.fileApiProvider = avt.a(FileApiProvider.create(builder.fileApiModule, retrofitBuilderProvider, contextProvider));
    this.firebaseAnalyticsProvider = avt.a(FirebaseAnalyticsProvider.create(builder.firebaseModule, contextProvider));
    this.firebaseLoggerProvider = avt.a(AnalyticsTrackerFactory.create(firebaseAnalyticsProvider));
    // EventModule turns the FirebaseLogger into the event tracker; gestureLoggerProvider further
    // down takes this provider, so this line must come first.
    this.eventTrackerProvider = avt.a(SytetraEventProvider.create(builder.eventModule, firebaseLoggerProvider));
    // RecommendationModule builds its store from userPreferencesProvider, which is assigned
    // earlier in this method.
    this.recommendationStoreProvider = avt.a(RecommendationViewModelProvider.create(builder.recommendationModule, userPreferencesProvider));
    this.appInfoFactory = ResourceStringResolverFactory.create(contextProvider);
    this.appInfoProvider = avt.a(appInfoFactory);
    // Needs eventTrackerProvider from above; reordering it before that line would pass null to
    // EventModule.
    this.gestureLoggerProvider = avt.a(EventLoggerProvider.create(builder.eventModule, eventTrackerProvider));
    // ApiModule builds the shop API from the same Retrofit builder as fileApiProvider, so both
    // share one client configuration.
    this.shopApiProvider = avt.a(ApiProvider.create(builder.apiModule, retrofitBuilderProvider, contextProvider));
    this.commonZipNameProvider = avt.a(CommonZipNameProvider.create(builder.pathModule));
    // Depends on tempPathProvider and commonZipNameProvider, both already assigned above.
    this.filePathProvider = avt.a(FilePathProvider.create(builder.pathModule, tempPathProvider, commonZipNameProvider));
    // Assigned without avt.a, unlike the surrounding providers; consumers receive this factory
    // directly.
    this.profileInitEnvProvider = ProfileInitEnvProvider.create(builder.pathModule, contextProvider);
    this.sharedPreferencesProvider = avt.a(SharedPreferencesProvider.create(builder.preferencesModule, contextProvider));
    // The profile store reads sharedPreferencesProvider from the line above, not
    // preferencesProvider, so it does not share the UserPreferences chain.
    this.profileStoreProvider = avt.a(UserPreferencesProvider.create(builder.preferencesModule, sharedPreferencesProvider));
  }

  /**
   * Application entry point of the component; delegates to injectApplication and discards the
   * returned object.
   */
  @Override
  public void a(Sytetra application) {
    injectApplication(application);
  }

  /**
   * Hands the application its injectors in a fixed order: the three-entry activity injector first,
   * then the four empty ones for receivers, framework fragments, services and content providers,
   * then the one-argument avg.a call, and last the support-fragment injector through avq.a. Each
   * helper builds its map anew, so no map is shared between calls.
   */
  private Sytetra injectApplication(Sytetra application) {
    avg.a(application, activityInjectorsHelper());
    avg.b(application, broadcastReceiverInjectors());
    avg.c(application, fragmentInjectors());
    avg.d(application, serviceInjectors());
    avg.e(application, contentProviderInjectors());
    // The single-argument call sits between the five avg setters and the avq setter; the order as
    // written is kept.
    avg.a(application);
    avq.a(application, supportFragmentInjectors());
    return application;
  }

  /**
   * Collects the MainActivity to inject. mainActivityBuilderProvider returns a new instance of
   * this class on every get(), so a builder starts with no activity set.
   */
  final class MainActivityBuilder extends MainActivityBinding.Injector.Builder {
    private MainActivity mainActivity;

    private MainActivityBuilder() {
    }

    /**
     * Satisfies the ave return type by delegating to build(), so the same missing-activity check
     * applies whichever method is called.
     */
    @Override
    public ave b() {
      return build();
    }

    /**
     * Refuses to build until a(activity) has stored an activity, throwing IllegalStateException
     * with MainActivity's canonical name plus " must be set". Otherwise the new component copies
     * the activity out of this builder.
     */
    public MainActivityBinding.Injector build() {
      if (mainActivity == null) {
        throw new IllegalStateException(
            MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponent(this);
    }

    /**
     * The argument passes through Preconditions.checkNotNull before it is stored; a later call
     * replaces the earlier activity.
     */
    @Override
    public void a(MainActivity activity) {
      this.mainActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same pattern as MainActivityBuilder for O2JNIActivity: a(activity) stores it, and b() and
   * build() refuse to build without it.
   */
  final class JniActivityBuilder extends O2JNIActivityComponent.Builder.BuilderImpl {
    private O2JNIActivity o2JniActivity;

    private JniActivityBuilder() {
    }

    @Override
    public ave b() {
      return build();
    }

    /**
     * Returns the O2JNIActivityComponent.Builder interface, which JniActivityComponent implements;
     * the component reads o2JniActivity from this builder.
     */
    public O2JNIActivityComponent.Builder build() {
      if (o2JniActivity == null) {
        throw new IllegalStateException(
            O2JNIActivity.class.getCanonicalName() + " must be set");
      }
      return new JniActivityComponent(this);
    }

    @Override
    public void a(O2JNIActivity activity) {
      this.o2JniActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same pattern for O2LaunchActivity; a fresh instance comes from launchActivityBuilderProvider
   * on each get().
   */
  final class LaunchActivityBuilder extends O2LaunchActivityComponent.Builder.BuilderImpl {
    private O2LaunchActivity o2LaunchActivity;

    private LaunchActivityBuilder() {
    }

    @Override
    public ave b() {
      return build();
    }

    /**
     * Throws IllegalStateException naming O2LaunchActivity when no activity was stored; otherwise
     * hands itself to LaunchActivityComponent.
     */
    public O2LaunchActivityComponent.Builder build() {
      if (o2LaunchActivity == null) {
        throw new IllegalStateException(
            O2LaunchActivity.class.getCanonicalName() + " must be set");
      }
      return new LaunchActivityComponent(this);
    }

    @Override
    public void a(O2LaunchActivity activity) {
      this.o2LaunchActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds only the activity copied from its builder. Each injection builds a new
   * O2JniToMainNavigator around that stored activity and hands the target the assets path and user
   * preferences from the outer component.
   */
  final class JniActivityComponent implements O2JNIActivityComponent.Builder {
    private O2JNIActivity o2JniActivity;

    private JniActivityComponent(JniActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * A new navigator on every call, built over the o2JniActivity field taken from the builder,
     * not over the argument that injectJniActivity receives.
     */
    private O2JniToMainNavigator newJniHelper() {
      return new O2JniToMainNavigator(o2JniActivity);
    }

    private void initialize(final JniActivityBuilder builder) {
      this.o2JniActivity = builder.o2JniActivity;
    }

    @Override
    public void a(O2JNIActivity activity) {
      injectJniActivity(activity);
    }

    /**
     * Writes three values into the activity: the assets path string, the shared UserPreferences,
     * and a freshly built navigator. The navigator wraps the builder's activity, while the writes
     * go to the argument of a(...).
     */
    private O2JNIActivity injectJniActivity(O2JNIActivity activity) {
      O2JNIActivityInjector.setInjectedValue(activity, assetsPathProvider.get());
      O2JNIActivityInjector.setUserPreferences(activity, userPreferencesProvider.get());
      O2JNIActivityInjector.setNavigator(activity, newJniHelper());
      return activity;
    }
  }

  /**
   * Like JniActivityComponent, keeps only the builder's activity, used to build a new
   * O2LaunchToJniNavigator for each injection.
   */
  final class LaunchActivityComponent implements O2LaunchActivityComponent.Builder {
    private O2LaunchActivity o2LaunchActivity;

    private LaunchActivityComponent(LaunchActivityBuilder builder) {
      initialize(builder);
    }

    private O2LaunchToJniNavigator newLaunchHelper() {
      return new O2LaunchToJniNavigator(o2LaunchActivity);
    }

    private void initialize(final LaunchActivityBuilder builder) {
      this.o2LaunchActivity = builder.o2LaunchActivity;
    }

    @Override
    public void a(O2LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    /**
     * Both fragment injectors given here come from the outer class and are built over empty maps,
     * so no fragment under this activity gets a builder through them; the navigator is built
     * around the builder's activity.
     */
    private O2LaunchActivity injectLaunchActivity(O2LaunchActivity activity) {
      avm.a(activity, supportFragmentInjectors());
      avm.b(activity, fragmentInjectors());
      O2LaunchActivityInjector.setNavigator(activity, newLaunchHelper());
      return activity;
    }
  }

  /**
   * Per-MainActivity component. It owns the navigation manager chain and the 24 fragment builder
   * providers, and it is the enclosing instance of every fragment component below, which read
   * mainActivityProvider, navigationManagerProvider and the builder providers from here.
   */
  final class MainActivityComponent implements MainActivityBinding.Injector {
    // Raw: the same provider also fills the factories' FragmentActivity slots.
    private InstanceProvider mainActivityProvider;
    /**
     * FragmentManagerFactory over mainActivityProvider, kept unwrapped as an input to
     * navigationManagerFactory.
     */
    private FragmentManagerFactory fragmentManagerFactory;
    /**
     * avt.a over the shared EventBusFactory instance; navigationManagerFactory is the only
     * consumer here.
     */
    private InstanceProvider<NavigationProcessor> navigationProcessorProvider;
    private NavigationManagerFactory navigationManagerFactory;
    /**
     * Wrapped navigation manager injected into MainActivity and many fragments and passed into
     * most view model factories; it needs fragmentManagerFactory and navigationProcessorProvider
     * assigned first.
     */
    private InstanceProvider<NavigationManager> navigationManagerProvider;
    private InstanceProvider<MainFragmentBinding.Injector.Builder> mainFragmentBuilderProvider;
    private InstanceProvider<SplashFragmentBinding.Injector.Builder> splashFragmentBuilderProvider;
    private InstanceProvider<SearchFragmentBinding.Injector.Builder> searchFragmentBuilderProvider;
    /**
     * Declared over SettingsListenerAdapter, the base class of IntroFragmentBuilder. Several
     * fields here use such listener-adapter bases rather than the concrete builder type, and the
     * raw casts in fragmentInjectorMap erase these declared types.
     */
    private InstanceProvider<SettingsListenerHolder.SettingsListener.SettingsListenerAdapter> introFragmentBuilderProvider;
    private InstanceProvider<ProductListFragmentBinding.Injector.Builder> productListFragmentBuilderProvider;
    private InstanceProvider<ProfileListenerHolder.ProfileListener.ProfileListenerAdapter> brandListFragmentBuilderProvider;
    private InstanceProvider<SessionListenerHolder.SessionListener.SessionListenerAdapter> brandFragmentBuilderProvider;
    private InstanceProvider<FrameListenerHolder.FrameListener.FrameListenerAdapter> allProductsFragmentBuilderProvider;
    private InstanceProvider<ThumbnailListenerHolder.ThumbnailListener.ThumbnailListenerAdapter> brandFittingFragmentBuilderProvider;
    private InstanceProvider<ProductFittingFragmentBinding.Injector.Builder> productFittingFragmentBuilderProvider;
    private InstanceProvider<RecommendationFragmentBinding.Injector.Builder> recommendationFragmentBuilderProvider;
    private InstanceProvider<UseTipsFragmentProviders.Injector.Builder> useTipsFragmentBuilderProvider;
    private InstanceProvider<PreShootingGuideFragmentBinding.Injector.Builder> preShootingGuideFragmentBuilderProvider;
    private InstanceProvider<ProfileChangingFragmentBinding.Injector.Builder> profileChangingFragmentBuilderProvider;
    private InstanceProvider<PurchaseListenerHolder.PurchaseListener.PurchaseListenerAdapter> imageLoadFragmentBuilderProvider;
    private InstanceProvider<PlaybackListenerHolder.PlaybackListener.PlaybackListenerAdapter> cameraFragmentBuilderProvider;
    private InstanceProvider<SuggestionDialogFragmentBinding.Injector.Builder> suggestionDialogFragmentBuilderProvider;
    private InstanceProvider<ShootingGuideFragmentBinding.Injector.Builder> shootingGuideFragmentBuilderProvider;
    private InstanceProvider<SettingFragmentBinding.Injector.Builder> settingFragmentBuilderProvider;
    private InstanceProvider<TryOnSettingsFragmentBinding.Injector.Builder> tryOnSettingsFragmentBuilderProvider;
    private InstanceProvider<PermissionFragmentBinding.Injector.Builder> permissionFragmentBuilderProvider;
    private InstanceProvider<InjectedScreenProviders.Injector.Builder> openSourceFragmentBuilderProvider;
    private InstanceProvider<WebViewFragmentProviders.Injector.Builder> webViewFragmentBuilderProvider;
    private InstanceProvider<ModifyTryOnSettingsFragmentBinding.Injector.Builder> modifyTryOnSettingsFragmentBuilderProvider;

    private MainActivityComponent(MainActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new map on each call with the 24 fragment classes handled under MainActivity. The
     * ProfileChanging, ImageLoad and Camera components repeat these 24 entries in their own maps
     * rather than reading this one, so an entry added here is absent from theirs until it is added
     * there too.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      return avw.<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>
              a(24)
          .a(MainFragment.class, (InstanceProvider) mainFragmentBuilderProvider)
          .a(SplashFragment.class, (InstanceProvider) splashFragmentBuilderProvider)
          .a(SearchFragment.class, (InstanceProvider) searchFragmentBuilderProvider)
          .a(IntroFragment.class, (InstanceProvider) introFragmentBuilderProvider)
          .a(ProductListFragment.class, (InstanceProvider) productListFragmentBuilderProvider)
          .a(BrandListFragment.class, (InstanceProvider) brandListFragmentBuilderProvider)
          .a(BrandFragment.class, (InstanceProvider) brandFragmentBuilderProvider)
          .a(AllProductsFragment.class, (InstanceProvider) allProductsFragmentBuilderProvider)
          .a(BrandFittingFragment.class, (InstanceProvider) brandFittingFragmentBuilderProvider)
          .a(ProductFittingFragment.class, (InstanceProvider) productFittingFragmentBuilderProvider)
          .a(RecommendationFragment.class, (InstanceProvider) recommendationFragmentBuilderProvider)
          .a(UseTipsFragment.class, (InstanceProvider) useTipsFragmentBuilderProvider)
          .a(PreShootingGuideFragment.class, (InstanceProvider) preShootingGuideFragmentBuilderProvider)
          .a(ProfileChangingFragment.class, (InstanceProvider) profileChangingFragmentBuilderProvider)
          .a(ImageLoadFragment.class, (InstanceProvider) imageLoadFragmentBuilderProvider)
          .a(CameraFragment.class, (InstanceProvider) cameraFragmentBuilderProvider)
          .a(SuggestionDialogFragment.class, (InstanceProvider) suggestionDialogFragmentBuilderProvider)
          .a(ShootingGuideFragment.class, (InstanceProvider) shootingGuideFragmentBuilderProvider)
          .a(SettingFragment.class, (InstanceProvider) settingFragmentBuilderProvider)
          .a(TryOnSettingsFragment.class, (InstanceProvider) tryOnSettingsFragmentBuilderProvider)
          .a(PermissionFragment.class, (InstanceProvider) permissionFragmentBuilderProvider)
          .a(OpenSourceFragment.class, (InstanceProvider) openSourceFragmentBuilderProvider)
          .a(WebViewFragment.class, (InstanceProvider) webViewFragmentBuilderProvider)
          .a(ModifyTryOnSettingsFragment.class, (InstanceProvider) modifyTryOnSettingsFragmentBuilderProvider)
          .a();
    }

    /**
     * Called by MainActivity's injection and by each fragment component that has no map of its
     * own, so every such injection builds a fresh 24-entry map.
     */
    private avh<android.support.v4.app.Fragment> fragmentInjectorsHelper() {
      return avi.<android.support.v4.app.Fragment>a(fragmentInjectorMap());
    }

    /**
     * The 24 builder providers are assigned first and capture no field. The navigation chain after
     * them needs mainActivityProvider before fragmentManagerFactory, and both factories before
     * navigationManagerFactory.
     */
    private void initialize(final MainActivityBuilder builder) {
      this.mainFragmentBuilderProvider = new InstanceProvider<MainFragmentBinding.Injector.Builder>() {
        @Override
        public MainFragmentBinding.Injector.Builder get() {
          return new MainFragmentBuilder();
        }
      };
      this.splashFragmentBuilderProvider = new InstanceProvider<SplashFragmentBinding.Injector.Builder>() {
        @Override
        public SplashFragmentBinding.Injector.Builder get() {
          return new SplashFragmentBuilder();
        }
      };
      this.searchFragmentBuilderProvider = new InstanceProvider<SearchFragmentBinding.Injector.Builder>() {
        @Override
        public SearchFragmentBinding.Injector.Builder get() {
          return new SearchFragmentBuilder();
        }
      };
      this.introFragmentBuilderProvider = new InstanceProvider<SettingsListenerHolder.SettingsListener.SettingsListenerAdapter>() {
        @Override
        public SettingsListenerHolder.SettingsListener.SettingsListenerAdapter get() {
          return new IntroFragmentBuilder();
        }
      };
      this.productListFragmentBuilderProvider = new InstanceProvider<ProductListFragmentBinding.Injector.Builder>() {
        @Override
        public ProductListFragmentBinding.Injector.Builder get() {
          return new ProductListFragmentBuilder();
        }
      };
      this.brandListFragmentBuilderProvider = new InstanceProvider<ProfileListenerHolder.ProfileListener.ProfileListenerAdapter>() {
        @Override
        public ProfileListenerHolder.ProfileListener.ProfileListenerAdapter get() {
          return new BrandListFragmentBuilder();
        }
      };
      this.brandFragmentBuilderProvider = new InstanceProvider<SessionListenerHolder.SessionListener.SessionListenerAdapter>() {
        @Override
        public SessionListenerHolder.SessionListener.SessionListenerAdapter get() {
          return new BrandFragmentBuilder();
        }
      };
      this.allProductsFragmentBuilderProvider = new InstanceProvider<FrameListenerHolder.FrameListener.FrameListenerAdapter>() {
        @Override
        public FrameListenerHolder.FrameListener.FrameListenerAdapter get() {
          return new AllProductsFragmentBuilder();
        }
      };
      this.brandFittingFragmentBuilderProvider = new InstanceProvider<ThumbnailListenerHolder.ThumbnailListener.ThumbnailListenerAdapter>() {
        @Override
        public ThumbnailListenerHolder.ThumbnailListener.ThumbnailListenerAdapter get() {
          return new BrandFittingFragmentBuilder();
        }
      };
      this.productFittingFragmentBuilderProvider = new InstanceProvider<ProductFittingFragmentBinding.Injector.Builder>() {
        @Override
        public ProductFittingFragmentBinding.Injector.Builder get() {
          return new ProductFittingFragmentBuilder();
        }
      };
      this.recommendationFragmentBuilderProvider = new InstanceProvider<RecommendationFragmentBinding.Injector.Builder>() {
        @Override
        public RecommendationFragmentBinding.Injector.Builder get() {
          return new RecommendationFragmentBuilder();
        }
      };
      this.useTipsFragmentBuilderProvider = new InstanceProvider<UseTipsFragmentProviders.Injector.Builder>() {
        @Override
        public UseTipsFragmentProviders.Injector.Builder get() {
          return new UseTipsFragmentBuilder();
        }
      };
      this.preShootingGuideFragmentBuilderProvider = new InstanceProvider<PreShootingGuideFragmentBinding.Injector.Builder>() {
        @Override
        public PreShootingGuideFragmentBinding.Injector.Builder get() {
          return new PreShootingGuideFragmentBuilder();
        }
      };
      this.profileChangingFragmentBuilderProvider = new InstanceProvider<ProfileChangingFragmentBinding.Injector.Builder>() {
        @Override
        public ProfileChangingFragmentBinding.Injector.Builder get() {
          return new ProfileChangingFragmentBuilder();
        }
      };
      this.imageLoadFragmentBuilderProvider = new InstanceProvider<PurchaseListenerHolder.PurchaseListener.PurchaseListenerAdapter>() {
        @Override
        public PurchaseListenerHolder.PurchaseListener.PurchaseListenerAdapter get() {
          return new ImageLoadFragmentBuilder();
        }
      };
      this.cameraFragmentBuilderProvider = new InstanceProvider<PlaybackListenerHolder.PlaybackListener.PlaybackListenerAdapter>() {
        @Override
        public PlaybackListenerHolder.PlaybackListener.PlaybackListenerAdapter get() {
          return new CameraFragmentBuilder();
        }
      };
      this.suggestionDialogFragmentBuilderProvider = new InstanceProvider<SuggestionDialogFragmentBinding.Injector.Builder>() {
        @Override
        public SuggestionDialogFragmentBinding.Injector.Builder get() {
          return new SuggestionDialogFragmentBuilder();
        }
      };
      this.shootingGuideFragmentBuilderProvider = new InstanceProvider<ShootingGuideFragmentBinding.Injector.Builder>() {
        @Override
        public ShootingGuideFragmentBinding.Injector.Builder get() {
          return new ShootingGuideFragmentBuilder();
        }
      };
      this.settingFragmentBuilderProvider = new InstanceProvider<SettingFragmentBinding.Injector.Builder>() {
        @Override
        public SettingFragmentBinding.Injector.Builder get() {
          return new SettingFragmentBuilder();
        }
      };
      this.tryOnSettingsFragmentBuilderProvider = new InstanceProvider<TryOnSettingsFragmentBinding.Injector.Builder>() {
        @Override
        public TryOnSettingsFragmentBinding.Injector.Builder get() {
          return new TryOnSettingsFragmentBuilder();
        }
      };
      this.permissionFragmentBuilderProvider = new InstanceProvider<PermissionFragmentBinding.Injector.Builder>() {
        @Override
        public PermissionFragmentBinding.Injector.Builder get() {
          return new PermissionFragmentBuilder();
        }
      };
      this.openSourceFragmentBuilderProvider = new InstanceProvider<InjectedScreenProviders.Injector.Builder>() {
        @Override
        public InjectedScreenProviders.Injector.Builder get() {
          return new OpenSourceFragmentBuilder();
        }
      };
      this.webViewFragmentBuilderProvider = new InstanceProvider<WebViewFragmentProviders.Injector.Builder>() {
        @Override
        public WebViewFragmentProviders.Injector.Builder get() {
          return new WebViewFragmentBuilder();
        }
      };
      this.modifyTryOnSettingsFragmentBuilderProvider = new InstanceProvider<ModifyTryOnSettingsFragmentBinding.Injector.Builder>() {
        @Override
        public ModifyTryOnSettingsFragmentBinding.Injector.Builder get() {
          return new ModifyTryOnSettingsFragmentBuilder();
        }
      };
      // builder.mainActivity was checked non-null by build(); many fragment components create
      // dialogs, permission helpers and share tasks over this provider.
      this.mainActivityProvider = avv.a(builder.mainActivity);
      this.fragmentManagerFactory = FragmentManagerFactory.create(mainActivityProvider);
      // The event-bus provider is wrapped with avt.a before being combined with the
      // fragment-manager factory.
      this.navigationProcessorProvider = avt.a(EventBusFactory.getInstance());
      this.navigationManagerFactory = NavigationManagerFactory.create(fragmentManagerFactory, navigationProcessorProvider);
      // The wrapped provider, not navigationManagerFactory itself, is what MainActivity and the
      // fragment components read.
      this.navigationManagerProvider = avt.a(navigationManagerFactory);
    }

    /**
     * Injection entry point for MainActivity; delegates to injectMainActivity.
     */
    @Override
    public void a(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Hands the activity its support-fragment injector over this component's 24-entry map and a
     * framework-fragment injector over the outer empty map, then the shared UserPreferences and
     * navigation manager.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      ActivityInjectorBinder.setSupportFragmentInjector(activity, fragmentInjectorsHelper());
      ActivityInjectorBinder.setFrameworkFragmentInjector(activity, fragmentInjectors());
      MainActivityInjector.setUserPreferences(activity, userPreferencesProvider.get());
      MainActivityInjector.setNavigationManager(activity, navigationManagerProvider.get());
      return activity;
    }

    /**
     * Fragment builders below share one shape: a(fragment) stores a fragment after
     * Preconditions.checkNotNull, b() delegates to build(), and build() throws
     * IllegalStateException naming the fragment class when none was stored. Each get() on the
     * matching provider makes a new builder.
     */
    final class MainFragmentBuilder extends MainFragmentBinding.Injector.Builder {
      private MainFragment mainFragment;

      private MainFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      /**
       * Without a stored MainFragment this throws; otherwise MainFragmentComponent reads the
       * fragment from this builder during its initialize.
       */
      public MainFragmentBinding.Injector build() {
        if (mainFragment == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentComponent(this);
      }

      @Override
      public void a(MainFragment fragment) {
        this.mainFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for SplashFragment; SplashFragmentComponent ignores the stored fragment beyond the
     * null check, since its initialize reads no builder field.
     */
    final class SplashFragmentBuilder extends SplashFragmentBinding.Injector.Builder {
      private SplashFragment splashFragment;

      private SplashFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SplashFragmentBinding.Injector build() {
        if (splashFragment == null) {
          throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentComponent(this);
      }

      @Override
      public void a(SplashFragment fragment) {
        this.splashFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for SearchFragment; build() throws IllegalStateException naming SearchFragment when
     * a(fragment) was skipped.
     */
    final class SearchFragmentBuilder extends SearchFragmentBinding.Injector.Builder {
      private SearchFragment searchFragment;

      private SearchFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SearchFragmentBinding.Injector build() {
        if (searchFragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentComponent(this);
      }

      @Override
      public void a(SearchFragment fragment) {
        this.searchFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends SettingsListenerAdapter, and build() returns SettingsListener; the object built is
     * IntroFragmentComponent, which implements that interface.
     */
    final class IntroFragmentBuilder extends SettingsListenerHolder.SettingsListener.SettingsListenerAdapter {
      private IntroFragment introFragment;

      private IntroFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SettingsListenerHolder.SettingsListener build() {
        if (introFragment == null) {
          throw new IllegalStateException(IntroFragment.class.getCanonicalName() + " must be set");
        }
        return new IntroFragmentComponent(this);
      }

      @Override
      public void a(IntroFragment fragment) {
        this.introFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ProductListFragment following the shared pattern; the built component registers
     * ProductViewModel.
     */
    final class ProductListFragmentBuilder extends ProductListFragmentBinding.Injector.Builder {
      private ProductListFragment productListFragment;

      private ProductListFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ProductListFragmentBinding.Injector build() {
        if (productListFragment == null) {
          throw new IllegalStateException(ProductListFragment.class.getCanonicalName() + " must be set");
        }
        return new ProductListFragmentComponent(this);
      }

      @Override
      public void a(ProductListFragment fragment) {
        this.productListFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends ProfileListenerAdapter, and build() returns ProfileListener, which
     * BrandListFragmentComponent implements.
     */
    final class BrandListFragmentBuilder extends ProfileListenerHolder.ProfileListener.ProfileListenerAdapter {
      private BrandListFragment brandListFragment;

      private BrandListFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ProfileListenerHolder.ProfileListener build() {
        if (brandListFragment == null) {
          throw new IllegalStateException(BrandListFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandListFragmentComponent(this);
      }

      @Override
      public void a(BrandListFragment fragment) {
        this.brandListFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends SessionListenerAdapter; build() returns SessionListener, which
     * BrandFragmentComponent implements.
     */
    final class BrandFragmentBuilder extends SessionListenerHolder.SessionListener.SessionListenerAdapter {
      private BrandFragment brandFragment;

      private BrandFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SessionListenerHolder.SessionListener build() {
        if (brandFragment == null) {
          throw new IllegalStateException(BrandFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandFragmentComponent(this);
      }

      @Override
      public void a(BrandFragment fragment) {
        this.brandFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends FrameListenerAdapter; build() returns FrameListener, which
     * AllProductsFragmentComponent implements.
     */
    final class AllProductsFragmentBuilder extends FrameListenerHolder.FrameListener.FrameListenerAdapter {
      private AllProductsFragment allProductsFragment;

      private AllProductsFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public FrameListenerHolder.FrameListener build() {
        if (allProductsFragment == null) {
          throw new IllegalStateException(AllProductsFragment.class.getCanonicalName() + " must be set");
        }
        return new AllProductsFragmentComponent(this);
      }

      @Override
      public void a(AllProductsFragment fragment) {
        this.allProductsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends ThumbnailListenerAdapter; build() returns ThumbnailListener, which
     * BrandFittingFragmentComponent implements.
     */
    final class BrandFittingFragmentBuilder extends ThumbnailListenerHolder.ThumbnailListener.ThumbnailListenerAdapter {
      private BrandFittingFragment brandFittingFragment;

      private BrandFittingFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ThumbnailListenerHolder.ThumbnailListener build() {
        if (brandFittingFragment == null) {
          throw new IllegalStateException(BrandFittingFragment.class.getCanonicalName() + " must be set");
        }
        return new BrandFittingFragmentComponent(this);
      }

      @Override
      public void a(BrandFittingFragment fragment) {
        this.brandFittingFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ProductFittingFragment following the shared pattern.
     */
    final class ProductFittingFragmentBuilder extends ProductFittingFragmentBinding.Injector.Builder {
      private ProductFittingFragment productFittingFragment;

      private ProductFittingFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ProductFittingFragmentBinding.Injector build() {
        if (productFittingFragment == null) {
          throw new IllegalStateException(ProductFittingFragment.class.getCanonicalName() + " must be set");
        }
        return new ProductFittingFragmentComponent(this);
      }

      @Override
      public void a(ProductFittingFragment fragment) {
        this.productFittingFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for RecommendationFragment following the shared pattern.
     */
    final class RecommendationFragmentBuilder extends RecommendationFragmentBinding.Injector.Builder {
      private RecommendationFragment recommendationFragment;

      private RecommendationFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public RecommendationFragmentBinding.Injector build() {
        if (recommendationFragment == null) {
          throw new IllegalStateException(RecommendationFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendationFragmentComponent(this);
      }

      @Override
      public void a(RecommendationFragment fragment) {
        this.recommendationFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for UseTipsFragment; the built component keeps no state of its own.
     */
    final class UseTipsFragmentBuilder extends UseTipsFragmentProviders.Injector.Builder {
      private UseTipsFragment useTipsFragment;

      private UseTipsFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public UseTipsFragmentProviders.Injector build() {
        if (useTipsFragment == null) {
          throw new IllegalStateException(UseTipsFragment.class.getCanonicalName() + " must be set");
        }
        return new UseTipsFragmentComponent(this);
      }

      @Override
      public void a(UseTipsFragment fragment) {
        this.useTipsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for PreShootingGuideFragment following the shared pattern.
     */
    final class PreShootingGuideFragmentBuilder extends PreShootingGuideFragmentBinding.Injector.Builder {
      private PreShootingGuideFragment preShootingGuideFragment;

      private PreShootingGuideFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public PreShootingGuideFragmentBinding.Injector build() {
        if (preShootingGuideFragment == null) {
          throw new IllegalStateException(PreShootingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new PreShootingGuideFragmentComponent(this);
      }

      @Override
      public void a(PreShootingGuideFragment fragment) {
        this.preShootingGuideFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ProfileChangingFragment; the component it builds also owns builders for two
     * gallery child fragments.
     */
    final class ProfileChangingFragmentBuilder extends ProfileChangingFragmentBinding.Injector.Builder {
      private ProfileChangingFragment profileChangingFragment;

      private ProfileChangingFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ProfileChangingFragmentBinding.Injector build() {
        if (profileChangingFragment == null) {
          throw new IllegalStateException(ProfileChangingFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileChangingFragmentComponent(this);
      }

      @Override
      public void a(ProfileChangingFragment fragment) {
        this.profileChangingFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends PurchaseListenerAdapter; build() returns PurchaseListener, which
     * ImageLoadFragmentComponent implements, and that component owns two child-fragment builders.
     */
    final class ImageLoadFragmentBuilder extends PurchaseListenerHolder.PurchaseListener.PurchaseListenerAdapter {
      private ImageLoadFragment imageLoadFragment;

      private ImageLoadFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public PurchaseListenerHolder.PurchaseListener build() {
        if (imageLoadFragment == null) {
          throw new IllegalStateException(ImageLoadFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageLoadFragmentComponent(this);
      }

      @Override
      public void a(ImageLoadFragment fragment) {
        this.imageLoadFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Extends PlaybackListenerAdapter; build() returns PlaybackListener, which
     * CameraFragmentComponent implements, and that component reads cameraFragment from this
     * builder.
     */
    final class CameraFragmentBuilder extends PlaybackListenerHolder.PlaybackListener.PlaybackListenerAdapter {
      private CameraFragment cameraFragment;

      private CameraFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public PlaybackListenerHolder.PlaybackListener build() {
        if (cameraFragment == null) {
          throw new IllegalStateException(CameraFragment.class.getCanonicalName() + " must be set");
        }
        return new CameraFragmentComponent(this);
      }

      @Override
      public void a(CameraFragment fragment) {
        this.cameraFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for SuggestionDialogFragment following the shared pattern.
     */
    final class SuggestionDialogFragmentBuilder extends SuggestionDialogFragmentBinding.Injector.Builder {
      private SuggestionDialogFragment suggestionDialogFragment;

      private SuggestionDialogFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SuggestionDialogFragmentBinding.Injector build() {
        if (suggestionDialogFragment == null) {
          throw new IllegalStateException(SuggestionDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new SuggestionDialogFragmentComponent(this);
      }

      @Override
      public void a(SuggestionDialogFragment fragment) {
        this.suggestionDialogFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ShootingGuideFragment following the shared pattern.
     */
    final class ShootingGuideFragmentBuilder extends ShootingGuideFragmentBinding.Injector.Builder {
      private ShootingGuideFragment shootingGuideFragment;

      private ShootingGuideFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ShootingGuideFragmentBinding.Injector build() {
        if (shootingGuideFragment == null) {
          throw new IllegalStateException(ShootingGuideFragment.class.getCanonicalName() + " must be set");
        }
        return new ShootingGuideFragmentComponent(this);
      }

      @Override
      public void a(ShootingGuideFragment fragment) {
        this.shootingGuideFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for SettingFragment following the shared pattern.
     */
    final class SettingFragmentBuilder extends SettingFragmentBinding.Injector.Builder {
      private SettingFragment settingFragment;

      private SettingFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public SettingFragmentBinding.Injector build() {
        if (settingFragment == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentComponent(this);
      }

      @Override
      public void a(SettingFragment fragment) {
        this.settingFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for TryOnSettingsFragment following the shared pattern.
     */
    final class TryOnSettingsFragmentBuilder extends TryOnSettingsFragmentBinding.Injector.Builder {
      private TryOnSettingsFragment tryOnSettingsFragment;

      private TryOnSettingsFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public TryOnSettingsFragmentBinding.Injector build() {
        if (tryOnSettingsFragment == null) {
          throw new IllegalStateException(TryOnSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new TryOnSettingsFragmentComponent(this);
      }

      @Override
      public void a(TryOnSettingsFragment fragment) {
        this.tryOnSettingsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for PermissionFragment following the shared pattern.
     */
    final class PermissionFragmentBuilder extends PermissionFragmentBinding.Injector.Builder {
      private PermissionFragment permissionFragment;

      private PermissionFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public PermissionFragmentBinding.Injector build() {
        if (permissionFragment == null) {
          throw new IllegalStateException(PermissionFragment.class.getCanonicalName() + " must be set");
        }
        return new PermissionFragmentComponent(this);
      }

      @Override
      public void a(PermissionFragment fragment) {
        this.permissionFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for OpenSourceFragment; the built component keeps no state of its own.
     */
    final class OpenSourceFragmentBuilder extends InjectedScreenProviders.Injector.Builder {
      private OpenSourceFragment openSourceFragment;

      private OpenSourceFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public InjectedScreenProviders.Injector build() {
        if (openSourceFragment == null) {
          throw new IllegalStateException(OpenSourceFragment.class.getCanonicalName() + " must be set");
        }
        return new OpenSourceFragmentComponent(this);
      }

      @Override
      public void a(OpenSourceFragment fragment) {
        this.openSourceFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for WebViewFragment; the built component keeps no state of its own.
     */
    final class WebViewFragmentBuilder extends WebViewFragmentProviders.Injector.Builder {
      private WebViewFragment webViewFragment;

      private WebViewFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public WebViewFragmentProviders.Injector build() {
        if (webViewFragment == null) {
          throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewFragmentComponent(this);
      }

      @Override
      public void a(WebViewFragment fragment) {
        this.webViewFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ModifyTryOnSettingsFragment following the shared pattern.
     */
    final class ModifyTryOnSettingsFragmentBuilder extends ModifyTryOnSettingsFragmentBinding.Injector.Builder {
      private ModifyTryOnSettingsFragment modifyTryOnSettingsFragment;

      private ModifyTryOnSettingsFragmentBuilder() {
      }

      @Override
      public ave b() {
        return build();
      }

      public ModifyTryOnSettingsFragmentBinding.Injector build() {
        if (modifyTryOnSettingsFragment == null) {
          throw new IllegalStateException(ModifyTryOnSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new ModifyTryOnSettingsFragmentComponent(this);
      }

      @Override
      public void a(ModifyTryOnSettingsFragment fragment) {
        this.modifyTryOnSettingsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Wires the main screen: a share pipeline of three share items and three share tasks, download
     * and bitmap use cases, two tutorial factories and an animation provider over the fragment,
     * all feeding MainViewModelFactory. BrandFitting and ProductFitting components build the same
     * share pipeline as separate objects, so a change to this chain does not reach theirs.
     */
    final class MainFragmentComponent implements MainFragmentBinding.Injector {
      private AssetFileCheckerProvider assetPathUseCase;
      private DownloadProductUseCaseFactory downloadFileUseCase;
      private FittedImageBitmapUseCaseFactory productDetailUseCase;
      private InstanceProvider<Set<ShareItem>> fittingPluginsProvider;
      private ShareDialogFactory fittingRepository;
      private ShareDialogSingleFactory fittingLoader;
      private FacebookSharePresenterFactory captureAction;
      private ImageSaverFactory imageFileHelper;
      private PermissionRequesterProvider storagePermissionHelper;
      private ShowToastFactory galleryHelper;
      private ShowPermissionDialog_Factory cameraHelper;
      private GalleryShareProvider saveAction;
      private InstagramShareProvider shareAction;
      private InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> fittingActionMapProvider;
      private SingleFingerTutorialFactory recentProductsUseCase;
      private MultiFingerTutorialFactory favoriteProductsUseCase;
      private InstanceProvider<MainFragment> mainFragmentProvider;
      private AnimateViewProvider mainNavigator;
      private ProfileLoaderProvider tutorialState;
      private MainViewModelFactory mainViewModelFactory;

      private MainFragmentComponent(MainFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only MainViewModel is registered. A view model class not in this map has no factory in
       * this fragment's ViewModelFactory.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(MainViewModel.class, (InstanceProvider) mainViewModelFactory);
      }

      /**
       * A new ViewModelFactory is created on each call, over a new singleton map.
       */
      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      /**
       * Returns a new ConfigProvider over the app context on every call; nothing is cached between
       * injections.
       */
      private ConfigProvider gestureTouchListener() {
        return new ConfigProvider(contextProvider.get());
      }

      /**
       * The order follows dependencies: the image saver and the permission, toast and dialog
       * helpers come before the gallery and Instagram share tasks that take them, all three share
       * tasks before the task map, mainFragmentProvider before the animation provider, and all of
       * them before MainViewModelFactory.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final MainFragmentBuilder builder) {
        this.assetPathUseCase = AssetFileCheckerProvider.create(assetsPathProvider);
        this.downloadFileUseCase = DownloadProductUseCaseFactory.createFactory(tempPathProvider, fileApiProvider);
        this.productDetailUseCase = FittedImageBitmapUseCaseFactory.createFactory(FittedImageDeltaFactory.getInstance(), BitmapDecoderFactory.getInstance());
        // Three share-item singletons are added in the listed order; per the field type the result
        // is a provider of a Set of ShareItem, which the share dialog factory below consumes.
        this.fittingPluginsProvider = awa.<ShareItem>a(3, 0).a(FacebookShareItemFactory.getInstance()).a(GalleryShareItemFactory.getInstance()).a(InstagramShareItemFactory.getInstance()).a();
        this.fittingRepository = ShareDialogFactory.create(mainActivityProvider, fittingPluginsProvider);
        // ShareDialogSingleFactory wraps the dialog factory from the line above; the view model
        // factory receives this wrapper, not the dialog factory.
        this.fittingLoader = ShareDialogSingleFactory.create(fittingRepository);
        // The first share task is created over the main activity, user preferences and event
        // tracker; its class is the first key of the task map below.
        this.captureAction = FacebookSharePresenterFactory.newFactory(mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.imageFileHelper = ImageSaverFactory.create(contextProvider);
        this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
        this.galleryHelper = ShowToastFactory.newFactory(mainActivityProvider);
        this.cameraHelper = ShowPermissionDialog_Factory.create(mainActivityProvider);
        // Takes the four helpers built on the previous lines plus the activity, preferences and
        // tracker, so those helpers must be assigned first.
        this.saveAction = GalleryShareProvider.create(imageFileHelper, storagePermissionHelper, galleryHelper, cameraHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.shareAction = InstagramShareProvider.create(imageFileHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        // Keys each share task by its class; the size argument 3 equals the three entries. The
        // view model factory receives this map to pick a task by class.
        this.fittingActionMapProvider = avx.<Class<? extends ShareTask>, ShareTask>a(3)
            .a(FacebookSharePresenter.class, captureAction)
            .a(GalleryShareTask.class, saveAction)
            .a(InstagramShareTask.class, shareAction)
            .a();
        this.recentProductsUseCase = SingleFingerTutorialFactory.create(userPreferencesProvider);
        this.favoriteProductsUseCase = MultiFingerTutorialFactory.create(userPreferencesProvider);
        // The fragment captured by the builder, wrapped by avv.a; the raw cast on the next line
        // lets AnimateViewProvider accept it.
        this.mainFragmentProvider = avv.a(builder.mainFragment);
        this.mainNavigator = AnimateViewProvider.create((InstanceProvider) mainFragmentProvider);
        this.tutorialState = ProfileLoaderProvider.create(userPreferencesProvider);
        // Seventeen positional inputs, starting with the two shared singleton instances; the
        // argument order must match MainViewModelFactory.create, which is not shown here.
        this.mainViewModelFactory = MainViewModelFactory.create(BitmapDecoderFactory.getInstance(), FittedImageDeltaFactory.getInstance(), assetPathUseCase, downloadFileUseCase, ProductResourceIdUseCaseFactory.getInstance(), productDetailUseCase, fittingLoader, fittingActionMapProvider, recentProductsUseCase, favoriteProductsUseCase, mainNavigator, navigationManagerProvider, userPreferencesProvider, eventTrackerProvider, tutorialState, recommendationStoreProvider, appInfoProvider);
      }

      @Override
      public void a(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Hands the fragment its child injector over the 24-entry activity map, a new
       * ViewModelFactory through setDataSource, a new ConfigProvider through setRepository, the
       * UserPreferences instance through setNavigator, and the gesture logger through setListener.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ProviderInjector.setDataSource(instance, viewModelFactoryHelper());
        ProviderInjector.setRepository(instance, gestureTouchListener());
        ProviderInjector.setNavigator(instance, userPreferencesProvider.get());
        ProviderInjector.setListener(instance, gestureLoggerProvider.get());
        return instance;
      }
    }

    /**
     * Wires startup work for SplashFragment: asset-zip extraction, connectivity and app-update
     * checks, directory creation, resource download, initialisation, and error and termination
     * dialogs over the main activity, all feeding SplashViewModel_Factory.
     */
    final class SplashFragmentComponent implements SplashFragmentBinding.Injector {
      private AssetZipExtractorFactory appUpdateChecker;
      private ConnectivityCheckerProvider networkCheckUseCase;
      private AppUpdateCheckerProvider serverStatusUseCase;
      private CreateDirectoriesUseCaseFactory clearTempUseCase;
      private DownloadO2FileUseCaseFactory downloadResourcesUseCase;
      private O2InitializerFactory initProfileUseCase;
      private NetworkErrorDialogFactory launchCheckUseCase;
      private TerminationDialogFactory deviceCheckUseCase;
      private AssetFileCheckerProvider assetPathUseCase;
      private SplashViewModel_Factory splashViewModelFactory;

      private SplashFragmentComponent(SplashFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(SplashViewModel.class, (InstanceProvider) splashViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      /**
       * Only app-level and activity-level providers are read here; the stored SplashFragment is
       * never used beyond the builder's null check.
       */
      private void initialize(final SplashFragmentBuilder builder) {
        this.appUpdateChecker = AssetZipExtractorFactory.newFactory(contextProvider, tempPathProvider);
        this.networkCheckUseCase = ConnectivityCheckerProvider.create(contextProvider);
        this.serverStatusUseCase = AppUpdateCheckerProvider.create(shopApiProvider);
        this.clearTempUseCase = CreateDirectoriesUseCaseFactory.createFactory(o2PathProvider, tempPathProvider);
        // Takes six app-level inputs, among them the unwrapped profileInitEnvProvider and the
        // common zip name, so each must already be assigned by the outer initialize.
        this.downloadResourcesUseCase = DownloadO2FileUseCaseFactory.createFactory(fileApiProvider, userPreferencesProvider, filePathProvider, assetsPathProvider, profileInitEnvProvider, commonZipNameProvider);
        this.initProfileUseCase = O2InitializerFactory.newInstance(filePathProvider, assetsPathProvider, profileInitEnvProvider, userPreferencesProvider);
        this.launchCheckUseCase = NetworkErrorDialogFactory.newInstance(mainActivityProvider);
        this.deviceCheckUseCase = TerminationDialogFactory.newInstance(mainActivityProvider);
        this.assetPathUseCase = AssetFileCheckerProvider.create(assetsPathProvider);
        // Twelve positional inputs, combining the nine use cases above with the preferences,
        // navigation manager and event tracker providers.
        this.splashViewModelFactory = SplashViewModel_Factory.create(appUpdateChecker, userPreferencesProvider, navigationManagerProvider, networkCheckUseCase, serverStatusUseCase, clearTempUseCase, downloadResourcesUseCase, initProfileUseCase, launchCheckUseCase, deviceCheckUseCase, assetPathUseCase, eventTrackerProvider);
      }

      @Override
      public void a(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Injects only the child-fragment injector and a new ViewModelFactory that knows
       * SplashViewModel.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        SplashFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        return instance;
      }
    }

    /**
     * Wires SearchFragment: a presenter over the main activity and a product detail use case over
     * the shop API feed SearchViewModelFactory.
     */
    final class SearchFragmentComponent implements SearchFragmentBinding.Injector {
      private SearchPresenterFactory searchHistoryUseCase;
      private ProductDetailUseCaseFactory productUseCase;
      private SearchViewModelFactory searchViewModelFactory;

      private SearchFragmentComponent(SearchFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(SearchViewModel.class, (InstanceProvider) searchViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final SearchFragmentBuilder builder) {
        this.searchHistoryUseCase = SearchPresenterFactory.create(mainActivityProvider);
        this.productUseCase = ProductDetailUseCaseFactory.newInstance(shopApiProvider);
        // The search presenter and product use case above must exist first; the navigation manager
        // comes from the enclosing activity component.
        this.searchViewModelFactory = SearchViewModelFactory.create(searchHistoryUseCase, productUseCase, navigationManagerProvider);
      }

      @Override
      public void a(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Besides the view model factory, hands the fragment the shared UserPreferences instance.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        SearchFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        SearchFragmentInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Stateless: the constructor ignores its builder and no view model is registered. Injection
     * reads the preferences, navigation manager and event tracker providers directly from the
     * enclosing components.
     */
    final class IntroFragmentComponent implements SettingsListenerHolder.SettingsListener {

      private IntroFragmentComponent(IntroFragmentBuilder builder) {
      }

      @Override
      public void a(IntroFragment fragment) {
        injectIntroFragment(fragment);
      }

      private IntroFragment injectIntroFragment(IntroFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        IntroFragmentMembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        IntroFragmentMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        IntroFragmentMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
      }
    }

    /**
     * Registers ProductViewModel over a product detail use case and the shared
     * ProductListUseCaseProvider instance; AllProductsFragmentComponent builds the same wiring
     * separately.
     */
    final class ProductListFragmentComponent implements ProductListFragmentBinding.Injector {
      private ProductDetailUseCaseFactory productUseCase;
      private ProductViewModelFactory productViewModelFactory;

      private ProductListFragmentComponent(ProductListFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ProductViewModel.class, (InstanceProvider) productViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final ProductListFragmentBuilder builder) {
        this.productUseCase = ProductDetailUseCaseFactory.newInstance(shopApiProvider);
        // Five inputs: navigation manager, the use case above, the shared product-list instance,
        // event tracker and recommendation store.
        this.productViewModelFactory = ProductViewModelFactory.create(navigationManagerProvider, productUseCase, ProductListUseCaseProvider.getInstance(), eventTrackerProvider, recommendationStoreProvider);
      }

      @Override
      public void a(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }

      /**
       * The ViewModelFactory is delivered through CallbackInjector.setCallback; no preferences are
       * injected here, unlike AllProductsFragment.
       */
      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        CallbackInjector.setCallback(instance, viewModelFactoryHelper());
        return instance;
      }
    }

    /**
     * Registers BrandViewModel over a ProductListUseCaseFactory built from the shop API;
     * BrandFragmentComponent repeats this wiring exactly.
     */
    final class BrandListFragmentComponent implements ProfileListenerHolder.ProfileListener {
      private ProductListUseCaseFactory brandUseCase;
      private BrandViewModelFactory brandViewModelFactory;

      private BrandListFragmentComponent(BrandListFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(BrandViewModel.class, (InstanceProvider) brandViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final BrandListFragmentBuilder builder) {
        this.brandUseCase = ProductListUseCaseFactory.createFactory(shopApiProvider);
        this.brandViewModelFactory = BrandViewModelFactory.create(brandUseCase, navigationManagerProvider);
      }

      @Override
      public void a(BrandListFragment fragment) {
        injectBrandListFragment(fragment);
      }

      /**
       * Injects the view model factory and the shared UserPreferences instance.
       */
      private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        BrandListFragmentBinder.setViewModelFactory(instance, viewModelFactoryHelper());
        BrandListFragmentBinder.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same view model wiring as BrandListFragmentComponent, as a separate set of objects.
     */
    final class BrandFragmentComponent implements SessionListenerHolder.SessionListener {
      private ProductListUseCaseFactory brandUseCase;
      private BrandViewModelFactory brandViewModelFactory;

      private BrandFragmentComponent(BrandFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(BrandViewModel.class, (InstanceProvider) brandViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final BrandFragmentBuilder builder) {
        this.brandUseCase = ProductListUseCaseFactory.createFactory(shopApiProvider);
        this.brandViewModelFactory = BrandViewModelFactory.create(brandUseCase, navigationManagerProvider);
      }

      @Override
      public void a(BrandFragment fragment) {
        injectBrandFragment(fragment);
      }

      /**
       * Receives only the child injector and the view model factory, through
       * BrandInjector.bindViewModel; no preferences are injected.
       */
      private BrandFragment injectBrandFragment(BrandFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        BrandInjector.bindViewModel(instance, viewModelFactoryHelper());
        return instance;
      }
    }

    /**
     * Same view model wiring as ProductListFragmentComponent, as separate objects; injection
     * differs by also passing user preferences.
     */
    final class AllProductsFragmentComponent implements FrameListenerHolder.FrameListener {
      private ProductDetailUseCaseFactory productUseCase;
      private ProductViewModelFactory productViewModelFactory;

      private AllProductsFragmentComponent(AllProductsFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ProductViewModel.class, (InstanceProvider) productViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final AllProductsFragmentBuilder builder) {
        this.productUseCase = ProductDetailUseCaseFactory.newInstance(shopApiProvider);
        this.productViewModelFactory = ProductViewModelFactory.create(navigationManagerProvider, productUseCase, ProductListUseCaseProvider.getInstance(), eventTrackerProvider, recommendationStoreProvider);
      }

      @Override
      public void a(AllProductsFragment fragment) {
        injectAllProductsFragment(fragment);
      }

      private AllProductsFragment injectAllProductsFragment(AllProductsFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        // The view model factory and preferences arrive through HolderInjector rather than the
        // setters other fragments use.
        HolderInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        HolderInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Fitting screen per brand: rebuilds the share pipeline of MainFragmentComponent and feeds
     * BrandFittingViewModelFactory, which takes fewer inputs than MainViewModelFactory (no event
     * tracker, recommendation store or app info).
     */
    final class BrandFittingFragmentComponent implements ThumbnailListenerHolder.ThumbnailListener {
      private AssetFileCheckerProvider assetPathUseCase;
      private DownloadProductUseCaseFactory downloadFileUseCase;
      private FittedImageBitmapUseCaseFactory productDetailUseCase;
      private InstanceProvider<Set<ShareItem>> fittingPluginsProvider;
      private ShareDialogFactory fittingRepository;
      private ShareDialogSingleFactory fittingLoader;
      private FacebookSharePresenterFactory captureAction;
      private ImageSaverFactory imageFileHelper;
      private PermissionRequesterProvider storagePermissionHelper;
      private ShowToastFactory galleryHelper;
      private ShowPermissionDialog_Factory cameraHelper;
      private GalleryShareProvider saveAction;
      private InstagramShareProvider shareAction;
      private InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> fittingActionMapProvider;
      private ProfileLoaderProvider tutorialState;
      private BrandFittingViewModelFactory brandFittingViewModelFactory;

      private BrandFittingFragmentComponent(BrandFittingFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(BrandFittingViewModel.class, (InstanceProvider) brandFittingViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private ConfigProvider gestureTouchListener() {
        return new ConfigProvider(contextProvider.get());
      }

      /**
       * Dependency order matches MainFragmentComponent's initialize: helpers before share tasks,
       * share tasks before the task map, and everything before the view model factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final BrandFittingFragmentBuilder builder) {
        this.assetPathUseCase = AssetFileCheckerProvider.create(assetsPathProvider);
        this.downloadFileUseCase = DownloadProductUseCaseFactory.createFactory(tempPathProvider, fileApiProvider);
        this.productDetailUseCase = FittedImageBitmapUseCaseFactory.createFactory(FittedImageDeltaFactory.getInstance(), BitmapDecoderFactory.getInstance());
        // A new ShareItem set provider for this component, built from the same three singletons as
        // the main fragment's.
        this.fittingPluginsProvider = awa.<ShareItem>a(3, 0).a(FacebookShareItemFactory.getInstance()).a(GalleryShareItemFactory.getInstance()).a(InstagramShareItemFactory.getInstance()).a();
        this.fittingRepository = ShareDialogFactory.create(mainActivityProvider, fittingPluginsProvider);
        this.fittingLoader = ShareDialogSingleFactory.create(fittingRepository);
        this.captureAction = FacebookSharePresenterFactory.newFactory(mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.imageFileHelper = ImageSaverFactory.create(contextProvider);
        this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
        this.galleryHelper = ShowToastFactory.newFactory(mainActivityProvider);
        this.cameraHelper = ShowPermissionDialog_Factory.create(mainActivityProvider);
        this.saveAction = GalleryShareProvider.create(imageFileHelper, storagePermissionHelper, galleryHelper, cameraHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.shareAction = InstagramShareProvider.create(imageFileHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        // Share task map keyed by class, with the same three keys as in MainFragmentComponent but
        // its own task factories.
        this.fittingActionMapProvider = avx.<Class<? extends ShareTask>, ShareTask>a(3)
            .a(FacebookSharePresenter.class, captureAction)
            .a(GalleryShareTask.class, saveAction)
            .a(InstagramShareTask.class, shareAction)
            .a();
        this.tutorialState = ProfileLoaderProvider.create(userPreferencesProvider);
        // Eleven positional inputs; navigationManagerProvider sits seventh here, after
        // productDetailUseCase, unlike MainViewModelFactory's order.
        this.brandFittingViewModelFactory = BrandFittingViewModelFactory.create(BitmapDecoderFactory.getInstance(), FittedImageDeltaFactory.getInstance(), assetPathUseCase, downloadFileUseCase, ProductResourceIdUseCaseFactory.getInstance(), productDetailUseCase, navigationManagerProvider, fittingLoader, fittingActionMapProvider, userPreferencesProvider, tutorialState);
      }

      @Override
      public void a(BrandFittingFragment fragment) {
        injectBrandFittingFragment(fragment);
      }

      /**
       * Injects a new ViewModelFactory, a new ConfigProvider, the shared preferences and the
       * gesture logger through DependencyFieldInjector.
       */
      private BrandFittingFragment injectBrandFittingFragment(BrandFittingFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        DependencyFieldInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        DependencyFieldInjector.setConfigProvider(instance, gestureTouchListener());
        DependencyFieldInjector.setUserPreferences(instance, userPreferencesProvider.get());
        DependencyFieldInjector.setNavigationListener(instance, gestureLoggerProvider.get());
        return instance;
      }
    }

    /**
     * Same wiring as BrandFittingFragmentComponent, field for field, with
     * ProductFittingViewModel_Factory in place of the brand factory.
     */
    final class ProductFittingFragmentComponent implements ProductFittingFragmentBinding.Injector {
      private AssetFileCheckerProvider assetPathUseCase;
      private DownloadProductUseCaseFactory downloadFileUseCase;
      private FittedImageBitmapUseCaseFactory productDetailUseCase;
      private InstanceProvider<Set<ShareItem>> fittingPluginsProvider;
      private ShareDialogFactory fittingRepository;
      private ShareDialogSingleFactory fittingLoader;
      private FacebookSharePresenterFactory captureAction;
      private ImageSaverFactory imageFileHelper;
      private PermissionRequesterProvider storagePermissionHelper;
      private ShowToastFactory galleryHelper;
      private ShowPermissionDialog_Factory cameraHelper;
      private GalleryShareProvider saveAction;
      private InstagramShareProvider shareAction;
      private InstanceProvider<Map<Class<? extends ShareTask>, ShareTask>> fittingActionMapProvider;
      private ProfileLoaderProvider tutorialState;
      private ProductFittingViewModel_Factory productFittingViewModelFactory;

      private ProductFittingFragmentComponent(ProductFittingFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ProductFittingViewModel.class, (InstanceProvider) productFittingViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private ConfigProvider gestureTouchListener() {
        return new ConfigProvider(contextProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ProductFittingFragmentBuilder builder) {
        this.assetPathUseCase = AssetFileCheckerProvider.create(assetsPathProvider);
        this.downloadFileUseCase = DownloadProductUseCaseFactory.createFactory(tempPathProvider, fileApiProvider);
        this.productDetailUseCase = FittedImageBitmapUseCaseFactory.createFactory(FittedImageDeltaFactory.getInstance(), BitmapDecoderFactory.getInstance());
        this.fittingPluginsProvider = awa.<ShareItem>a(3, 0).a(FacebookShareItemFactory.getInstance()).a(GalleryShareItemFactory.getInstance()).a(InstagramShareItemFactory.getInstance()).a();
        this.fittingRepository = ShareDialogFactory.create(mainActivityProvider, fittingPluginsProvider);
        this.fittingLoader = ShareDialogSingleFactory.create(fittingRepository);
        this.captureAction = FacebookSharePresenterFactory.newFactory(mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.imageFileHelper = ImageSaverFactory.create(contextProvider);
        this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
        this.galleryHelper = ShowToastFactory.newFactory(mainActivityProvider);
        this.cameraHelper = ShowPermissionDialog_Factory.create(mainActivityProvider);
        this.saveAction = GalleryShareProvider.create(imageFileHelper, storagePermissionHelper, galleryHelper, cameraHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.shareAction = InstagramShareProvider.create(imageFileHelper, mainActivityProvider, userPreferencesProvider, eventTrackerProvider);
        this.fittingActionMapProvider = avx.<Class<? extends ShareTask>, ShareTask>a(3)
            .a(FacebookSharePresenter.class, captureAction)
            .a(GalleryShareTask.class, saveAction)
            .a(InstagramShareTask.class, shareAction)
            .a();
        this.tutorialState = ProfileLoaderProvider.create(userPreferencesProvider);
        // The inputs and their order match BrandFittingViewModelFactory.create in the component
        // above.
        this.productFittingViewModelFactory = ProductFittingViewModel_Factory.create(BitmapDecoderFactory.getInstance(), FittedImageDeltaFactory.getInstance(), assetPathUseCase, downloadFileUseCase, ProductResourceIdUseCaseFactory.getInstance(), productDetailUseCase, navigationManagerProvider, fittingLoader, fittingActionMapProvider, userPreferencesProvider, tutorialState);
      }

      @Override
      public void a(ProductFittingFragment fragment) {
        injectProductFittingFragment(fragment);
      }

      /**
       * Adds the app context from contextProvider to what BrandFittingFragment receives; the
       * gesture detector is a new ConfigProvider on each injection.
       */
      private ProductFittingFragment injectProductFittingFragment(ProductFittingFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ProductFittingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
        ProductFittingFragment_MembersInjector.injectGestureDetector(instance, gestureTouchListener());
        ProductFittingFragment_MembersInjector.injectAppContext(instance, contextProvider.get());
        ProductFittingFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        ProductFittingFragment_MembersInjector.injectGestureLogger(instance, gestureLoggerProvider.get());
        return instance;
      }
    }

    /**
     * Registers RecommendationViewModel over the navigation manager, the app-level recommendation
     * store and the event tracker.
     */
    final class RecommendationFragmentComponent implements RecommendationFragmentBinding.Injector {
      private RecommendationViewModelFactory recommendationViewModelFactory;

      private RecommendationFragmentComponent(RecommendationFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(RecommendationViewModel.class, (InstanceProvider) recommendationViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final RecommendationFragmentBuilder builder) {
        this.recommendationViewModelFactory = RecommendationViewModelFactory.create(navigationManagerProvider, recommendationStoreProvider, eventTrackerProvider);
      }

      @Override
      public void a(RecommendationFragment fragment) {
        injectRecommendationFragment(fragment);
      }

      /**
       * Injects the view model factory and the shared UserPreferences instance.
       */
      private RecommendationFragment injectRecommendationFragment(RecommendationFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        RecommendationFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        RecommendationFragmentInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Stateless: no view model, constructor ignores its builder; injection passes the navigation
     * manager first and the preferences second.
     */
    final class UseTipsFragmentComponent implements UseTipsFragmentProviders.Injector {

      private UseTipsFragmentComponent(UseTipsFragmentBuilder builder) {
      }

      @Override
      public void a(UseTipsFragment fragment) {
        injectUseTipsFragment(fragment);
      }

      private UseTipsFragment injectUseTipsFragment(UseTipsFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        UseTipsFragmentInjector.injectFirst(instance, navigationManagerProvider.get());
        UseTipsFragmentInjector.injectSecond(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Registers PreShootingGuideViewModel over the event tracker, preferences and navigation
     * manager, in that order.
     */
    final class PreShootingGuideFragmentComponent implements PreShootingGuideFragmentBinding.Injector {
      private PreShootingGuideViewModelFactory preShootingGuideViewModelFactory;

      private PreShootingGuideFragmentComponent(PreShootingGuideFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(PreShootingGuideViewModel.class, (InstanceProvider) preShootingGuideViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final PreShootingGuideFragmentBuilder builder) {
        this.preShootingGuideViewModelFactory = PreShootingGuideViewModelFactory.create(eventTrackerProvider, userPreferencesProvider, navigationManagerProvider);
      }

      @Override
      public void a(PreShootingGuideFragment fragment) {
        injectPreShootingGuideFragment(fragment);
      }

      private PreShootingGuideFragment injectPreShootingGuideFragment(PreShootingGuideFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        PreShootingGuideFragmentInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
        PreShootingGuideFragmentInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Wires ProfileChangingFragment and owns the builders for its two gallery child fragments. Its
     * own fragment map extends the activity's 24 entries with those two, and each gallery
     * component registers its view model next to this component's ProfileChangingViewModel
     * factory.
     */
    final class ProfileChangingFragmentComponent implements ProfileChangingFragmentBinding.Injector {
      private InstanceProvider<ModelFragmentHolder.ModelFragmentComponent.Builder> defaultProfileGalleryFragmentBuilderProvider;
      private InstanceProvider<MyFaceFragmentHolder.MyFaceFragmentComponent.Builder> myFaceProfileGalleryFragmentBuilderProvider;
      private PermissionRequesterProvider storagePermissionHelper;
      private ShowToastFactory galleryHelper;
      private ShowPermissionDialog_Factory cameraHelper;
      private DeleteAlertPresenterProvider changeProfileUseCase;
      private ProfileChangingViewModelFactory profileChangingViewModelFactory;

      private ProfileChangingFragmentComponent(ProfileChangingFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * Repeats the 24 activity-level entries, then adds ProfileGalleryFragment and
       * MyFaceProfileGalleryFragment, for 26 entries; avw.a receives 26.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
        return avw.<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>a(26)
            .a(MainFragment.class, (InstanceProvider) mainFragmentBuilderProvider)
            .a(SplashFragment.class, (InstanceProvider) splashFragmentBuilderProvider)
            .a(SearchFragment.class, (InstanceProvider) searchFragmentBuilderProvider)
            .a(IntroFragment.class, (InstanceProvider) introFragmentBuilderProvider)
            .a(ProductListFragment.class, (InstanceProvider) productListFragmentBuilderProvider)
            .a(BrandListFragment.class, (InstanceProvider) brandListFragmentBuilderProvider)
            .a(BrandFragment.class, (InstanceProvider) brandFragmentBuilderProvider)
            .a(AllProductsFragment.class, (InstanceProvider) allProductsFragmentBuilderProvider)
            .a(BrandFittingFragment.class, (InstanceProvider) brandFittingFragmentBuilderProvider)
            .a(ProductFittingFragment.class, (InstanceProvider) productFittingFragmentBuilderProvider)
            .a(RecommendationFragment.class, (InstanceProvider) recommendationFragmentBuilderProvider)
            .a(UseTipsFragment.class, (InstanceProvider) useTipsFragmentBuilderProvider)
            .a(PreShootingGuideFragment.class, (InstanceProvider) preShootingGuideFragmentBuilderProvider)
            .a(ProfileChangingFragment.class, (InstanceProvider) profileChangingFragmentBuilderProvider)
            .a(ImageLoadFragment.class, (InstanceProvider) imageLoadFragmentBuilderProvider)
            .a(CameraFragment.class, (InstanceProvider) cameraFragmentBuilderProvider)
            .a(SuggestionDialogFragment.class, (InstanceProvider) suggestionDialogFragmentBuilderProvider)
            .a(ShootingGuideFragment.class, (InstanceProvider) shootingGuideFragmentBuilderProvider)
            .a(SettingFragment.class, (InstanceProvider) settingFragmentBuilderProvider)
            .a(TryOnSettingsFragment.class, (InstanceProvider) tryOnSettingsFragmentBuilderProvider)
            .a(PermissionFragment.class, (InstanceProvider) permissionFragmentBuilderProvider)
            .a(OpenSourceFragment.class, (InstanceProvider) openSourceFragmentBuilderProvider)
            .a(WebViewFragment.class, (InstanceProvider) webViewFragmentBuilderProvider)
            .a(ModifyTryOnSettingsFragment.class, (InstanceProvider) modifyTryOnSettingsFragmentBuilderProvider)
            .a(ProfileGalleryFragment.class, (InstanceProvider) defaultProfileGalleryFragmentBuilderProvider)
            .a(MyFaceProfileGalleryFragment.class, (InstanceProvider) myFaceProfileGalleryFragmentBuilderProvider)
            .a();
      }

      /**
       * Within this class and its nested gallery components, this method shadows
       * MainActivityComponent's helper, so the fragment and both galleries get the 26-entry map.
       * The gallery components name ProfileChangingFragmentComponent.this explicitly, which
       * reaches the same method.
       */
      private avh<android.support.v4.app.Fragment> fragmentInjectorsHelper() {
        return avi.<android.support.v4.app.Fragment>a(fragmentInjectorMap());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ProfileChangingViewModel.class, (InstanceProvider) profileChangingViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      /**
       * The two gallery builder providers are assigned first and capture no field; the permission,
       * toast and dialog helpers and the delete-alert presenter all sit over the main activity and
       * must precede the view model factory.
       */
      private void initialize(final ProfileChangingFragmentBuilder builder) {
        this.defaultProfileGalleryFragmentBuilderProvider = new InstanceProvider<ModelFragmentHolder.ModelFragmentComponent.Builder>() {
          @Override
          public ModelFragmentHolder.ModelFragmentComponent.Builder get() {
            return new DefaultProfileGalleryFragmentBuilder();
          }
        };
        this.myFaceProfileGalleryFragmentBuilderProvider = new InstanceProvider<MyFaceFragmentHolder.MyFaceFragmentComponent.Builder>() {
          @Override
          public MyFaceFragmentHolder.MyFaceFragmentComponent.Builder get() {
            return new MyFaceProfileGalleryFragmentBuilder();
          }
        };
        this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
        this.galleryHelper = ShowToastFactory.newFactory(mainActivityProvider);
        this.cameraHelper = ShowPermissionDialog_Factory.create(mainActivityProvider);
        this.changeProfileUseCase = DeleteAlertPresenterProvider.ofActivity(mainActivityProvider);
        // Seven inputs, including the three helpers and the delete-alert presenter built just
        // above.
        this.profileChangingViewModelFactory = ProfileChangingViewModelFactory.create(navigationManagerProvider, storagePermissionHelper, galleryHelper, cameraHelper, changeProfileUseCase, userPreferencesProvider, eventTrackerProvider);
      }

      @Override
      public void a(ProfileChangingFragment fragment) {
        injectProfileChangingFragment(fragment);
      }

      /**
       * The child injector here is this component's 26-entry map, not the activity's 24-entry one.
       */
      private ProfileChangingFragment injectProfileChangingFragment(ProfileChangingFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ProfileChangingFragmentInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
        ProfileChangingFragmentInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }

      /**
       * Builder for MyFaceProfileGalleryFragment; it reaches the enclosing
       * ProfileChangingFragmentComponent because it is an inner class.
       */
      final class MyFaceProfileGalleryFragmentBuilder extends MyFaceFragmentHolder.MyFaceFragmentComponent.Builder {
        private MyFaceProfileGalleryFragment myFaceProfileGalleryFragment;

        private MyFaceProfileGalleryFragmentBuilder() {
        }

        @Override
        public ave b() {
          return build();
        }

        public MyFaceFragmentHolder.MyFaceFragmentComponent build() {
          if (myFaceProfileGalleryFragment == null) {
            throw new IllegalStateException(MyFaceProfileGalleryFragment.class.getCanonicalName() + " must be set");
          }
          return new MyFaceProfileGalleryFragmentComponent(this);
        }

        @Override
        public void a(MyFaceProfileGalleryFragment fragment) {
          this.myFaceProfileGalleryFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Builder for ProfileGalleryFragment, registered in the 26-entry map through
       * defaultProfileGalleryFragmentBuilderProvider.
       */
      final class DefaultProfileGalleryFragmentBuilder extends ModelFragmentHolder.ModelFragmentComponent.Builder {
        private ProfileGalleryFragment defaultProfileGalleryFragment;

        private DefaultProfileGalleryFragmentBuilder() {
        }

        @Override
        public ave b() {
          return build();
        }

        public ModelFragmentHolder.ModelFragmentComponent build() {
          if (defaultProfileGalleryFragment == null) {
            throw new IllegalStateException(ProfileGalleryFragment.class.getCanonicalName() + " must be set");
          }
          return new DefaultProfileGalleryFragmentComponent(this);
        }

        @Override
        public void a(ProfileGalleryFragment fragment) {
          this.defaultProfileGalleryFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Wires the my-face gallery: a profile loader over the assets path plus progress and
       * view-removal helpers over the main activity feed MyFaceProfileGalleryViewModelFactory,
       * which also reads profileStoreProvider.
       */
      final class MyFaceProfileGalleryFragmentComponent implements MyFaceFragmentHolder.MyFaceFragmentComponent {
        private O2ProfileLoaderProvider profileLoader;
        private ProgressViewShowerFactory getProfilesUseCase;
        private ViewRemovalActionFactory deleteProfileUseCase;
        private MyFaceProfileGalleryViewModelFactory myFaceViewModelFactory;

        private MyFaceProfileGalleryFragmentComponent(MyFaceProfileGalleryFragmentBuilder builder) {
          initialize(builder);
        }

        /**
         * Two entries: the parent's ProfileChangingViewModel factory, read through the enclosing
         * instance, and this gallery's own factory, so the fragment's ViewModelFactory can create
         * either view model.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
          return avw.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>a(2)
              .a(ProfileChangingViewModel.class, (InstanceProvider) profileChangingViewModelFactory)
              .a(MyFaceProfileGalleryViewModel.class, (InstanceProvider) myFaceViewModelFactory)
              .a();
        }

        private ViewModelFactory viewModelFactoryHelper() {
          return new ViewModelFactory((Map) viewModelMap());
        }

        /**
         * The profile loader and the two helpers must be assigned before the view model factory,
         * which takes them positionally with the shared ProfileFilterProvider instance.
         */
        private void initialize(final MyFaceProfileGalleryFragmentBuilder builder) {
          this.profileLoader = O2ProfileLoaderProvider.ofPath(assetsPathProvider);
          this.getProfilesUseCase = ProgressViewShowerFactory.newInstance(mainActivityProvider);
          this.deleteProfileUseCase = ViewRemovalActionFactory.newInstance(mainActivityProvider);
          this.myFaceViewModelFactory = MyFaceProfileGalleryViewModelFactory.create(navigationManagerProvider, profileLoader, getProfilesUseCase, deleteProfileUseCase, ProfileFilterProvider.getInstance(), userPreferencesProvider, profileStoreProvider, eventTrackerProvider);
        }

        @Override
        public void a(MyFaceProfileGalleryFragment fragment) {
          injectMyFaceProfileGalleryFragment(fragment);
        }

        /**
         * Uses the enclosing component's 26-entry map for children and this component's two-entry
         * view model factory.
         */
        private MyFaceProfileGalleryFragment injectMyFaceProfileGalleryFragment(MyFaceProfileGalleryFragment instance) {
          FragmentInjectorBinder.setChildFragmentInjector(instance, ProfileChangingFragmentComponent.this.fragmentInjectorsHelper());
          MyFaceProfileGalleryFragmentInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
          return instance;
        }
      }

      /**
       * Wires the default profile gallery: an asset profile loader over the app context plus
       * preferences feed DefaultProfileGalleryViewModelFactory.
       */
      final class DefaultProfileGalleryFragmentComponent implements ModelFragmentHolder.ModelFragmentComponent {
        private AssetProfileLoaderProvider defaultProfileRepository;
        private DefaultProfileGalleryViewModelFactory defaultProfileGalleryViewModelFactory;

        private DefaultProfileGalleryFragmentComponent(DefaultProfileGalleryFragmentBuilder builder) {
          initialize(builder);
        }

        /**
         * As in the my-face gallery, the parent's ProfileChangingViewModel factory is paired with
         * this gallery's factory.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
          return avw.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>a(2)
              .a(ProfileChangingViewModel.class, (InstanceProvider) profileChangingViewModelFactory)
              .a(DefaultProfileGalleryViewModel.class, (InstanceProvider) defaultProfileGalleryViewModelFactory)
              .a();
        }

        private ViewModelFactory viewModelFactoryHelper() {
          return new ViewModelFactory((Map) viewModelMap());
        }

        private void initialize(final DefaultProfileGalleryFragmentBuilder builder) {
          this.defaultProfileRepository = AssetProfileLoaderProvider.ofContext(contextProvider);
          this.defaultProfileGalleryViewModelFactory = DefaultProfileGalleryViewModelFactory.create(defaultProfileRepository, userPreferencesProvider);
        }

        @Override
        public void a(ProfileGalleryFragment fragment) {
          injectDefaultProfileGalleryFragment(fragment);
        }

        /**
         * Child injector from the enclosing profile-changing map, view model factory from this
         * component's two-entry map.
         */
        private ProfileGalleryFragment injectDefaultProfileGalleryFragment(ProfileGalleryFragment instance) {
          FragmentInjectorBinder.setChildFragmentInjector(instance, ProfileChangingFragmentComponent.this.fragmentInjectorsHelper());
          ProfileGalleryFragmentInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
          return instance;
        }
      }
    }

    /**
     * Wires ImageLoadFragment and owns builders for its two child fragments. The view model
     * factory takes a bitmap loader and EXIF reader over the app context and three helpers over
     * the main activity.
     */
    final class ImageLoadFragmentComponent implements PurchaseListenerHolder.PurchaseListener {
      private InstanceProvider<ImageFoldersFragmentSubcomponent.Builder.BuilderBase> imageFoldersFragmentBuilderProvider;
      private InstanceProvider<ImageFragmentSubcomponent.Builder.BuilderBase> imageListFragmentBuilderProvider;
      private BitmapLoaderFactory imageFolderRepository;
      private ExifOrientationReaderFactory imageRepository;
      private ProgressViewShowerFactory getProfilesUseCase;
      private ViewRemovalActionFactory deleteProfileUseCase;
      private ErrorDialogPresenterFactory saveProfileUseCase;
      private ImageLoadViewModelFactory imageLoadViewModelFactory;

      private ImageLoadFragmentComponent(ImageLoadFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * The 24 activity-level entries plus ImageFoldersFragment and ImageGalleryFragment, for 26
       * entries; like the profile-changing map it is a separate copy.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
        return avw.<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>a(26)
            .a(MainFragment.class, (InstanceProvider) mainFragmentBuilderProvider)
            .a(SplashFragment.class, (InstanceProvider) splashFragmentBuilderProvider)
            .a(SearchFragment.class, (InstanceProvider) searchFragmentBuilderProvider)
            .a(IntroFragment.class, (InstanceProvider) introFragmentBuilderProvider)
            .a(ProductListFragment.class, (InstanceProvider) productListFragmentBuilderProvider)
            .a(BrandListFragment.class, (InstanceProvider) brandListFragmentBuilderProvider)
            .a(BrandFragment.class, (InstanceProvider) brandFragmentBuilderProvider)
            .a(AllProductsFragment.class, (InstanceProvider) allProductsFragmentBuilderProvider)
            .a(BrandFittingFragment.class, (InstanceProvider) brandFittingFragmentBuilderProvider)
            .a(ProductFittingFragment.class, (InstanceProvider) productFittingFragmentBuilderProvider)
            .a(RecommendationFragment.class, (InstanceProvider) recommendationFragmentBuilderProvider)
            .a(UseTipsFragment.class, (InstanceProvider) useTipsFragmentBuilderProvider)
            .a(PreShootingGuideFragment.class, (InstanceProvider) preShootingGuideFragmentBuilderProvider)
            .a(ProfileChangingFragment.class, (InstanceProvider) profileChangingFragmentBuilderProvider)
            .a(ImageLoadFragment.class, (InstanceProvider) imageLoadFragmentBuilderProvider)
            .a(CameraFragment.class, (InstanceProvider) cameraFragmentBuilderProvider)
            .a(SuggestionDialogFragment.class, (InstanceProvider) suggestionDialogFragmentBuilderProvider)
            .a(ShootingGuideFragment.class, (InstanceProvider) shootingGuideFragmentBuilderProvider)
            .a(SettingFragment.class, (InstanceProvider) settingFragmentBuilderProvider)
            .a(TryOnSettingsFragment.class, (InstanceProvider) tryOnSettingsFragmentBuilderProvider)
            .a(PermissionFragment.class, (InstanceProvider) permissionFragmentBuilderProvider)
            .a(OpenSourceFragment.class, (InstanceProvider) openSourceFragmentBuilderProvider)
            .a(WebViewFragment.class, (InstanceProvider) webViewFragmentBuilderProvider)
            .a(ModifyTryOnSettingsFragment.class, (InstanceProvider) modifyTryOnSettingsFragmentBuilderProvider)
            .a(ImageFoldersFragment.class, (InstanceProvider) imageFoldersFragmentBuilderProvider)
            .a(ImageGalleryFragment.class, (InstanceProvider) imageListFragmentBuilderProvider)
            .a();
      }

      private avh<android.support.v4.app.Fragment> fragmentInjectorsHelper() {
        return avi.<android.support.v4.app.Fragment>a(fragmentInjectorMap());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ImageLoadViewModel.class, (InstanceProvider) imageLoadViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      /**
       * The two child builder providers come first; the repositories and helpers must exist before
       * ImageLoadViewModelFactory, which also takes the shared FaceProfileCreatorProvider
       * instance.
       */
      private void initialize(final ImageLoadFragmentBuilder builder) {
        this.imageFoldersFragmentBuilderProvider = new InstanceProvider<ImageFoldersFragmentSubcomponent.Builder.BuilderBase>() {
          @Override
          public ImageFoldersFragmentSubcomponent.Builder.BuilderBase get() {
            return new ImageFoldersFragmentBuilder();
          }
        };
        this.imageListFragmentBuilderProvider = new InstanceProvider<ImageFragmentSubcomponent.Builder.BuilderBase>() {
          @Override
          public ImageFragmentSubcomponent.Builder.BuilderBase get() {
            return new ImageListFragmentBuilder();
          }
        };
        this.imageFolderRepository = BitmapLoaderFactory.create(contextProvider);
        this.imageRepository = ExifOrientationReaderFactory.of(contextProvider);
        this.getProfilesUseCase = ProgressViewShowerFactory.newInstance(mainActivityProvider);
        this.deleteProfileUseCase = ViewRemovalActionFactory.newInstance(mainActivityProvider);
        this.saveProfileUseCase = ErrorDialogPresenterFactory.of(mainActivityProvider);
        this.imageLoadViewModelFactory = ImageLoadViewModelFactory.create(navigationManagerProvider, imageFolderRepository, imageRepository, FaceProfileCreatorProvider.getInstance(), getProfilesUseCase, deleteProfileUseCase, saveProfileUseCase);
      }

      @Override
      public void a(ImageLoadFragment fragment) {
        injectImageLoadFragment(fragment);
      }

      /**
       * Passes this component's 26-entry child injector and a factory that knows only
       * ImageLoadViewModel.
       */
      private ImageLoadFragment injectImageLoadFragment(ImageLoadFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ImageLoadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
        return instance;
      }

      /**
       * Builder for ImageFoldersFragment; its stored fragment is later wrapped into
       * imageFoldersFragmentProvider by the component.
       */
      final class ImageFoldersFragmentBuilder extends ImageFoldersFragmentSubcomponent.Builder.BuilderBase {
        private ImageFoldersFragment imageFoldersFragment;

        private ImageFoldersFragmentBuilder() {
        }

        @Override
        public ave b() {
          return build();
        }

        public ImageFoldersFragmentSubcomponent.Builder build() {
          if (imageFoldersFragment == null) {
            throw new IllegalStateException(ImageFoldersFragment.class.getCanonicalName() + " must be set");
          }
          return new ImageFoldersFragmentComponent(this);
        }

        @Override
        public void a(ImageFoldersFragment fragment) {
          this.imageFoldersFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Builder for ImageGalleryFragment, registered under ImageGalleryFragment.class through
       * imageListFragmentBuilderProvider.
       */
      final class ImageListFragmentBuilder extends ImageFragmentSubcomponent.Builder.BuilderBase {
        private ImageGalleryFragment imageListFragment;

        private ImageListFragmentBuilder() {
        }

        @Override
        public ave b() {
          return build();
        }

        public ImageFragmentSubcomponent.Builder build() {
          if (imageListFragment == null) {
            throw new IllegalStateException(ImageGalleryFragment.class.getCanonicalName() + " must be set");
          }
          return new ImageListFragmentComponent(this);
        }

        @Override
        public void a(ImageGalleryFragment fragment) {
          this.imageListFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Wires the folder list: a context task over the app context, a host over the stored
       * fragment and a capture-photo use case built from that host and four helpers feed
       * ImageFoldersViewModelFactory.
       */
      final class ImageFoldersFragmentComponent implements ImageFoldersFragmentSubcomponent.Builder {
        private ContextTaskFactory imageFolderLoader;
        private InstanceProvider<ImageFoldersFragment> imageFoldersFragmentProvider;
        private ImageFoldersFragmentFactory imageFoldersHost;
        private PermissionRequesterProvider storagePermissionHelper;
        private ShowToastFactory galleryHelper;
        private ShowPermissionDialog_Factory cameraHelper;
        private ImageSaverFactory imageFileHelper;
        private CapturePhotoUseCaseFactory imageLoadUseCase;
        private ImageFoldersViewModelFactory imageFoldersViewModelFactory;

        private ImageFoldersFragmentComponent(ImageFoldersFragmentBuilder builder) {
          initialize(builder);
        }

        /**
         * Pairs the parent's ImageLoadViewModel factory with this component's
         * ImageFoldersViewModel factory, so the folder fragment's ViewModelFactory knows both
         * classes.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
          return avw.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>a(2)
              .a(ImageLoadViewModel.class, (InstanceProvider) imageLoadViewModelFactory)
              .a(ImageFoldersViewModel.class, (InstanceProvider) imageFoldersViewModelFactory)
              .a();
        }

        private ViewModelFactory viewModelFactoryHelper() {
          return new ViewModelFactory((Map) viewModelMap());
        }

        /**
         * imageFoldersFragmentProvider must precede imageFoldersHost, and the host and all four
         * helpers must precede the capture-photo use case that takes them.
         */
        private void initialize(final ImageFoldersFragmentBuilder builder) {
          this.imageFolderLoader = ContextTaskFactory.of(contextProvider);
          this.imageFoldersFragmentProvider = avv.a(builder.imageFoldersFragment);
          this.imageFoldersHost = ImageFoldersFragmentFactory.create(imageFoldersFragmentProvider);
          this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
          this.galleryHelper = ShowToastFactory.newFactory(mainActivityProvider);
          this.cameraHelper = ShowPermissionDialog_Factory.create(mainActivityProvider);
          this.imageFileHelper = ImageSaverFactory.create(contextProvider);
          this.imageLoadUseCase = CapturePhotoUseCaseFactory.of(imageFoldersHost, storagePermissionHelper, galleryHelper, cameraHelper, imageFileHelper);
          this.imageFoldersViewModelFactory = ImageFoldersViewModelFactory.create(navigationManagerProvider, imageFolderLoader, imageLoadUseCase);
        }

        @Override
        public void a(ImageFoldersFragment fragment) {
          injectImageFoldersFragment(fragment);
        }

        /**
         * Child injector from the enclosing image-load map; view model factory from this
         * component's two-entry map; preferences from the outer graph.
         */
        private ImageFoldersFragment injectImageFoldersFragment(ImageFoldersFragment instance) {
          FragmentInjectorBinder.setChildFragmentInjector(instance, ImageLoadFragmentComponent.this.fragmentInjectorsHelper());
          ImageFoldersFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
          ImageFoldersFragmentMembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
          return instance;
        }
      }

      /**
       * Stateless: it reuses the enclosing component's child injector and view model factory, so
       * this fragment's ViewModelFactory knows only ImageLoadViewModel, unlike the folders
       * fragment's.
       */
      final class ImageListFragmentComponent implements ImageFragmentSubcomponent.Builder {

        private ImageListFragmentComponent(ImageListFragmentBuilder builder) {
        }

        @Override
        public void a(ImageGalleryFragment fragment) {
          injectImageListFragment(fragment);
        }

        private ImageGalleryFragment injectImageListFragment(ImageGalleryFragment instance) {
          FragmentInjectorBinder.setChildFragmentInjector(instance, ImageLoadFragmentComponent.this.fragmentInjectorsHelper());
          ImageFragmentMembersInjector.injectViewModelFactory(instance, ImageLoadFragmentComponent.this.viewModelFactoryHelper());
          ImageFragmentMembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
          return instance;
        }
      }
    }

    /**
     * Wires CameraFragment and owns the builder for ShootingResultFragment. A recorder provider
     * over the main activity and assets path feeds several capture use cases, and a media player
     * provider feeds the shutter sound; the same two providers are also injected into the
     * fragment.
     */
    final class CameraFragmentComponent implements PlaybackListenerHolder.PlaybackListener {
      private InstanceProvider<ShootingContract.PresenterView.PresenterViewAdapter> shootingResultFragmentBuilderProvider;
      private InstanceProvider<CameraFragment> cameraFragmentProvider;
      private PresenterProvider cameraLifecycle;
      private PermissionRequesterProvider storagePermissionHelper;
      private InstanceProvider<Context> fragmentContextProvider;
      private ShootingFailedDialogFactory cameraGuide;
      private InstanceProvider<O2ProfileRecorder> o2ProfileRecorderProvider;
      private GuideCompleteStepProvider guideCompleteStep;
      private ShowEssentialButtonUseCaseFactory startProfileUseCase;
      private CameraViewProvider cameraView;
      private CameraCaptureProvider cameraCapture;
      private ConfigureCameraUseCaseFactory configureCameraUseCase;
      private StartO2ProfileRecorderUseCaseFactory startO2ProfileRecorderUseCase;
      private HostProvider cameraHost;
      private FinishFaceCaptureUseCaseFactory finishFaceCaptureUseCase;
      private InstanceProvider<MediaPlayer> mediaPlayerProvider;
      private ShutterSoundFactory shutterSound;
      private CameraViewModelFactory cameraViewModelFactory;

      private CameraFragmentComponent(CameraFragmentBuilder builder) {
        initialize(builder);
      }

      /**
       * The 24 activity-level entries plus ShootingResultFragment, for 25 entries; avw.a receives
       * 25.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
        return avw.<Class<? extends android.support.v4.app.Fragment>, InstanceProvider<ave.b<? extends android.support.v4.app.Fragment>>>a(25)
            .a(MainFragment.class, (InstanceProvider) mainFragmentBuilderProvider)
            .a(SplashFragment.class, (InstanceProvider) splashFragmentBuilderProvider)
            .a(SearchFragment.class, (InstanceProvider) searchFragmentBuilderProvider)
            .a(IntroFragment.class, (InstanceProvider) introFragmentBuilderProvider)
            .a(ProductListFragment.class, (InstanceProvider) productListFragmentBuilderProvider)
            .a(BrandListFragment.class, (InstanceProvider) brandListFragmentBuilderProvider)
            .a(BrandFragment.class, (InstanceProvider) brandFragmentBuilderProvider)
            .a(AllProductsFragment.class, (InstanceProvider) allProductsFragmentBuilderProvider)
            .a(BrandFittingFragment.class, (InstanceProvider) brandFittingFragmentBuilderProvider)
            .a(ProductFittingFragment.class, (InstanceProvider) productFittingFragmentBuilderProvider)
            .a(RecommendationFragment.class, (InstanceProvider) recommendationFragmentBuilderProvider)
            .a(UseTipsFragment.class, (InstanceProvider) useTipsFragmentBuilderProvider)
            .a(PreShootingGuideFragment.class, (InstanceProvider) preShootingGuideFragmentBuilderProvider)
            .a(ProfileChangingFragment.class, (InstanceProvider) profileChangingFragmentBuilderProvider)
            .a(ImageLoadFragment.class, (InstanceProvider) imageLoadFragmentBuilderProvider)
            .a(CameraFragment.class, (InstanceProvider) cameraFragmentBuilderProvider)
            .a(SuggestionDialogFragment.class, (InstanceProvider) suggestionDialogFragmentBuilderProvider)
            .a(ShootingGuideFragment.class, (InstanceProvider) shootingGuideFragmentBuilderProvider)
            .a(SettingFragment.class, (InstanceProvider) settingFragmentBuilderProvider)
            .a(TryOnSettingsFragment.class, (InstanceProvider) tryOnSettingsFragmentBuilderProvider)
            .a(PermissionFragment.class, (InstanceProvider) permissionFragmentBuilderProvider)
            .a(OpenSourceFragment.class, (InstanceProvider) openSourceFragmentBuilderProvider)
            .a(WebViewFragment.class, (InstanceProvider) webViewFragmentBuilderProvider)
            .a(ModifyTryOnSettingsFragment.class, (InstanceProvider) modifyTryOnSettingsFragmentBuilderProvider)
            .a(ShootingResultFragment.class, (InstanceProvider) shootingResultFragmentBuilderProvider)
            .a();
      }

      private avh<android.support.v4.app.Fragment> fragmentInjectorsHelper() {
        return avi.<android.support.v4.app.Fragment>a(fragmentInjectorMap());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(CameraViewModel.class, (InstanceProvider) cameraViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      /**
       * Order follows dependencies: cameraFragmentProvider before the lifecycle, context, view and
       * host providers; the fragment context before the failure dialog and essential-button use
       * case; the recorder before the five use cases that take it; cameraView before capture and
       * finish; the media player before the shutter sound.
       */
      private void initialize(final CameraFragmentBuilder builder) {
        this.shootingResultFragmentBuilderProvider = new InstanceProvider<ShootingContract.PresenterView.PresenterViewAdapter>() {
          @Override
          public ShootingContract.PresenterView.PresenterViewAdapter get() {
            return new ShootingResultFragmentBuilder();
          }
        };
        this.cameraFragmentProvider = avv.a(builder.cameraFragment);
        this.cameraLifecycle = PresenterProvider.create(cameraFragmentProvider);
        this.storagePermissionHelper = PermissionRequesterProvider.create(mainActivityProvider);
        // A context derived from the camera fragment, distinct from the app-level contextProvider;
        // the failure dialog and the essential-button use case use this one.
        this.fragmentContextProvider = avt.a(ContextProvider.create(cameraFragmentProvider));
        this.cameraGuide = ShootingFailedDialogFactory.create(fragmentContextProvider, navigationManagerProvider);
        // Built from the main activity and the assets path and wrapped with avt.a; the guide,
        // capture, configuration and finishing use cases all take this provider.
        this.o2ProfileRecorderProvider = avt.a(RecorderProvider.create(mainActivityProvider, assetsPathProvider));
        this.guideCompleteStep = GuideCompleteStepProvider.create(o2ProfileRecorderProvider);
        this.startProfileUseCase = ShowEssentialButtonUseCaseFactory.create(fragmentContextProvider, o2ProfileRecorderProvider);
        this.cameraView = CameraViewProvider.create(cameraFragmentProvider);
        this.cameraCapture = CameraCaptureProvider.create(cameraView);
        this.configureCameraUseCase = ConfigureCameraUseCaseFactory.create(contextProvider, o2ProfileRecorderProvider);
        this.startO2ProfileRecorderUseCase = StartO2ProfileRecorderUseCaseFactory.create(o2ProfileRecorderProvider);
        this.cameraHost = HostProvider.create(cameraFragmentProvider);
        // Combines the camera view, the recorder and the fragment host, so all three must already
        // be assigned.
        this.finishFaceCaptureUseCase = FinishFaceCaptureUseCaseFactory.create(cameraView, o2ProfileRecorderProvider, cameraHost);
        // MediaPlayerProvider.create takes no inputs; the result is wrapped before the shutter
        // sound and the injection read it.
        this.mediaPlayerProvider = avt.a(MediaPlayerProvider.create());
        this.shutterSound = ShutterSoundFactory.create(contextProvider, userPreferencesProvider, mediaPlayerProvider);
        // Sixteen positional inputs, including three shared singleton instances for face geometry,
        // analysis completion and hiding the guide-complete step.
        this.cameraViewModelFactory = CameraViewModelFactory.create(eventTrackerProvider, userPreferencesProvider, navigationManagerProvider, cameraLifecycle, storagePermissionHelper, cameraGuide, FaceGeometryUseCaseProvider.getInstance(), guideCompleteStep, startProfileUseCase, cameraCapture, configureCameraUseCase, startO2ProfileRecorderUseCase, finishFaceCaptureUseCase, CompleteAnalyzingUseCaseProvider.getInstance(), HideGuideCompleteUseCaseProvider.getInstance(), shutterSound);
      }

      @Override
      public void a(CameraFragment fragment) {
        injectCameraFragment(fragment);
      }

      /**
       * Besides the view model factory and preferences, hands the fragment the recorder and media
       * player obtained from the wrapped providers used by the view model wiring.
       */
      private CameraFragment injectCameraFragment(CameraFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ShootingFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        ShootingFragmentInjector.setO2ProfileRecorder(instance, o2ProfileRecorderProvider.get());
        ShootingFragmentInjector.setUserPreferences(instance, userPreferencesProvider.get());
        ShootingFragmentInjector.setMediaPlayer(instance, mediaPlayerProvider.get());
        return instance;
      }

      /**
       * Builder for ShootingResultFragment; its ShootingResultFragmentComponent ignores the
       * builder after the null check.
       */
      final class ShootingResultFragmentBuilder extends ShootingContract.PresenterView.PresenterViewAdapter {
        private ShootingResultFragment shootingResultFragment;

        private ShootingResultFragmentBuilder() {
        }

        @Override
        public ave b() {
          return build();
        }

        public ShootingContract.PresenterView build() {
          if (shootingResultFragment == null) {
            throw new IllegalStateException(ShootingResultFragment.class.getCanonicalName() + " must be set");
          }
          return new ShootingResultFragmentComponent(this);
        }

        @Override
        public void a(ShootingResultFragment fragment) {
          this.shootingResultFragment = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Stateless: reuses the camera component's 25-entry child map and CameraViewModel factory,
       * plus a new ConfigProvider over the app context.
       */
      final class ShootingResultFragmentComponent implements ShootingContract.PresenterView {

        private ShootingResultFragmentComponent(ShootingResultFragmentBuilder builder) {
        }

        private ConfigProvider gestureTouchListener() {
          return new ConfigProvider(contextProvider.get());
        }

        @Override
        public void a(ShootingResultFragment fragment) {
          injectShootingResultFragment(fragment);
        }

        private ShootingResultFragment injectShootingResultFragment(ShootingResultFragment instance) {
          FragmentInjectorBinder.setChildFragmentInjector(instance, CameraFragmentComponent.this.fragmentInjectorsHelper());
          ShootingResultInjector.injectViewModelFactory(instance, CameraFragmentComponent.this.viewModelFactoryHelper());
          ShootingResultInjector.injectGestureDetector(instance, gestureTouchListener());
          return instance;
        }
      }
    }

    /**
     * Registers SuggestionViewModel over the navigation manager and preferences.
     */
    final class SuggestionDialogFragmentComponent implements SuggestionDialogFragmentBinding.Injector {
      private SuggestionViewModel_Factory suggestionViewModelFactory;

      private SuggestionDialogFragmentComponent(SuggestionDialogFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(SuggestionViewModel.class, (InstanceProvider) suggestionViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final SuggestionDialogFragmentBuilder builder) {
        this.suggestionViewModelFactory = SuggestionViewModel_Factory.create(navigationManagerProvider, userPreferencesProvider);
      }

      @Override
      public void a(SuggestionDialogFragment fragment) {
        injectSuggestionDialogFragment(fragment);
      }

      /**
       * This fragment receives its child injector through avo.a rather than
       * FragmentInjectorBinder. It must stay on that call.
       */
      private SuggestionDialogFragment injectSuggestionDialogFragment(SuggestionDialogFragment instance) {
        avo.a(instance, fragmentInjectorsHelper());
        SuggestionDialogFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        return instance;
      }
    }

    /**
     * Registers ShootingGuideViewModel over preferences and the navigation manager.
     */
    final class ShootingGuideFragmentComponent implements ShootingGuideFragmentBinding.Injector {
      private ShootingGuideViewModel_Factory shootingGuideViewModelFactory;

      private ShootingGuideFragmentComponent(ShootingGuideFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ShootingGuideViewModel.class, (InstanceProvider) shootingGuideViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final ShootingGuideFragmentBuilder builder) {
        this.shootingGuideViewModelFactory = ShootingGuideViewModel_Factory.create(userPreferencesProvider, navigationManagerProvider);
      }

      @Override
      public void a(ShootingGuideFragment fragment) {
        injectShootingGuideFragment(fragment);
      }

      /**
       * Injects the view model factory and the shared preferences through ShootingGuideInjector.
       */
      private ShootingGuideFragment injectShootingGuideFragment(ShootingGuideFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        ShootingGuideInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        ShootingGuideInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Registers SettingViewModel over the navigation manager, a contact-email use case over the
     * main activity, an app-version factory over the app context, and appInfoProvider.
     */
    final class SettingFragmentComponent implements SettingFragmentBinding.Injector {
      private ContactUsEmailUseCaseFactory clearProfilesUseCase;
      private AppVersionProviderFactory clearCacheUseCase;
      private SettingViewModelFactory settingViewModelFactory;

      private SettingFragmentComponent(SettingFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(SettingViewModel.class, (InstanceProvider) settingViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final SettingFragmentBuilder builder) {
        this.clearProfilesUseCase = ContactUsEmailUseCaseFactory.createFactory(mainActivityProvider);
        this.clearCacheUseCase = AppVersionProviderFactory.createFactory(contextProvider);
        this.settingViewModelFactory = SettingViewModelFactory.create(navigationManagerProvider, clearProfilesUseCase, clearCacheUseCase, appInfoProvider);
      }

      @Override
      public void a(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * Injects the view model factory and the shared preferences instance.
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        SettingFragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        SettingFragmentInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Registers TryOnSettingsViewModel over three main-activity helpers, the shared
     * ProfileLoaderFactory instance, preferences, profileStoreProvider and the event tracker.
     */
    final class TryOnSettingsFragmentComponent implements TryOnSettingsFragmentBinding.Injector {
      private ProgressViewShowerFactory getProfilesUseCase;
      private ViewRemovalActionFactory deleteProfileUseCase;
      private ErrorDialogPresenterFactory saveProfileUseCase;
      private TryOnSettingsViewModelFactory tryOnSettingsViewModelFactory;

      private TryOnSettingsFragmentComponent(TryOnSettingsFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(TryOnSettingsViewModel.class, (InstanceProvider) tryOnSettingsViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final TryOnSettingsFragmentBuilder builder) {
        this.getProfilesUseCase = ProgressViewShowerFactory.newInstance(mainActivityProvider);
        this.deleteProfileUseCase = ViewRemovalActionFactory.newInstance(mainActivityProvider);
        this.saveProfileUseCase = ErrorDialogPresenterFactory.of(mainActivityProvider);
        this.tryOnSettingsViewModelFactory = TryOnSettingsViewModelFactory.newFactory(navigationManagerProvider, ProfileLoaderFactory.getInstance(), getProfilesUseCase, deleteProfileUseCase, saveProfileUseCase, userPreferencesProvider, profileStoreProvider, eventTrackerProvider);
      }

      @Override
      public void a(TryOnSettingsFragment fragment) {
        injectTryOnSettingsFragment(fragment);
      }

      /**
       * The view model factory is passed through injectFirst and the preferences through
       * injectSecond.
       */
      private TryOnSettingsFragment injectTryOnSettingsFragment(TryOnSettingsFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        SourceHolderInjector.injectFirst(instance, viewModelFactoryHelper());
        SourceHolderInjector.injectSecond(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Registers PermissionViewModel over a permission check and an app-settings coordinator, both
     * built over the main activity.
     */
    final class PermissionFragmentComponent implements PermissionFragmentBinding.Injector {
      private PermissionCheckUseCaseFactory checkPermissionUseCase;
      private AppSettingsCoordinatorFactory requestPermissionUseCase;
      private PermissionViewModelFactory permissionViewModelFactory;

      private PermissionFragmentComponent(PermissionFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(PermissionViewModel.class, (InstanceProvider) permissionViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final PermissionFragmentBuilder builder) {
        this.checkPermissionUseCase = PermissionCheckUseCaseFactory.create(mainActivityProvider);
        this.requestPermissionUseCase = AppSettingsCoordinatorFactory.newFactory(mainActivityProvider);
        this.permissionViewModelFactory = PermissionViewModelFactory.create(navigationManagerProvider, checkPermissionUseCase, requestPermissionUseCase);
      }

      @Override
      public void a(PermissionFragment fragment) {
        injectPermissionFragment(fragment);
      }

      private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        PermissionFragmentInjector.injectViewModelFactory(instance, viewModelFactoryHelper());
        PermissionFragmentInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Stateless: no view model; injection passes the navigation manager and preferences only.
     */
    final class OpenSourceFragmentComponent implements InjectedScreenProviders.Injector {

      private OpenSourceFragmentComponent(OpenSourceFragmentBuilder builder) {
      }

      @Override
      public void a(OpenSourceFragment fragment) {
        injectOpenSourceFragment(fragment);
      }

      private OpenSourceFragment injectOpenSourceFragment(OpenSourceFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        OpenSourceFragmentInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        OpenSourceFragmentInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Stateless like OpenSourceFragmentComponent; injects the navigation manager and preferences.
     */
    final class WebViewFragmentComponent implements WebViewFragmentProviders.Injector {

      private WebViewFragmentComponent(WebViewFragmentBuilder builder) {
      }

      @Override
      public void a(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        WebViewFragmentInjector.injectNavigationManager(instance, navigationManagerProvider.get());
        WebViewFragmentInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Registers ModifyTryOnSettingsViewModel over three main-activity helpers and the shared
     * ApplyTryOnSettingsUseCaseFactory instance; unlike TryOnSettings it takes no preferences,
     * profile store or event tracker.
     */
    final class ModifyTryOnSettingsFragmentComponent implements ModifyTryOnSettingsFragmentBinding.Injector {
      private ProgressViewShowerFactory getProfilesUseCase;
      private ViewRemovalActionFactory deleteProfileUseCase;
      private ErrorDialogPresenterFactory saveProfileUseCase;
      private ModifyTryOnSettingsViewModelFactory modifyTryOnViewModelFactory;

      private ModifyTryOnSettingsFragmentComponent(ModifyTryOnSettingsFragmentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, InstanceProvider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, InstanceProvider<ViewModel>>singletonMap(ModifyTryOnSettingsViewModel.class, (InstanceProvider) modifyTryOnViewModelFactory);
      }

      private ViewModelFactory viewModelFactoryHelper() {
        return new ViewModelFactory((Map) viewModelMap());
      }

      private void initialize(final ModifyTryOnSettingsFragmentBuilder builder) {
        this.getProfilesUseCase = ProgressViewShowerFactory.newInstance(mainActivityProvider);
        this.deleteProfileUseCase = ViewRemovalActionFactory.newInstance(mainActivityProvider);
        this.saveProfileUseCase = ErrorDialogPresenterFactory.of(mainActivityProvider);
        this.modifyTryOnViewModelFactory = ModifyTryOnSettingsViewModelFactory.newFactory(navigationManagerProvider, getProfilesUseCase, deleteProfileUseCase, saveProfileUseCase, ApplyTryOnSettingsUseCaseFactory.getInstance());
      }

      @Override
      public void a(ModifyTryOnSettingsFragment fragment) {
        injectModifyTryOnSettingsFragment(fragment);
      }

      private ModifyTryOnSettingsFragment injectModifyTryOnSettingsFragment(ModifyTryOnSettingsFragment instance) {
        FragmentInjectorBinder.setChildFragmentInjector(instance, fragmentInjectorsHelper());
        FragmentInjector.setViewModelFactory(instance, viewModelFactoryHelper());
        FragmentInjector.setUserPreferences(instance, userPreferencesProvider.get());
        return instance;
      }
    }
  }

  /**
   * Static, unlike the component classes, so it exists before any DaggerAppComponent. Nothing
   * shown here sets the module fields before build(), so each module is created with its
   * no-argument constructor.
   */
  static final class AppComponentBuilder extends AppComponent.Builder {
    private AppContextModule appContextModule;
    private PathModule pathModule;
    private NetworkModule networkModule;
    private FileApiModule fileApiModule;
    private FirebaseModule firebaseModule;
    private EventModule eventModule;
    private RecommendationModule recommendationModule;
    private ApiModule apiModule;
    private PreferencesModule preferencesModule;
    private Sytetra application;

    private AppComponentBuilder() {
    }

    @Override
    public ave b() {
      return build();
    }

    /**
     * Fills each null module with a default and writes it back into this builder, so a second
     * build() reuses the same module instances. The application check comes after the defaults,
     * and a missing application throws IllegalStateException with the application class's
     * canonical name plus " must be set".
     */
    public AppComponent build() {
      if (appContextModule == null) {
        this.appContextModule = new AppContextModule();
      }
      if (pathModule == null) {
        this.pathModule = new PathModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (fileApiModule == null) {
        this.fileApiModule = new FileApiModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (recommendationModule == null) {
        this.recommendationModule = new RecommendationModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (application == null) {
        throw new IllegalStateException(Sytetra.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * The application passes through Preconditions.checkNotNull before it is stored; a later call
     * replaces it, and build() reads whichever was stored last.
     */
    @Override
    public void a(Sytetra application) {
      this.application = Preconditions.checkNotNull(application);
    }
  }
}
