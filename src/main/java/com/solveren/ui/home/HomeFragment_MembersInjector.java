/*
 * Fills the dependency fields of a HomeFragment by assigning each one a value taken from a
 * matching Dagger Provider. The injector is built once with 37 providers, through the constructor
 * or the static create factory, and holds them without calling them. Each call to injectMembers
 * asks every provider for a value in a fixed order and hands it to a static per-field method that
 * writes it straight into the fragment. The injector keeps no state besides its providers, so one
 * injector can fill any number of fragments, and each fragment gets whatever its providers return
 * at that moment.
 */
package com.solveren.ui.home;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.navigation.Router;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.bodyscan.data.BodyScanHealthReportContract;
import com.solveren.bodyscan.data.BodyScanHealthReportResultCallback;
import com.solveren.featureblocking.FeatureBlocker;
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory;
import com.solveren.highlights.analytics.HighlightsAnalytics;
import com.solveren.home.dataproviders.HomeItem;
import com.solveren.home.nx1.HomeToolItemAnalytics;
import com.solveren.home.nx1.NoomcoinTooltipRenderer;
import com.solveren.interstitials.LegacyInterstitialRenderService;
import com.solveren.iterable.analytics.IterableAnalytics;
import com.solveren.maintenancemode.MaintenanceCommunityTooltip;
import com.solveren.maintenancemode.appstart.MaintenanceModeStartupDialog;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.MediaStateService;
import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.solveren.progress.api.ProgressIntentFactory;
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.program.ProgramChangeAppInitializer;
import com.solveren.service.readingstreaks.ReadingStreaksTracker;
import com.solveren.service.reputation.CsatInterstitialRepo;
import com.solveren.service.upsell.UpsellService;
import com.solveren.telehealth.TelehealthAnalytics;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;
import com.solveren.ui.home.di.HomeViewModels;
import com.solveren.ui.home.interstitial.LockedArticleRenderer;
import com.solveren.ui.home.interstitial.OpenToolbeltHintRenderer;
import com.solveren.ui.home.interstitial.ReadingStreakRenderer;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Comparator;

/**
 * The empty qualifier metadata means no injected field of the fragment carries a qualifier
 * annotation. Each binding is therefore chosen by its type alone, including the parameterized
 * Comparator<HomeItem>.
 */
