/*
 * Fills the dependency fields of a NeoNavHostActivity from thirty-five Dagger providers,
 * implementing Dagger's MembersInjector contract for that activity. The providers are passed in
 * once, through create or the constructor, and kept in final fields. Each later injectMembers call
 * asks every provider for a value with get() and writes that value into the activity. Fields
 * declared in the activity's base classes are set first through those classes' own injectors. The
 * activity's own fields are then set through the public static inject methods below, each of which
 * assigns exactly one field and can also be called on its own.
 */
package com.solveren.neonav;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.AnalyticsPropertyUpdaterService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;
import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.interstitials.LegacyInterstitialRenderService;
import com.solveren.mediaplayer.MediaPlayerViewModel;
import com.solveren.neonav.bottomsheet.NeoNavHostBottomSheetViewModel;
import com.solveren.neonav.interstitial.DiabetesInterstitialRenderer;
import com.solveren.neonav.interstitial.FullNoomcoinEarnedInterstitialRenderer;
import com.solveren.neonav.interstitial.NoomcoinInterstitialRenderer;
import com.solveren.neonav.interstitial.TabHighlightInterstitialRenderer;
import com.solveren.neonav.interstitial.ToastCurrencyInterstitialRenderer;
import com.solveren.neonav.interstitial.ToolUnlockedRenderer;
import com.solveren.parameters.Parameters;
import com.solveren.programdelivery.GenerationScheduler;
import com.solveren.progress.main.ProgressViewModel;
import com.solveren.successkit.main.SuccessKitViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata records that none of the injected fields carries a qualifier
 * annotation. The class keeps one provider per injected value, so the field list, the constructor,
 * create and injectMembers must change together and keep the same order.
 */
