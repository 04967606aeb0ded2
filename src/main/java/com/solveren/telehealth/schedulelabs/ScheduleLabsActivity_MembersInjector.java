/*
 * Fills the injected fields of ScheduleLabsActivity: eight fields declared on its base activity
 * classes and one of its own, the ScheduleLabsReducer. injectMembers resolves each provider in
 * turn and hands the value to a static setter. For inherited fields it reuses the base classes'
 * injector methods, so each field's assignment logic stays in one place. The constructor and
 * create only store providers, and nothing is fetched until injectMembers runs. The
 * BaseAppCompatActivity fields are set first, then the BaseFragmentActivity fields, and the
 * reducer last.
 */
package com.solveren.telehealth.schedulelabs;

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
public final class ScheduleLabsActivity_MembersInjector implements MembersInjector<ScheduleLabsActivity> {
  // The first four providers feed BaseAppCompatActivity fields, the next four feed
  // BaseFragmentActivity fields, and reducerProvider feeds the activity's own field.
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Typed as the AndroidX ViewModelProvider.Factory, which is passed to the base class's
  // commonViewModels setter.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<ScheduleLabsReducer> reducerProvider;

  // Takes nine providers in a fixed order, and create has the same parameter list; both must stay
  // aligned with the fields, because the arguments are matched by position and not by name.
  public ScheduleLabsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ScheduleLabsReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.reducerProvider = reducerProvider;
  }

  public static MembersInjector<ScheduleLabsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ScheduleLabsReducer> reducerProvider) {
    // A straight pass-through to the constructor, with the arguments in the same order.
    return new ScheduleLabsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  @Override
  public void injectMembers(ScheduleLabsActivity instance) {
    // Each call below does one provider lookup, so a provider that builds new objects gives a
    // fresh instance every time injectMembers runs for an activity.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four setters belong to BaseFragmentActivity's injector, and their compiling here
    // depends on ScheduleLabsActivity being assignable to that base type.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The only field declared on ScheduleLabsActivity itself, set after all the inherited fields
    // are in place.
    injectReducer(instance, reducerProvider.get());
  }

  // Links this setter to ScheduleLabsActivity.reducer by its fully qualified name, so the string
  // must follow any rename of that field.
  @InjectedFieldSignature("com.solveren.telehealth.schedulelabs.ScheduleLabsActivity.reducer")
  public static void injectReducer(ScheduleLabsActivity instance, ScheduleLabsReducer reducer) {
    // A plain assignment with no null check, so a null reducer from the provider is stored as it
    // is.
    instance.reducer = reducer;
  }
}