@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider field is final and set once in the constructor. It is kept unresolved, so get()
   * runs again for every fragment passed to injectMembers. Whether those calls return one shared
   * object or a new one each time is decided by the provider's binding, not by this class.
   */
  private final Provider<HomeViewModels> homeViewModelsProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<CsatInterstitialRepo> csatInterstitialRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<IterableAnalytics> iterableAnalyticsProvider;

  /**
   * The name follows the fragment's field interstitialRenderer, while the type is
   * LegacyInterstitialRenderService. Names here carry no meaning for wiring; only the type has to
   * match the fragment field's declared type.
   */
  private final Provider<LegacyInterstitialRenderService> interstitialRendererProvider;

  private final Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider;

  private final Provider<ReadingStreakRenderer> readingStreakRendererProvider;

  private final Provider<LockedArticleRenderer> lockedArticleRendererProvider;

  private final Provider<ReadingStreaksTracker> readingStreaksTrackerProvider;

  private final Provider<MediaStateService> mediaStateServiceProvider;

  private final Provider<UpsellService> upsellServiceProvider;

  /**
   * Parameters and ParametersManager are separate bindings with separate providers, so supplying
   * one never supplies the other.
   */
  private final Provider<Parameters> parametersProvider;

  private final Provider<HighlightsAnalytics> highlightsAnalyticsProvider;

  private final Provider<AudioResourceResolver> audioResourceResolverProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<FeatureBlocker> featureBlockerProvider;

  private final Provider<OpenToolbeltHintRenderer> openToolbeltHintRendererProvider;

  private final Provider<NoomcoinTooltipRenderer> noomcoinTooltipRendererProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<MaintenanceModeStartupDialog> maintenanceModeStartupDialogProvider;

  private final Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider;

  private final Provider<HomeToolItemAnalytics> homeToolItemAnalyticsProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<TelehealthAnalytics> telehealthAnalyticsProvider;

  private final Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

  /**
   * The field is named moveSettingsRepo but holds MovePreferencesRepo. As with the other fields,
   * the name mirrors the fragment field rather than the type.
   */
  private final Provider<MovePreferencesRepo> moveSettingsRepoProvider;

  /**
   * The field is named fitnessWorkoutsLauncher but holds a FitnessWorkoutsIntentFactory, following
   * the fragment's field name.
   */
  private final Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsLauncherProvider;

  private final Provider<ProgressIntentFactory> progressIntentFactoryProvider;

  /**
   * Keyed by the full parameterized type Comparator<HomeItem>. A provider for a raw Comparator, or
   * for a comparator of another element type, would not fit this parameter.
   */
  private final Provider<Comparator<HomeItem>> homeItemsComparatorProvider;

  private final Provider<BodyScanHealthReportContract> bodyScanHealthReportContractProvider;

  private final Provider<BodyScanHealthReportResultCallback> bodyScanHealthReportResultCallbackProvider;

  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  private final Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider;

  /**
   * Router comes last in every sequence in this class: the field order, the constructor and create
   * parameters, the create call, and the injection calls all follow the same order.
   */
  private final Provider<Router> routerProvider;

  /**
   * Takes one provider per injected field, in the same order as the fields. Every parameter has a
   * different type argument, so arguments passed in the wrong order fail to compile instead of
   * wiring a value into the wrong field.
   */
  public HomeFragment_MembersInjector(
      Provider<HomeViewModels> homeViewModelsProvider, Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<CsatInterstitialRepo> csatInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<LegacyInterstitialRenderService> interstitialRendererProvider,
      Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider,
      Provider<ReadingStreakRenderer> readingStreakRendererProvider,
      Provider<LockedArticleRenderer> lockedArticleRendererProvider,
      Provider<ReadingStreaksTracker> readingStreaksTrackerProvider,
      Provider<MediaStateService> mediaStateServiceProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<Parameters> parametersProvider,
      Provider<HighlightsAnalytics> highlightsAnalyticsProvider,
      Provider<AudioResourceResolver> audioResourceResolverProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<FeatureBlocker> featureBlockerProvider,
      Provider<OpenToolbeltHintRenderer> openToolbeltHintRendererProvider,
      Provider<NoomcoinTooltipRenderer> noomcoinTooltipRendererProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<MaintenanceModeStartupDialog> maintenanceModeStartupDialogProvider,
      Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider,
      Provider<HomeToolItemAnalytics> homeToolItemAnalyticsProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider,
      Provider<MovePreferencesRepo> moveSettingsRepoProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsLauncherProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<Comparator<HomeItem>> homeItemsComparatorProvider,
      Provider<BodyScanHealthReportContract> bodyScanHealthReportContractProvider,
      Provider<BodyScanHealthReportResultCallback> bodyScanHealthReportResultCallbackProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider,
      Provider<Router> routerProvider) {
    // The constructor only stores the providers and calls no get(), so building the injector
    // creates none of the dependencies. There is no null check. A null provider shows up later as
    // a NullPointerException when injectMembers reaches its get() call, and by then every earlier
    // field of that fragment has already been set.
    this.homeViewModelsProvider = homeViewModelsProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.csatInterstitialRepoProvider = csatInterstitialRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.iterableAnalyticsProvider = iterableAnalyticsProvider;
    this.interstitialRendererProvider = interstitialRendererProvider;
    this.autoOpenInterstitialRepoProvider = autoOpenInterstitialRepoProvider;
    this.readingStreakRendererProvider = readingStreakRendererProvider;
    this.lockedArticleRendererProvider = lockedArticleRendererProvider;
    this.readingStreaksTrackerProvider = readingStreaksTrackerProvider;
    this.mediaStateServiceProvider = mediaStateServiceProvider;
    this.upsellServiceProvider = upsellServiceProvider;
    this.parametersProvider = parametersProvider;
    this.highlightsAnalyticsProvider = highlightsAnalyticsProvider;
    this.audioResourceResolverProvider = audioResourceResolverProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.featureBlockerProvider = featureBlockerProvider;
    this.openToolbeltHintRendererProvider = openToolbeltHintRendererProvider;
    this.noomcoinTooltipRendererProvider = noomcoinTooltipRendererProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.maintenanceModeStartupDialogProvider = maintenanceModeStartupDialogProvider;
    this.maintenanceCommunityTooltipProvider = maintenanceCommunityTooltipProvider;
    this.homeToolItemAnalyticsProvider = homeToolItemAnalyticsProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.telehealthAnalyticsProvider = telehealthAnalyticsProvider;
    this.telehealthOnboardingCardRepoProvider = telehealthOnboardingCardRepoProvider;
    this.moveSettingsRepoProvider = moveSettingsRepoProvider;
    this.fitnessWorkoutsLauncherProvider = fitnessWorkoutsLauncherProvider;
    this.progressIntentFactoryProvider = progressIntentFactoryProvider;
    this.homeItemsComparatorProvider = homeItemsComparatorProvider;
    this.bodyScanHealthReportContractProvider = bodyScanHealthReportContractProvider;
    this.bodyScanHealthReportResultCallbackProvider = bodyScanHealthReportResultCallbackProvider;
    this.sharingFactoryProvider = sharingFactoryProvider;
    this.parametersManagerProvider = parametersManagerProvider;
    this.programChangeAppInitializerProvider = programChangeAppInitializerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory that forwards its 37 arguments unchanged to the constructor. It returns the
   * injector typed as MembersInjector, so callers depend only on injectMembers. Each call builds a
   * new injector; none is cached.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModels> homeViewModelsProvider, Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<CsatInterstitialRepo> csatInterstitialRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<IterableAnalytics> iterableAnalyticsProvider,
      Provider<LegacyInterstitialRenderService> interstitialRendererProvider,
      Provider<AutoOpenInterstitialRepo> autoOpenInterstitialRepoProvider,
      Provider<ReadingStreakRenderer> readingStreakRendererProvider,
      Provider<LockedArticleRenderer> lockedArticleRendererProvider,
      Provider<ReadingStreaksTracker> readingStreaksTrackerProvider,
      Provider<MediaStateService> mediaStateServiceProvider,
      Provider<UpsellService> upsellServiceProvider, Provider<Parameters> parametersProvider,
      Provider<HighlightsAnalytics> highlightsAnalyticsProvider,
      Provider<AudioResourceResolver> audioResourceResolverProvider,
      Provider<MixpanelClient> mixpanelClientProvider, Provider<FeatureBlocker> featureBlockerProvider,
      Provider<OpenToolbeltHintRenderer> openToolbeltHintRendererProvider,
      Provider<NoomcoinTooltipRenderer> noomcoinTooltipRendererProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<MaintenanceModeStartupDialog> maintenanceModeStartupDialogProvider,
      Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider,
      Provider<HomeToolItemAnalytics> homeToolItemAnalyticsProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<TelehealthAnalytics> telehealthAnalyticsProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider,
      Provider<MovePreferencesRepo> moveSettingsRepoProvider,
      Provider<FitnessWorkoutsIntentFactory> fitnessWorkoutsLauncherProvider,
      Provider<ProgressIntentFactory> progressIntentFactoryProvider,
      Provider<Comparator<HomeItem>> homeItemsComparatorProvider,
      Provider<BodyScanHealthReportContract> bodyScanHealthReportContractProvider,
      Provider<BodyScanHealthReportResultCallback> bodyScanHealthReportResultCallbackProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<ProgramChangeAppInitializer> programChangeAppInitializerProvider,
      Provider<Router> routerProvider) {
    // Argument order mirrors the constructor exactly. Adding a field means adding a provider
    // field, a parameter at the same position in the constructor and in create, an argument here,
    // a line in injectMembers, and a static writer below.
    return new HomeFragment_MembersInjector(homeViewModelsProvider, deeplinkServiceProvider, csatInterstitialRepoProvider, internalAnalyticsClientProvider, iterableAnalyticsProvider, interstitialRendererProvider, autoOpenInterstitialRepoProvider, readingStreakRendererProvider, lockedArticleRendererProvider, readingStreaksTrackerProvider, mediaStateServiceProvider, upsellServiceProvider, parametersProvider, highlightsAnalyticsProvider, audioResourceResolverProvider, mixpanelClientProvider, featureBlockerProvider, openToolbeltHintRendererProvider, noomcoinTooltipRendererProvider, webViewActivityLauncherProvider, maintenanceModeStartupDialogProvider, maintenanceCommunityTooltipProvider, homeToolItemAnalyticsProvider, moveAnalyticsProvider, onboardingAnalyticsProvider, telehealthAnalyticsProvider, telehealthOnboardingCardRepoProvider, moveSettingsRepoProvider, fitnessWorkoutsLauncherProvider, progressIntentFactoryProvider, homeItemsComparatorProvider, bodyScanHealthReportContractProvider, bodyScanHealthReportResultCallbackProvider, sharingFactoryProvider, parametersManagerProvider, programChangeAppInitializerProvider, routerProvider);
  }

  /**
   * Resolves each provider and writes the result into the fragment, one field at a time, top to
   * bottom. The fragment must already exist, since this only sets fields on it. Calling it again
   * on the same fragment asks every provider for a new value and overwrites all 37 fields.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Each get() runs just before its own assignment. If instance is null, this first get() still
    // runs, and the NullPointerException comes from the assignment inside injectHomeViewModels. If
    // a later get() throws, say the ninth one for lockedArticleRendererProvider, the eight fields
    // above it are already set and the rest keep their prior values.
    injectHomeViewModels(instance, homeViewModelsProvider.get());
    injectDeeplinkService(instance, deeplinkServiceProvider.get());
    injectCsatInterstitialRepo(instance, csatInterstitialRepoProvider.get());
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    injectIterableAnalytics(instance, iterableAnalyticsProvider.get());
    injectInterstitialRenderer(instance, interstitialRendererProvider.get());
    injectAutoOpenInterstitialRepo(instance, autoOpenInterstitialRepoProvider.get());
    injectReadingStreakRenderer(instance, readingStreakRendererProvider.get());
    injectLockedArticleRenderer(instance, lockedArticleRendererProvider.get());
    injectReadingStreaksTracker(instance, readingStreaksTrackerProvider.get());
    injectMediaStateService(instance, mediaStateServiceProvider.get());
    injectUpsellService(instance, upsellServiceProvider.get());
    // No assignment reads another field of the fragment. Reordering these lines changes only which
    // provider is asked first, not any stored value, unless the providers themselves depend on
    // call order.
    injectParameters(instance, parametersProvider.get());
    injectHighlightsAnalytics(instance, highlightsAnalyticsProvider.get());
    injectAudioResourceResolver(instance, audioResourceResolverProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectFeatureBlocker(instance, featureBlockerProvider.get());
    injectOpenToolbeltHintRenderer(instance, openToolbeltHintRendererProvider.get());
    injectNoomcoinTooltipRenderer(instance, noomcoinTooltipRendererProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectMaintenanceModeStartupDialog(instance, maintenanceModeStartupDialogProvider.get());
    injectMaintenanceCommunityTooltip(instance, maintenanceCommunityTooltipProvider.get());
    injectHomeToolItemAnalytics(instance, homeToolItemAnalyticsProvider.get());
    injectMoveAnalytics(instance, moveAnalyticsProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    injectTelehealthAnalytics(instance, telehealthAnalyticsProvider.get());
    injectTelehealthOnboardingCardRepo(instance, telehealthOnboardingCardRepoProvider.get());
    injectMoveSettingsRepo(instance, moveSettingsRepoProvider.get());
    injectFitnessWorkoutsLauncher(instance, fitnessWorkoutsLauncherProvider.get());
    injectProgressIntentFactory(instance, progressIntentFactoryProvider.get());
    // The comparator is stored as the provider returns it. This class never calls compare, so the
    // ordering it applies is set entirely by the bound implementation.
    injectHomeItemsComparator(instance, homeItemsComparatorProvider.get());
    injectBodyScanHealthReportContract(instance, bodyScanHealthReportContractProvider.get());
    injectBodyScanHealthReportResultCallback(instance, bodyScanHealthReportResultCallbackProvider.get());
    injectSharingFactory(instance, sharingFactoryProvider.get());
    injectParametersManager(instance, parametersManagerProvider.get());
    injectProgramChangeAppInitializer(instance, programChangeAppInitializerProvider.get());
    // Router is written last. Once this line returns, every field listed above has been written
    // for this fragment.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation string names the exact fragment field this method writes, including its
   * declaring class. Renaming the field in HomeFragment means updating this string and the
   * assignment together.
   */
  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.homeViewModels")
  public static void injectHomeViewModels(HomeFragment instance, HomeViewModels homeViewModels) {
    // Direct assignment from this class means HomeFragment's injected fields must be visible
    // within com.solveren.ui.home. Making one private breaks compilation of this line. The value is
    // stored as passed, including null.
    instance.homeViewModels = homeViewModels;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.deeplinkService")
  public static void injectDeeplinkService(HomeFragment instance, DeeplinkService deeplinkService) {
    // This method is public and static, so a caller can set just this one field without an
    // injector or any provider. All other fields of the fragment are left as they are.
    instance.deeplinkService = deeplinkService;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.csatInterstitialRepo")
  public static void injectCsatInterstitialRepo(HomeFragment instance,
      CsatInterstitialRepo csatInterstitialRepo) {
    instance.csatInterstitialRepo = csatInterstitialRepo;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(HomeFragment instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.iterableAnalytics")
  public static void injectIterableAnalytics(HomeFragment instance,
      IterableAnalytics iterableAnalytics) {
    instance.iterableAnalytics = iterableAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.interstitialRenderer")
  public static void injectInterstitialRenderer(HomeFragment instance,
      LegacyInterstitialRenderService interstitialRenderer) {
    // The value must be assignable to the fragment field interstitialRenderer. The compiler checks
    // this here, so a type change on either side shows up as a compile error in this method.
    instance.interstitialRenderer = interstitialRenderer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.autoOpenInterstitialRepo")
  public static void injectAutoOpenInterstitialRepo(HomeFragment instance,
      AutoOpenInterstitialRepo autoOpenInterstitialRepo) {
    instance.autoOpenInterstitialRepo = autoOpenInterstitialRepo;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.readingStreakRenderer")
  public static void injectReadingStreakRenderer(HomeFragment instance,
      ReadingStreakRenderer readingStreakRenderer) {
    instance.readingStreakRenderer = readingStreakRenderer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.lockedArticleRenderer")
  public static void injectLockedArticleRenderer(HomeFragment instance,
      LockedArticleRenderer lockedArticleRenderer) {
    instance.lockedArticleRenderer = lockedArticleRenderer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.readingStreaksTracker")
  public static void injectReadingStreaksTracker(HomeFragment instance,
      ReadingStreaksTracker readingStreaksTracker) {
    instance.readingStreaksTracker = readingStreaksTracker;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.mediaStateService")
  public static void injectMediaStateService(HomeFragment instance,
      MediaStateService mediaStateService) {
    instance.mediaStateService = mediaStateService;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.upsellService")
  public static void injectUpsellService(HomeFragment instance, UpsellService upsellService) {
    instance.upsellService = upsellService;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.parameters")
  public static void injectParameters(HomeFragment instance, Parameters parameters) {
    // Replaces any value already in the field without checking it, so when the field is written
    // twice the later write wins.
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.highlightsAnalytics")
  public static void injectHighlightsAnalytics(HomeFragment instance,
      HighlightsAnalytics highlightsAnalytics) {
    instance.highlightsAnalytics = highlightsAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.audioResourceResolver")
  public static void injectAudioResourceResolver(HomeFragment instance,
      AudioResourceResolver audioResourceResolver) {
    instance.audioResourceResolver = audioResourceResolver;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.mixpanelClient")
  public static void injectMixpanelClient(HomeFragment instance, MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.featureBlocker")
  public static void injectFeatureBlocker(HomeFragment instance, FeatureBlocker featureBlocker) {
    // Stored as given. The injector never calls the object, so no blocking decision is made at
    // injection time.
    instance.featureBlocker = featureBlocker;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.openToolbeltHintRenderer")
  public static void injectOpenToolbeltHintRenderer(HomeFragment instance,
      OpenToolbeltHintRenderer openToolbeltHintRenderer) {
    instance.openToolbeltHintRenderer = openToolbeltHintRenderer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.noomcoinTooltipRenderer")
  public static void injectNoomcoinTooltipRenderer(HomeFragment instance,
      NoomcoinTooltipRenderer noomcoinTooltipRenderer) {
    instance.noomcoinTooltipRenderer = noomcoinTooltipRenderer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.webViewActivityLauncher")
  public static void injectWebViewActivityLauncher(HomeFragment instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.maintenanceModeStartupDialog")
  public static void injectMaintenanceModeStartupDialog(HomeFragment instance,
      MaintenanceModeStartupDialog maintenanceModeStartupDialog) {
    instance.maintenanceModeStartupDialog = maintenanceModeStartupDialog;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.maintenanceCommunityTooltip")
  public static void injectMaintenanceCommunityTooltip(HomeFragment instance,
      MaintenanceCommunityTooltip maintenanceCommunityTooltip) {
    instance.maintenanceCommunityTooltip = maintenanceCommunityTooltip;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.homeToolItemAnalytics")
  public static void injectHomeToolItemAnalytics(HomeFragment instance,
      HomeToolItemAnalytics homeToolItemAnalytics) {
    instance.homeToolItemAnalytics = homeToolItemAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.moveAnalytics")
  public static void injectMoveAnalytics(HomeFragment instance, MoveAnalytics moveAnalytics) {
    instance.moveAnalytics = moveAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.onboardingAnalytics")
  public static void injectOnboardingAnalytics(HomeFragment instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.telehealthAnalytics")
  public static void injectTelehealthAnalytics(HomeFragment instance,
      TelehealthAnalytics telehealthAnalytics) {
    instance.telehealthAnalytics = telehealthAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.telehealthOnboardingCardRepo")
  public static void injectTelehealthOnboardingCardRepo(HomeFragment instance,
      TelehealthOnboardingCardRepo telehealthOnboardingCardRepo) {
    instance.telehealthOnboardingCardRepo = telehealthOnboardingCardRepo;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.moveSettingsRepo")
  public static void injectMoveSettingsRepo(HomeFragment instance,
      MovePreferencesRepo moveSettingsRepo) {
    // The field name moveSettingsRepo and the type MovePreferencesRepo differ. The annotation
    // string above uses the field name, not the type name.
    instance.moveSettingsRepo = moveSettingsRepo;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.fitnessWorkoutsLauncher")
  public static void injectFitnessWorkoutsLauncher(HomeFragment instance,
      FitnessWorkoutsIntentFactory fitnessWorkoutsLauncher) {
    // The value is a FitnessWorkoutsIntentFactory stored under the field name
    // fitnessWorkoutsLauncher, the same name-versus-type split as moveSettingsRepo.
    instance.fitnessWorkoutsLauncher = fitnessWorkoutsLauncher;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.progressIntentFactory")
  public static void injectProgressIntentFactory(HomeFragment instance,
      ProgressIntentFactory progressIntentFactory) {
    instance.progressIntentFactory = progressIntentFactory;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.homeItemsComparator")
  public static void injectHomeItemsComparator(HomeFragment instance,
      Comparator<HomeItem> homeItemsComparator) {
    // The compiler checks Comparator<HomeItem> here. At run time the field holds whatever object
    // was passed, and a null is stored unchanged.
    instance.homeItemsComparator = homeItemsComparator;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.bodyScanHealthReportContract")
  public static void injectBodyScanHealthReportContract(HomeFragment instance,
      BodyScanHealthReportContract bodyScanHealthReportContract) {
    // The contract and its result callback are separate bindings written by separate calls. This
    // class does not link them, so setting one through these static methods leaves the other field
    // unchanged.
    instance.bodyScanHealthReportContract = bodyScanHealthReportContract;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.bodyScanHealthReportResultCallback")
  public static void injectBodyScanHealthReportResultCallback(HomeFragment instance,
      BodyScanHealthReportResultCallback bodyScanHealthReportResultCallback) {
    // Writes only the callback field. Its pairing with the contract depends on injectMembers
    // calling both writers in the same pass.
    instance.bodyScanHealthReportResultCallback = bodyScanHealthReportResultCallback;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.sharingFactory")
  public static void injectSharingFactory(HomeFragment instance, SharingBuilderFactory sharingFactory) {
    // SharingBuilderFactory is stored under the shorter field name sharingFactory, matching the
    // fragment's declaration.
    instance.sharingFactory = sharingFactory;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.parametersManager")
  public static void injectParametersManager(HomeFragment instance,
      ParametersManager parametersManager) {
    instance.parametersManager = parametersManager;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.programChangeAppInitializer")
  public static void injectProgramChangeAppInitializer(HomeFragment instance,
      ProgramChangeAppInitializer programChangeAppInitializer) {
    // Stored like every other dependency. Nothing here runs or initializes the object; it only
    // becomes reachable from the fragment.
    instance.programChangeAppInitializer = programChangeAppInitializer;
  }

  @InjectedFieldSignature("com.solveren.ui.home.HomeFragment.router")
  public static void injectRouter(HomeFragment instance, Router router) {
    // Last of the per-field writers. Like the others, it touches one field and returns nothing, so
    // it cannot tell a caller whether the fragment is now fully injected.
    instance.router = router;
  }
}
