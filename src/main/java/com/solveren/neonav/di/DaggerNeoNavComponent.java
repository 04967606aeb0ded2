/*
 * Builds the injection component for the NeoNav host activity and fills that activity's fields. A
 * caller gets a Builder, passes a non-null Dependencies object and calls build. The resulting
 * component keeps that object and reads each external service from it during inject. Inherited
 * base-activity fields are set first, then the host activity's own fields, some of which are
 * objects built here: two view-model factory builders, a reducer, a config repo and two
 * interstitial renderers. None of these is cached, because each helper makes a fresh instance per
 * call, so each injection gets new ones.
 */
package com.solveren.neonav.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.neonav.NeoNavConfigRepoImpl;
import com.solveren.neonav.NeoNavHostActivity;
import com.solveren.neonav.NeoNavHostActivity_MembersInjector;
import com.solveren.neonav.NeoNavHostReducer;
import com.solveren.neonav.NeoNavHostViewModel;
import com.solveren.neonav.bottomsheet.NeoNavHostBottomSheetReducer;
import com.solveren.neonav.bottomsheet.NeoNavHostBottomSheetViewModel;
import com.solveren.neonav.interstitial.ToastCurrencyInterstitialRenderer;
import com.solveren.neonav.interstitial.ToolUnlockedRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The private constructor leaves builder() as the only way to create a component.
 */
