/*
 * Fills the injectable fields of a GamificationCelebrationActivity after the activity object
 * already exists. injectMembers resolves each of its twelve providers once per call and hands the
 * values out in class-hierarchy order: four go to the BaseAppCompatActivity injector, four to the
 * BaseFragmentActivity injector and one to the AuthenticatedActivity injector. The last three go
 * straight into the activity's own fields through the static inject methods below. The providers
 * are fixed at construction and shared by every injection this object performs, so injecting two
 * activities asks each provider twice.
 */
package com.solveren.rewards.celebrations.modal;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.LauncherService;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.rewards.analytics.RewardsAnalytics;
import com.solveren.rewards.di.ViewModels;
import com.solveren.soundeffects.player.SoundEffectPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GamificationCelebrationActivity_MembersInjector implements MembersInjector<GamificationCelebrationActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // This is one of two ViewModelProvider.Factory providers. This one feeds the base-class
  // commonViewModels member, while factoryProvider feeds the activity's own factory field, so
  // swapping them would give each side the other's factory.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  // Its value goes to the activity's own factory field. The ViewModels annotation on injectFactory
  // marks that field's binding and sets it apart from the unannotated commonViewModelsProvider of
  // the same type.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SoundEffectPlayer> soundEffectPlayerProvider;

  private final Provider<RewardsAnalytics> rewardsAnalyticsProvider;

  // Order matters because create forwards its arguments to this constructor by position, so both
  // signatures must list the twelve providers in the same order. Two of them share the
  // ViewModelProvider.Factory type, so a swap between those two would still compile.
  public GamificationCelebrationActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SoundEffectPlayer> soundEffectPlayerProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.factoryProvider = factoryProvider;
    this.soundEffectPlayerProvider = soundEffectPlayerProvider;
    this.rewardsAnalyticsProvider = rewardsAnalyticsProvider;
  }

  // Returns the injector as the MembersInjector interface; it only stores providers, so no
  // dependency is resolved until injectMembers runs.
  public static MembersInjector<GamificationCelebrationActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SoundEffectPlayer> soundEffectPlayerProvider,
      Provider<RewardsAnalytics> rewardsAnalyticsProvider) {
    return new GamificationCelebrationActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, factoryProvider, soundEffectPlayerProvider, rewardsAnalyticsProvider);
  }

  // The instance must already be constructed. Every listed field is overwritten on each call, so
  // injecting the same activity twice replaces its values with whatever the providers return at
  // that time.
  @Override
  public void injectMembers(GamificationCelebrationActivity instance) {
    // Superclass members are set first, from the top of the hierarchy down, so base-class fields
    // are assigned before the subclass's own fields.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These are the members declared for the fragment-activity layer, set through that layer's
    // injector's static methods rather than directly.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The authenticated-activity layer takes only the launcher service.
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // From here on the fields belong to GamificationCelebrationActivity itself and are set by this
    // class's static methods.
    injectFactory(instance, factoryProvider.get());
    injectSoundEffectPlayer(instance, soundEffectPlayerProvider.get());
    injectRewardsAnalytics(instance, rewardsAnalyticsProvider.get());
  }

  // The method is static so other injectors can set this field without building this injector, in
  // the same way the base-class injectors are used above; the string names the exact target field.
  // The direct assignment needs the field to be visible from this package, so the field cannot be
  // private.
  @InjectedFieldSignature("com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity.factory")
  @ViewModels
  public static void injectFactory(GamificationCelebrationActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  // Assigns the analytics dependency with no null check, so whatever the provider returned, null
  // included, is stored as it is.
  @InjectedFieldSignature("com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity.rewardsAnalytics")
  public static void injectRewardsAnalytics(GamificationCelebrationActivity instance,
      RewardsAnalytics rewardsAnalytics) {
    instance.rewardsAnalytics = rewardsAnalytics;
  }

  // This is the same direct assignment for the sound-effect player; as with the other two, the
  // field must not be private or this write would not compile.
  @InjectedFieldSignature("com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity.soundEffectPlayer")
  public static void injectSoundEffectPlayer(GamificationCelebrationActivity instance,
      SoundEffectPlayer soundEffectPlayer) {
    instance.soundEffectPlayer = soundEffectPlayer;
  }
}
