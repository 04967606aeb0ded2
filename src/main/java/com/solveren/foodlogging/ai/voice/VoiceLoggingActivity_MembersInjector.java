/*
 * Fills the injected fields of a VoiceLoggingActivity from eleven providers. injectMembers first
 * sets eight base-class fields by delegating four to the BaseAppCompatActivity injector and four
 * to the BaseFragmentActivity injector. It then sets the activity's own clock, meal overview
 * helper and reducer through the static inject methods below. Each injectMembers call reads every
 * provider once, so a second call on the same activity can replace fields with new objects unless
 * a provider returns a shared one. The activity's fields are assigned directly, so they must stay
 * non-private and non-final for these assignments to compile.
 */
package com.solveren.foodlogging.ai.voice;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.foodlogging.refactor.MealOverviewActivityHelper;
import com.solveren.system.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoiceLoggingActivity_MembersInjector implements MembersInjector<VoiceLoggingActivity> {
  // The first four providers feed fields set through BaseAppCompatActivity_MembersInjector, the
  // next four feed fields set through BaseFragmentActivity_MembersInjector, and the last three
  // feed VoiceLoggingActivity's own fields. The constructor and create keep that same order.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider;

  private final Provider<VoiceLoggingReducer> reducerProvider;

  public VoiceLoggingActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<VoiceLoggingReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.clockProvider = clockProvider;
    this.mealOverviewActivityHelperProvider = mealOverviewActivityHelperProvider;
    this.reducerProvider = reducerProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers. The eleven
  // providers must be passed in the order the constructor lists.
  public static MembersInjector<VoiceLoggingActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<Clock> clockProvider,
      Provider<MealOverviewActivityHelper> mealOverviewActivityHelperProvider,
      Provider<VoiceLoggingReducer> reducerProvider) {
    return new VoiceLoggingActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, clockProvider, mealOverviewActivityHelperProvider, reducerProvider);
  }

  @Override
  public void injectMembers(VoiceLoggingActivity instance) {
    // Base-class fields go in before the activity's own. If a provider throws partway through,
    // fields set before it keep their values and the rest stay unset.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four belong to the BaseFragmentActivity level and are set through that class's own
    // static injector helpers.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // From here on, only VoiceLoggingActivity's own fields are set, using the static helpers in
    // this class.
    injectClock(instance, clockProvider.get());
    injectMealOverviewActivityHelper(instance, mealOverviewActivityHelperProvider.get());
    injectReducer(instance, reducerProvider.get());
  }

  // Writes the clock field directly, and the annotation names the exact field this helper targets.
  // Because it is public and static, it can set this one field without running the full
  // injectMembers.
  @InjectedFieldSignature("com.solveren.foodlogging.ai.voice.VoiceLoggingActivity.clock")
  public static void injectClock(VoiceLoggingActivity instance, Clock clock) {
    instance.clock = clock;
  }

  // Stores the meal overview helper on the activity with no null check, so a null argument is
  // assigned as is.
  @InjectedFieldSignature("com.solveren.foodlogging.ai.voice.VoiceLoggingActivity.mealOverviewActivityHelper")
  public static void injectMealOverviewActivityHelper(VoiceLoggingActivity instance,
      MealOverviewActivityHelper mealOverviewActivityHelper) {
    instance.mealOverviewActivityHelper = mealOverviewActivityHelper;
  }

  // Sets the activity's reducer field to the given VoiceLoggingReducer, such as one built by
  // VoiceLoggingReducer_Factory from the bottom-sheet bridge, input and page reducers.
  @InjectedFieldSignature("com.solveren.foodlogging.ai.voice.VoiceLoggingActivity.reducer")
  public static void injectReducer(VoiceLoggingActivity instance, VoiceLoggingReducer reducer) {
    instance.reducer = reducer;
  }
}