@DaggerGenerated
public final class DaggerNeoNavComponent {
  private DaggerNeoNavComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies is called; build refuses to proceed while it is still unset.
     */
    private NeoNavComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(NeoNavComponent.Dependencies dependencies) {
      // A null argument is rejected here, at the call, rather than later at build time.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public NeoNavComponent build() {
      // Throws if dependencies was never supplied, so a built component always holds a non-null
      // Dependencies.
      Preconditions.checkBuilderRequirement(dependencies, NeoNavComponent.Dependencies.class);
      return new NeoNavComponentImpl(dependencies);
    }
  }

  private static final class NeoNavComponentImpl implements NeoNavComponent {
    private final NeoNavComponent.Dependencies dependencies;

    private final NeoNavComponentImpl neoNavComponentImpl = this;

    NeoNavComponentImpl(NeoNavComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Delegates to the private injector and drops the returned activity, since the fields are set
     * on the instance passed in.
     */
    @Override
    public void inject(NeoNavHostActivity activity) {
      injectNeoNavHostActivity(activity);
    }

    @CanIgnoreReturnValue
    private NeoNavHostActivity injectNeoNavHostActivity(NeoNavHostActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // A new factory builder, with its own reducer and config repo, is made for each injected
      // activity.
      NeoNavHostActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      NeoNavHostActivity_MembersInjector.injectBottomSheetViewModels(instance, bottomSheetFactoryBuilder());
      NeoNavHostActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      NeoNavHostActivity_MembersInjector.injectContentGenerationScheduler(instance, Preconditions.checkNotNullFromComponent(dependencies.generationScheduler()));
      NeoNavHostActivity_MembersInjector.injectAnalyticsPropertyUpdaterService(instance, Preconditions.checkNotNullFromComponent(dependencies.analyticsPropertyUpdater()));
      NeoNavHostActivity_MembersInjector.injectExternalDataProviderSyncer(instance, Preconditions.checkNotNullFromComponent(dependencies.externalDataProviderSyncer()));
      NeoNavHostActivity_MembersInjector.injectHighFiveAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.highFivesAnalytics()));
      NeoNavHostActivity_MembersInjector.injectNavDrawerProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.navDrawerProvider()));
      NeoNavHostActivity_MembersInjector.injectTodayFragmentViewBindingProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.todayFragmentViewBindingProvider()));
      NeoNavHostActivity_MembersInjector.injectTabHighlightInterstitialRenderer(instance, Preconditions.checkNotNullFromComponent(dependencies.tabHighlightInterstitialRenderer()));
      NeoNavHostActivity_MembersInjector.injectNoomcoinInterstitialRenderer(instance, Preconditions.checkNotNullFromComponent(dependencies.noomcoinInterstitialRenderer()));
      NeoNavHostActivity_MembersInjector.injectFullNoomcoinInterstitialRenderer(instance, Preconditions.checkNotNullFromComponent(dependencies.fullNoomcoinEarnedInterstitialRenderer()));
      // Built here from the reward repo and analytics client instead of being taken ready-made
      // from dependencies.
      NeoNavHostActivity_MembersInjector.injectToastCurrencyInterstitialRenderer(instance, toastCurrencyInterstitialRenderer());
      NeoNavHostActivity_MembersInjector.injectDiabetesInterstitialRenderer(instance, Preconditions.checkNotNullFromComponent(dependencies.diabetesInterstitialRenderer()));
      NeoNavHostActivity_MembersInjector.injectToolUnlockInterstitialRenderer(instance, toolUnlockedRenderer());
      NeoNavHostActivity_MembersInjector.injectLegacyInterstitialRenderer(instance, Preconditions.checkNotNullFromComponent(dependencies.legacyInterstitialRenderService()));
      NeoNavHostActivity_MembersInjector.injectNeoNavIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.neoNavIntentFactory()));
      NeoNavHostActivity_MembersInjector.injectWeightGraphFragmentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.weightGraphFragmentViewBindingProvider()));
      NeoNavHostActivity_MembersInjector.injectCommunityWebFragmentProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.communityWebFragmentProvider()));
      NeoNavHostActivity_MembersInjector.injectSuccessKitViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.successKitViewModelFactory()));
      NeoNavHostActivity_MembersInjector.injectMediaPlayerViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerViewModelFactory()));
      NeoNavHostActivity_MembersInjector.injectProgressViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.progressFactoryBuilder()));
      // baseIntentFactory is asked for again rather than reused from the earlier base-class
      // injection; whether both fields get the same instance depends on the Dependencies
      // implementation.
      NeoNavHostActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      NeoNavHostActivity_MembersInjector.injectDiabetesManagementIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.diabetesManagementIntentFactory()));
      NeoNavHostActivity_MembersInjector.injectDiabetesNotificationProcessorHelper(instance, Preconditions.checkNotNullFromComponent(dependencies.diabetesNotificationProcessorHelper()));
      NeoNavHostActivity_MembersInjector.injectDiabetesAnalytics(instance, Preconditions.checkNotNullFromComponent(dependencies.bloodGlucoseAnalytics()));
      return instance;
    }

    /**
     * Builds the reducer first and passes it in, so each builder owns a fresh reducer chain.
     */
    NeoNavHostViewModel.FactoryBuilder factoryBuilder() {
      return new NeoNavHostViewModel.FactoryBuilder(neoNavHostReducer());
    }

    NeoNavHostBottomSheetViewModel.FactoryBuilder bottomSheetFactoryBuilder(
        ) {
      // The bottom-sheet reducer takes no arguments and is created anew for each call, paired with
      // the flow effect runner from dependencies.
      return new NeoNavHostBottomSheetViewModel.FactoryBuilder(new NeoNavHostBottomSheetReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    NeoNavHostReducer neoNavHostReducer() {
      // Combines four provisions from dependencies with a locally built config repo; the analytics
      // client is the same provision the activity and the renderers receive.
      return new NeoNavHostReducer(Preconditions.checkNotNullFromComponent(dependencies.neoNavTabNotificationProviders()), Preconditions.checkNotNullFromComponent(dependencies.interstitialService()), neoNavConfigRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.notificationPermissionInterstitialRepo()));
    }

    NeoNavConfigRepoImpl neoNavConfigRepoImpl() {
      // Reads the same parameters provision that inject also sets directly on the activity.
      return new NeoNavConfigRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    ToastCurrencyInterstitialRenderer toastCurrencyInterstitialRenderer(
        ) {
      return new ToastCurrencyInterstitialRenderer(Preconditions.checkNotNullFromComponent(dependencies.rewardInterstitialRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    ToolUnlockedRenderer toolUnlockedRenderer() {
      // Needs the parameters, an IO scope, the user tools repo and the analytics client, all of
      // which must be non-null from dependencies.
      return new ToolUnlockedRenderer(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.ioScope()), Preconditions.checkNotNullFromComponent(dependencies.userToolsRepo()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }
  }
}
