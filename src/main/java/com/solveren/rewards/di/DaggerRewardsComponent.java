/*
 * Builds the rewards dependency graph from one Dependencies object supplied from outside, then
 * uses it to fill the fields of two activities. A Builder collects that object, and build()
 * creates a RewardsComponentImpl whose constructor wires a chain of providers. Small wrappers read
 * repos, the clock and the analytics client from Dependencies, factories turn those into reducers,
 * and reducers into view models. Injection sets base-class members straight from Dependencies and
 * gives each activity a ViewModelProvider.Factory backed by the view-model providers. Nothing is
 * cached, so every get() and every injection asks Dependencies again and builds new objects.
 */
package com.solveren.rewards.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.profile.ProfileRepo;
import com.solveren.rewards.analytics.RewardsAnalytics;
import com.solveren.rewards.analytics.RewardsAnalyticsImpl;
import com.solveren.rewards.analytics.RewardsAnalyticsImpl_Factory;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity_MembersInjector;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationReducer;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationReducer_Factory;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationViewModel;
import com.solveren.rewards.celebrations.modal.GamificationCelebrationViewModel_Factory;
import com.solveren.rewards.levels.RewardsLevelsActivity;
import com.solveren.rewards.levels.RewardsLevelsActivity_MembersInjector;
import com.solveren.rewards.levels.RewardsLevelsReducer;
import com.solveren.rewards.levels.RewardsLevelsReducer_Factory;
import com.solveren.rewards.levels.RewardsLevelsViewModel;
import com.solveren.rewards.levels.RewardsLevelsViewModel_Factory;
import com.solveren.rewards.repo.RewardsRepo;
import com.solveren.rewards.repo.StreaksRepo;
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo;
import com.solveren.rewards.streaks.StreakStatusView;
import com.solveren.rewards.streaks.StreakStatusView_Reducer_Factory;
import com.solveren.rewards.streaks.StreakStatusView_ViewModel_Factory;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_Reducer_Factory;
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment_ViewModel_Factory;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerRewardsComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerRewardsComponent() {
  }

  /**
   * Each call returns a fresh Builder, so components built from separate builders share nothing
   * but whatever Dependencies object they are given.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build() checks for exactly that.
     */
    private RewardsComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException rather than later in build().
     * A second call replaces the first value, and returning this allows chaining, as in
     * builder().dependencies(d).build().
     */
    public Builder dependencies(RewardsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Fails with an exception naming the Dependencies class if dependencies(...) was never called.
     * Each call makes a new component, and all of them read from the same Dependencies object.
     */
    public RewardsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, RewardsComponent.Dependencies.class);
      return new RewardsComponentImpl(dependencies);
    }
  }

  /**
   * Holds one provider per binding, each assigned once in initialize. None of them is scoped, so
   * every get() on a provider builds new objects.
   */
  private static final class RewardsComponentImpl implements RewardsComponent {
    private final Dependencies dependencies;

    private final RewardsComponentImpl rewardsComponentImpl = this;

    /**
     * Package-private fields are filled only by initialize. Until the constructor finishes they
     * are null.
     */
    Provider<RewardsRepo> rewardsRepoProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    Provider<RewardsAnalyticsImpl> rewardsAnalyticsImplProvider;

    Provider<RewardsAnalytics> rewardsAnalyticsProvider;

    Provider<SystemRepo> systemRepoProvider;

    Provider<RewardsLevelsReducer> rewardsLevelsReducerProvider;

    Provider<RewardsLevelsViewModel> rewardsLevelsViewModelProvider;

    Provider<RewardInterstitialRepo> rewardInterstitialRepoProvider;

    Provider<GamificationCelebrationReducer> gamificationCelebrationReducerProvider;

    Provider<GamificationCelebrationViewModel> gamificationCelebrationViewModelProvider;

    Provider<ProfileRepo> profileRepoProvider;

    Provider<StreakCommitment.Reducer> streakCommitmentReducerProvider;

    Provider<StreakCommitment.ViewModel> streakCommitmentViewModelProvider;

    Provider<StreaksRepo> streaksRepoProvider;

    Provider<Clock> clockProvider;

    Provider<StreakStatusView.Reducer> streakStatusReducerProvider;

    Provider<StreakStatusView.ViewModel> streakStatusViewModelProvider;

    /**
     * The field must be assigned before initialize runs, because the provider wrappers there read
     * the field dependencies, not dependenciesParam. Swapping the two lines would hand every
     * wrapper a null.
     */
    RewardsComponentImpl(Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Dependencies dependenciesParam) {
      this.rewardsRepoProvider = new RewardsRepoProvider(dependencies);
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependencies);
      // The analytics chain goes client wrapper, then RewardsAnalyticsImpl, then the
      // RewardsAnalytics interface binding, and each link takes the previous provider.
      this.rewardsAnalyticsImplProvider = RewardsAnalyticsImpl_Factory.create(internalAnalyticsClientProvider);
      this.rewardsAnalyticsProvider = RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory.create(rewardsAnalyticsImplProvider);
      this.systemRepoProvider = new SystemRepoProvider(dependencies);
      // Each get() on this provider builds a new reducer. That reducer draws the rewards repo, the
      // analytics interface and the system repo through the three providers above.
      this.rewardsLevelsReducerProvider = RewardsLevelsReducer_Factory.create(rewardsRepoProvider, rewardsAnalyticsProvider, systemRepoProvider);
      this.rewardsLevelsViewModelProvider = RewardsLevelsViewModel_Factory.create(rewardsLevelsReducerProvider);
      this.rewardInterstitialRepoProvider = new RewardInterstitialRepoProvider(dependencies);
      // This reducer uses the same rewardsAnalyticsProvider as the levels reducer, but because
      // that provider is unscoped, each reducer still gets its own analytics object.
      this.gamificationCelebrationReducerProvider = GamificationCelebrationReducer_Factory.create(rewardInterstitialRepoProvider, rewardsAnalyticsProvider);
      this.gamificationCelebrationViewModelProvider = GamificationCelebrationViewModel_Factory.create(gamificationCelebrationReducerProvider);
      this.profileRepoProvider = new ProfileRepoProvider(dependencies);
      // These streak view models are reached only through the ViewModelProvider.Factory; no inject
      // method here sets them directly.
      this.streakCommitmentReducerProvider = StreakCommitment_Reducer_Factory.create(profileRepoProvider);
      this.streakCommitmentViewModelProvider = StreakCommitment_ViewModel_Factory.create(streakCommitmentReducerProvider);
      this.streaksRepoProvider = new StreaksRepoProvider(dependencies);
      this.clockProvider = new ClockProvider(dependencies);
      // The status reducer combines the streaks repo with the clock supplied through Dependencies.
      this.streakStatusReducerProvider = StreakStatusView_Reducer_Factory.create(streaksRepoProvider, clockProvider);
      this.streakStatusViewModelProvider = StreakStatusView_ViewModel_Factory.create(streakStatusReducerProvider);
    }

    /**
     * Both inject overloads delegate, so the member-setting logic sits in the private helpers
     * below.
     */
    @Override
    public void inject(RewardsLevelsActivity rewardsLevelsActivity) {
      injectRewardsLevelsActivity(rewardsLevelsActivity);
    }

    @Override
    public void inject(GamificationCelebrationActivity gamificationCelebrationActivity) {
      injectGamificationCelebrationActivity(gamificationCelebrationActivity);
    }

    /**
     * Sets members from the base classes first, then the activity's own ones. Every value is
     * fetched from Dependencies at this moment, and a null from any of them fails with a
     * NullPointerException.
     */
    private GamificationCelebrationActivity injectGamificationCelebrationActivity(
        GamificationCelebrationActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // A new ViewModelProvider.Factory is built for each injection.
      GamificationCelebrationActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      GamificationCelebrationActivity_MembersInjector.injectSoundEffectPlayer(instance, Preconditions.checkNotNullFromComponent(dependencies.soundEffectPlayer()));
      // Built on the spot through rewardsAnalytics(), not taken from rewardsAnalyticsProvider. The
      // activity's instance is therefore separate from any a reducer receives.
      GamificationCelebrationActivity_MembersInjector.injectRewardsAnalytics(instance, rewardsAnalytics());
      return instance;
    }

    /**
     * Receives the same base-class members in the same order as the celebration activity. Instead
     * of a sound player and analytics, it gets an intent factory and a router.
     */
    private RewardsLevelsActivity injectRewardsLevelsActivity(RewardsLevelsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      RewardsLevelsActivity_MembersInjector.injectFactory(instance, viewModelsViewModelProviderFactory());
      RewardsLevelsActivity_MembersInjector.injectRewardsIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.rewardsIntentFactory()));
      RewardsLevelsActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      return instance;
    }

    /**
     * Routes a freshly built impl through the module's interface binding, so each call returns a
     * new object.
     */
    RewardsAnalytics rewardsAnalytics() {
      return RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory.rewardsAnalytics(rewardsAnalyticsImpl());
    }

    /**
     * Fails with a NullPointerException if Dependencies returns no analytics client.
     */
    RewardsAnalyticsImpl rewardsAnalyticsImpl() {
      return new RewardsAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Passes the providers rather than built view models. No view model exists until the returned
     * factory calls get() on one of them, and each such call also builds a new reducer.
     */
    ViewModelProvider.Factory viewModelsViewModelProviderFactory() {
      return RewardsComponent_RewardsViewModelsModule_InternalViewModelsFactory.internalViewModels(rewardsLevelsViewModelProvider, gamificationCelebrationViewModelProvider, streakCommitmentViewModelProvider, streakStatusViewModelProvider);
    }

    /**
     * Adapts one Dependencies method to a Provider. There is no caching, so each get() calls
     * rewardsRepo() again and fails if it returns null.
     */
    private static final class RewardsRepoProvider implements Provider<RewardsRepo> {
      private final Dependencies dependencies;

      RewardsRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RewardsRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.rewardsRepo());
      }
    }

    /**
     * Same pattern for the analytics client: every get() re-reads Dependencies and rejects null.
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final Dependencies dependencies;

      InternalAnalyticsClientProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }

    /**
     * Same pattern for the system repo.
     */
    private static final class SystemRepoProvider implements Provider<SystemRepo> {
      private final Dependencies dependencies;

      SystemRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SystemRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.systemRepo());
      }
    }

    /**
     * Same pattern for the interstitial repo, which only the celebration reducer uses.
     */
    private static final class RewardInterstitialRepoProvider implements Provider<RewardInterstitialRepo> {
      private final Dependencies dependencies;

      RewardInterstitialRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RewardInterstitialRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.rewardInterstitialRepo());
      }
    }

    /**
     * Same pattern for the profile repo, which only the commitment reducer uses.
     */
    private static final class ProfileRepoProvider implements Provider<ProfileRepo> {
      private final Dependencies dependencies;

      ProfileRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProfileRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.profileRepo());
      }
    }

    /**
     * Same pattern for the streaks repo.
     */
    private static final class StreaksRepoProvider implements Provider<StreaksRepo> {
      private final Dependencies dependencies;

      StreaksRepoProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StreaksRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.streaksRepo());
      }
    }

    /**
     * Same pattern for the clock. The status reducer gets a clock from whatever Dependencies
     * returns on each get().
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final Dependencies dependencies;

      ClockProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }
  }
}