@QualifierMetadata
@DaggerGenerated
public final class NeoNavHostActivity_MembersInjector implements MembersInjector<NeoNavHostActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the shared ViewModelProvider.Factory from the androidx lifecycle library, which the
   * BaseAppCompatActivity injector stores on the activity.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  /**
   * Feeds the BaseIntentFactory held at the BaseFragmentActivity level. It is kept apart from
   * baseIntentFactoryProvider2, which fills the activity's own field of the same type.
   */
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * The only provider handed to AuthenticatedActivity_MembersInjector. Its value is set before any
   * field that NeoNavHostActivity itself declares.
   */
  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * From here to the end of the field list, each provider backs one field declared on
   * NeoNavHostActivity and is written by one of the static methods in this class. This one yields
   * a FactoryBuilder object, not a view model.
   */
  private final Provider<NeoNavHostViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<NeoNavHostBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<GenerationScheduler> contentGenerationSchedulerProvider;

  private final Provider<AnalyticsPropertyUpdaterService> analyticsPropertyUpdaterServiceProvider;

  private final Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider;

  private final Provider<HighFivesAnalytics> highFiveAnalyticsProvider;

  private final Provider<NavDrawerProvider> navDrawerProvider;

  private final Provider<TodayFragmentViewBindingProvider> todayFragmentViewBindingProvider;

  private final Provider<TabHighlightInterstitialRenderer> tabHighlightInterstitialRendererProvider;

  private final Provider<NoomcoinInterstitialRenderer> noomcoinInterstitialRendererProvider;

  private final Provider<FullNoomcoinEarnedInterstitialRenderer> fullNoomcoinInterstitialRendererProvider;

  private final Provider<ToastCurrencyInterstitialRenderer> toastCurrencyInterstitialRendererProvider;

  private final Provider<DiabetesInterstitialRenderer> diabetesInterstitialRendererProvider;

  private final Provider<ToolUnlockedRenderer> toolUnlockInterstitialRendererProvider;

  private final Provider<LegacyInterstitialRenderService> legacyInterstitialRendererProvider;

  /**
   * Feeds the activity's NeoNavIntentFactory. This type is distinct from both BaseIntentFactory
   * fields and from DiabetesManagementIntentFactory.
   */
  private final Provider<NeoNavIntentFactory> neoNavIntentFactoryProvider;

  private final Provider<WeightGraphFragmentProvider> weightGraphFragmentProvider;

  private final Provider<CommunityWebFragmentProvider> communityWebFragmentProvider;

  private final Provider<SuccessKitViewModel.FactoryBuilder> successKitViewModelFactoryProvider;

  private final Provider<MediaPlayerViewModel.FactoryBuilder> mediaPlayerViewModelFactoryProvider;

  private final Provider<ProgressViewModel.FactoryBuilder> progressViewModelFactoryProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider2;

  private final Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider;

  private final Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider;

  private final Provider<BloodGlucoseAnalytics> diabetesAnalyticsProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so building an
   * injector asks for no dependency values. Values are first requested when injectMembers runs.
   */
  public NeoNavHostActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<NeoNavHostViewModel.FactoryBuilder> viewModelsProvider,
      Provider<NeoNavHostBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider,
      Provider<Parameters> parametersProvider,
      Provider<GenerationScheduler> contentGenerationSchedulerProvider,
      Provider<AnalyticsPropertyUpdaterService> analyticsPropertyUpdaterServiceProvider,
      Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider,
      Provider<HighFivesAnalytics> highFiveAnalyticsProvider,
      Provider<NavDrawerProvider> navDrawerProvider,
      Provider<TodayFragmentViewBindingProvider> todayFragmentViewBindingProvider,
      Provider<TabHighlightInterstitialRenderer> tabHighlightInterstitialRendererProvider,
      Provider<NoomcoinInterstitialRenderer> noomcoinInterstitialRendererProvider,
      Provider<FullNoomcoinEarnedInterstitialRenderer> fullNoomcoinInterstitialRendererProvider,
      Provider<ToastCurrencyInterstitialRenderer> toastCurrencyInterstitialRendererProvider,
      Provider<DiabetesInterstitialRenderer> diabetesInterstitialRendererProvider,
      Provider<ToolUnlockedRenderer> toolUnlockInterstitialRendererProvider,
      Provider<LegacyInterstitialRenderService> legacyInterstitialRendererProvider,
      Provider<NeoNavIntentFactory> neoNavIntentFactoryProvider,
      Provider<WeightGraphFragmentProvider> weightGraphFragmentProvider,
      Provider<CommunityWebFragmentProvider> communityWebFragmentProvider,
      Provider<SuccessKitViewModel.FactoryBuilder> successKitViewModelFactoryProvider,
      Provider<MediaPlayerViewModel.FactoryBuilder> mediaPlayerViewModelFactoryProvider,
      Provider<ProgressViewModel.FactoryBuilder> progressViewModelFactoryProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider,
      Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider,
      Provider<BloodGlucoseAnalytics> diabetesAnalyticsProvider) {
    // Each provider is kept unchanged and without a null check. A null provider shows up only
    // later, as a NullPointerException when injectMembers calls get() on it.
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.viewModelsProvider = viewModelsProvider;
    this.bottomSheetViewModelsProvider = bottomSheetViewModelsProvider;
    this.parametersProvider = parametersProvider;
    this.contentGenerationSchedulerProvider = contentGenerationSchedulerProvider;
    this.analyticsPropertyUpdaterServiceProvider = analyticsPropertyUpdaterServiceProvider;
    this.externalDataProviderSyncerProvider = externalDataProviderSyncerProvider;
    this.highFiveAnalyticsProvider = highFiveAnalyticsProvider;
    this.navDrawerProvider = navDrawerProvider;
    this.todayFragmentViewBindingProvider = todayFragmentViewBindingProvider;
    this.tabHighlightInterstitialRendererProvider = tabHighlightInterstitialRendererProvider;
    this.noomcoinInterstitialRendererProvider = noomcoinInterstitialRendererProvider;
    this.fullNoomcoinInterstitialRendererProvider = fullNoomcoinInterstitialRendererProvider;
    this.toastCurrencyInterstitialRendererProvider = toastCurrencyInterstitialRendererProvider;
    this.diabetesInterstitialRendererProvider = diabetesInterstitialRendererProvider;
    this.toolUnlockInterstitialRendererProvider = toolUnlockInterstitialRendererProvider;
    this.legacyInterstitialRendererProvider = legacyInterstitialRendererProvider;
    this.neoNavIntentFactoryProvider = neoNavIntentFactoryProvider;
    this.weightGraphFragmentProvider = weightGraphFragmentProvider;
    this.communityWebFragmentProvider = communityWebFragmentProvider;
    this.successKitViewModelFactoryProvider = successKitViewModelFactoryProvider;
    this.mediaPlayerViewModelFactoryProvider = mediaPlayerViewModelFactoryProvider;
    this.progressViewModelFactoryProvider = progressViewModelFactoryProvider;
    this.baseIntentFactoryProvider2 = baseIntentFactoryProvider2;
    this.diabetesManagementIntentFactoryProvider = diabetesManagementIntentFactoryProvider;
    this.diabetesNotificationProcessorHelperProvider = diabetesNotificationProcessorHelperProvider;
    this.diabetesAnalyticsProvider = diabetesAnalyticsProvider;
  }

  /**
   * Static factory that forwards every argument unchanged and in the same order. It returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NeoNavHostActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<NeoNavHostViewModel.FactoryBuilder> viewModelsProvider,
      Provider<NeoNavHostBottomSheetViewModel.FactoryBuilder> bottomSheetViewModelsProvider,
      Provider<Parameters> parametersProvider,
      Provider<GenerationScheduler> contentGenerationSchedulerProvider,
      Provider<AnalyticsPropertyUpdaterService> analyticsPropertyUpdaterServiceProvider,
      Provider<ExternalDataProviderSyncer> externalDataProviderSyncerProvider,
      Provider<HighFivesAnalytics> highFiveAnalyticsProvider,
      Provider<NavDrawerProvider> navDrawerProvider,
      Provider<TodayFragmentViewBindingProvider> todayFragmentViewBindingProvider,
      Provider<TabHighlightInterstitialRenderer> tabHighlightInterstitialRendererProvider,
      Provider<NoomcoinInterstitialRenderer> noomcoinInterstitialRendererProvider,
      Provider<FullNoomcoinEarnedInterstitialRenderer> fullNoomcoinInterstitialRendererProvider,
      Provider<ToastCurrencyInterstitialRenderer> toastCurrencyInterstitialRendererProvider,
      Provider<DiabetesInterstitialRenderer> diabetesInterstitialRendererProvider,
      Provider<ToolUnlockedRenderer> toolUnlockInterstitialRendererProvider,
      Provider<LegacyInterstitialRenderService> legacyInterstitialRendererProvider,
      Provider<NeoNavIntentFactory> neoNavIntentFactoryProvider,
      Provider<WeightGraphFragmentProvider> weightGraphFragmentProvider,
      Provider<CommunityWebFragmentProvider> communityWebFragmentProvider,
      Provider<SuccessKitViewModel.FactoryBuilder> successKitViewModelFactoryProvider,
      Provider<MediaPlayerViewModel.FactoryBuilder> mediaPlayerViewModelFactoryProvider,
      Provider<ProgressViewModel.FactoryBuilder> progressViewModelFactoryProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider,
      Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider,
      Provider<BloodGlucoseAnalytics> diabetesAnalyticsProvider) {
    // The arguments are positional. Because baseIntentFactoryProvider (seventh) and
    // baseIntentFactoryProvider2 (thirty-second) share one type, swapping them would still compile
    // but would put each factory into the other field.
    return new NeoNavHostActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, bottomSheetViewModelsProvider, parametersProvider, contentGenerationSchedulerProvider, analyticsPropertyUpdaterServiceProvider, externalDataProviderSyncerProvider, highFiveAnalyticsProvider, navDrawerProvider, todayFragmentViewBindingProvider, tabHighlightInterstitialRendererProvider, noomcoinInterstitialRendererProvider, fullNoomcoinInterstitialRendererProvider, toastCurrencyInterstitialRendererProvider, diabetesInterstitialRendererProvider, toolUnlockInterstitialRendererProvider, legacyInterstitialRendererProvider, neoNavIntentFactoryProvider, weightGraphFragmentProvider, communityWebFragmentProvider, successKitViewModelFactoryProvider, mediaPlayerViewModelFactoryProvider, progressViewModelFactoryProvider, baseIntentFactoryProvider2, diabetesManagementIntentFactoryProvider, diabetesNotificationProcessorHelperProvider, diabetesAnalyticsProvider);
  }

  /**
   * Sets every injectable member in a fixed order: base-class members first, then the activity's
   * own fields. get() is called once per provider on every call, so injecting the same activity
   * twice requests all thirty-five values again and overwrites each field.
   */
  @Override
  public void injectMembers(NeoNavHostActivity instance) {
    // Base-class members are filled through the base classes' own injectors, in the order
    // BaseAppCompatActivity, BaseFragmentActivity, AuthenticatedActivity. This places every
    // inherited dependency before any NeoNavHostActivity field.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // The BaseFragmentActivity step. Its injectBaseIntentFactory is that class's method, not the
    // same-named static method below, because the call names the other class.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // From here on, the unqualified calls resolve to this class's static methods and write fields
    // of NeoNavHostActivity directly. With a null instance, the assignment inside injectViewModels
    // throws a NullPointerException, if no earlier base-class step already has.
    injectViewModels(instance, viewModelsProvider.get());
    injectBottomSheetViewModels(instance, bottomSheetViewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectContentGenerationScheduler(instance, contentGenerationSchedulerProvider.get());
    injectAnalyticsPropertyUpdaterService(instance, analyticsPropertyUpdaterServiceProvider.get());
    injectExternalDataProviderSyncer(instance, externalDataProviderSyncerProvider.get());
    injectHighFiveAnalytics(instance, highFiveAnalyticsProvider.get());
    injectNavDrawerProvider(instance, navDrawerProvider.get());
    injectTodayFragmentViewBindingProvider(instance, todayFragmentViewBindingProvider.get());
    injectTabHighlightInterstitialRenderer(instance, tabHighlightInterstitialRendererProvider.get());
    injectNoomcoinInterstitialRenderer(instance, noomcoinInterstitialRendererProvider.get());
    injectFullNoomcoinInterstitialRenderer(instance, fullNoomcoinInterstitialRendererProvider.get());
    injectToastCurrencyInterstitialRenderer(instance, toastCurrencyInterstitialRendererProvider.get());
    injectDiabetesInterstitialRenderer(instance, diabetesInterstitialRendererProvider.get());
    injectToolUnlockInterstitialRenderer(instance, toolUnlockInterstitialRendererProvider.get());
    injectLegacyInterstitialRenderer(instance, legacyInterstitialRendererProvider.get());
    // Sets the NeoNavIntentFactory and then, on the next two lines, the weight-graph and
    // community-web fragment providers. Each goes through its own setter.
    injectNeoNavIntentFactory(instance, neoNavIntentFactoryProvider.get());
    injectWeightGraphFragmentProvider(instance, weightGraphFragmentProvider.get());
    injectCommunityWebFragmentProvider(instance, communityWebFragmentProvider.get());
    injectSuccessKitViewModelFactory(instance, successKitViewModelFactoryProvider.get());
    injectMediaPlayerViewModelFactory(instance, mediaPlayerViewModelFactoryProvider.get());
    injectProgressViewModelFactory(instance, progressViewModelFactoryProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider2.get());
    injectDiabetesManagementIntentFactory(instance, diabetesManagementIntentFactoryProvider.get());
    injectDiabetesNotificationProcessorHelper(instance, diabetesNotificationProcessorHelperProvider.get());
    // The final step. When it returns without an exception, all thirty-five providers have been
    // read once, and every field listed in this method holds the value from its latest get().
    injectDiabetesAnalytics(instance, diabetesAnalyticsProvider.get());
  }

  /**
   * Each static setter assigns its argument straight to the named activity field, with no null
   * check and no copy. A null argument leaves the field null. The InjectedFieldSignature
   * annotation records the fully qualified field the method writes.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.analyticsPropertyUpdaterService")
  public static void injectAnalyticsPropertyUpdaterService(NeoNavHostActivity instance,
      AnalyticsPropertyUpdaterService analyticsPropertyUpdaterService) {
    instance.analyticsPropertyUpdaterService = analyticsPropertyUpdaterService;
  }

  /**
   * Writes the field named in the annotation on NeoNavHostActivity. The inherited
   * BaseIntentFactory is set only by BaseFragmentActivity_MembersInjector, so calling this method
   * alone leaves the base-class value unchanged.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(NeoNavHostActivity instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  /**
   * Stores the bottom-sheet FactoryBuilder as given. Calling it again simply replaces the earlier
   * builder.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.bottomSheetViewModels")
  public static void injectBottomSheetViewModels(NeoNavHostActivity instance,
      NeoNavHostBottomSheetViewModel.FactoryBuilder bottomSheetViewModels) {
    instance.bottomSheetViewModels = bottomSheetViewModels;
  }

  /**
   * Stores the community web fragment provider object. The direct assignment needs the field to be
   * visible from this package, so making the field private would break this line.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.communityWebFragmentProvider")
  public static void injectCommunityWebFragmentProvider(NeoNavHostActivity instance,
      CommunityWebFragmentProvider communityWebFragmentProvider) {
    instance.communityWebFragmentProvider = communityWebFragmentProvider;
  }

  /**
   * Sets the GenerationScheduler field. In injectMembers this happens right after parameters is
   * set, though the assignment itself does not depend on that order.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.contentGenerationScheduler")
  public static void injectContentGenerationScheduler(NeoNavHostActivity instance,
      GenerationScheduler contentGenerationScheduler) {
    instance.contentGenerationScheduler = contentGenerationScheduler;
  }

  /**
   * The diabetes analytics field has type BloodGlucoseAnalytics, so its setter takes that type,
   * not a type matching the field's name.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.diabetesAnalytics")
  public static void injectDiabetesAnalytics(NeoNavHostActivity instance,
      BloodGlucoseAnalytics diabetesAnalytics) {
    instance.diabetesAnalytics = diabetesAnalytics;
  }

  /**
   * Sets the diabetes renderer field only. The other diabetes-related fields have their own
   * setters further down in this class.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.diabetesInterstitialRenderer")
  public static void injectDiabetesInterstitialRenderer(NeoNavHostActivity instance,
      DiabetesInterstitialRenderer diabetesInterstitialRenderer) {
    instance.diabetesInterstitialRenderer = diabetesInterstitialRenderer;
  }

  /**
   * Sets the DiabetesManagementIntentFactory field, a different field and type from both
   * BaseIntentFactory fields.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.diabetesManagementIntentFactory")
  public static void injectDiabetesManagementIntentFactory(NeoNavHostActivity instance,
      DiabetesManagementIntentFactory diabetesManagementIntentFactory) {
    instance.diabetesManagementIntentFactory = diabetesManagementIntentFactory;
  }

  /**
   * Assigns the notification processor helper as passed, including null.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.diabetesNotificationProcessorHelper")
  public static void injectDiabetesNotificationProcessorHelper(NeoNavHostActivity instance,
      DiabetesNotificationProcessorHelper diabetesNotificationProcessorHelper) {
    instance.diabetesNotificationProcessorHelper = diabetesNotificationProcessorHelper;
  }

  /**
   * Stores the ExternalDataProviderSyncer reference on the activity. Nothing here calls it.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.externalDataProviderSyncer")
  public static void injectExternalDataProviderSyncer(NeoNavHostActivity instance,
      ExternalDataProviderSyncer externalDataProviderSyncer) {
    instance.externalDataProviderSyncer = externalDataProviderSyncer;
  }

  /**
   * The field is named fullNoomcoinInterstitialRenderer, but its type is
   * FullNoomcoinEarnedInterstitialRenderer. Callers must pass that exact type.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.fullNoomcoinInterstitialRenderer")
  public static void injectFullNoomcoinInterstitialRenderer(NeoNavHostActivity instance,
      FullNoomcoinEarnedInterstitialRenderer fullNoomcoinInterstitialRenderer) {
    instance.fullNoomcoinInterstitialRenderer = fullNoomcoinInterstitialRenderer;
  }

  /**
   * The field name is singular while the type is HighFivesAnalytics. The annotation records the
   * field name as it stands.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.highFiveAnalytics")
  public static void injectHighFiveAnalytics(NeoNavHostActivity instance,
      HighFivesAnalytics highFiveAnalytics) {
    instance.highFiveAnalytics = highFiveAnalytics;
  }

  /**
   * Takes a LegacyInterstitialRenderService, a service type rather than a renderer class, and
   * assigns it to the legacy renderer field.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.legacyInterstitialRenderer")
  public static void injectLegacyInterstitialRenderer(NeoNavHostActivity instance,
      LegacyInterstitialRenderService legacyInterstitialRenderer) {
    instance.legacyInterstitialRenderer = legacyInterstitialRenderer;
  }

  /**
   * Stores the media-player FactoryBuilder. Any view model built from it is created by code
   * outside this class.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.mediaPlayerViewModelFactory")
  public static void injectMediaPlayerViewModelFactory(NeoNavHostActivity instance,
      MediaPlayerViewModel.FactoryBuilder mediaPlayerViewModelFactory) {
    instance.mediaPlayerViewModelFactory = mediaPlayerViewModelFactory;
  }

  /**
   * Sets the NavDrawerProvider field. It is distinct from the injector's own navDrawerProvider
   * field, which holds the Dagger provider that supplies this value.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.navDrawerProvider")
  public static void injectNavDrawerProvider(NeoNavHostActivity instance,
      NavDrawerProvider navDrawerProvider) {
    instance.navDrawerProvider = navDrawerProvider;
  }

  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.neoNavIntentFactory")
  public static void injectNeoNavIntentFactory(NeoNavHostActivity instance,
      NeoNavIntentFactory neoNavIntentFactory) {
    instance.neoNavIntentFactory = neoNavIntentFactory;
  }

  /**
   * Sets the Noomcoin renderer field, separate from the full-earned and toast currency renderers.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.noomcoinInterstitialRenderer")
  public static void injectNoomcoinInterstitialRenderer(NeoNavHostActivity instance,
      NoomcoinInterstitialRenderer noomcoinInterstitialRenderer) {
    instance.noomcoinInterstitialRenderer = noomcoinInterstitialRenderer;
  }

  /**
   * Sets the Parameters field with a plain assignment. A second call replaces the earlier object.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.parameters")
  public static void injectParameters(NeoNavHostActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  /**
   * Stores the progress view-model FactoryBuilder as given.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.progressViewModelFactory")
  public static void injectProgressViewModelFactory(NeoNavHostActivity instance,
      ProgressViewModel.FactoryBuilder progressViewModelFactory) {
    instance.progressViewModelFactory = progressViewModelFactory;
  }

  /**
   * Stores the success-kit view-model FactoryBuilder as given.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.successKitViewModelFactory")
  public static void injectSuccessKitViewModelFactory(NeoNavHostActivity instance,
      SuccessKitViewModel.FactoryBuilder successKitViewModelFactory) {
    instance.successKitViewModelFactory = successKitViewModelFactory;
  }

  /**
   * Sets the tab-highlight renderer field. It is the first of the seven renderers written by
   * injectMembers.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.tabHighlightInterstitialRenderer")
  public static void injectTabHighlightInterstitialRenderer(NeoNavHostActivity instance,
      TabHighlightInterstitialRenderer tabHighlightInterstitialRenderer) {
    instance.tabHighlightInterstitialRenderer = tabHighlightInterstitialRenderer;
  }

  /**
   * Sets the toast currency renderer field from its own provider value.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.toastCurrencyInterstitialRenderer")
  public static void injectToastCurrencyInterstitialRenderer(NeoNavHostActivity instance,
      ToastCurrencyInterstitialRenderer toastCurrencyInterstitialRenderer) {
    instance.toastCurrencyInterstitialRenderer = toastCurrencyInterstitialRenderer;
  }

  /**
   * Stores the TodayFragmentViewBindingProvider object on the activity. It is not a Dagger
   * provider and is not invoked here.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.todayFragmentViewBindingProvider")
  public static void injectTodayFragmentViewBindingProvider(NeoNavHostActivity instance,
      TodayFragmentViewBindingProvider todayFragmentViewBindingProvider) {
    instance.todayFragmentViewBindingProvider = todayFragmentViewBindingProvider;
  }

  /**
   * The field and setter say "toolUnlock", while the type is ToolUnlockedRenderer.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.toolUnlockInterstitialRenderer")
  public static void injectToolUnlockInterstitialRenderer(NeoNavHostActivity instance,
      ToolUnlockedRenderer toolUnlockInterstitialRenderer) {
    instance.toolUnlockInterstitialRenderer = toolUnlockInterstitialRenderer;
  }

  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.viewModels")
  public static void injectViewModels(NeoNavHostActivity instance,
      NeoNavHostViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  /**
   * The last setter in this class. It writes the weight graph fragment provider object, and like
   * the others it accepts null and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.solveren.neonav.NeoNavHostActivity.weightGraphFragmentProvider")
  public static void injectWeightGraphFragmentProvider(NeoNavHostActivity instance,
      WeightGraphFragmentProvider weightGraphFragmentProvider) {
    instance.weightGraphFragmentProvider = weightGraphFragmentProvider;
  }
}
