/*
 * Fills the dependency fields of a KickstartTransitionOutActivity with Dagger, using nine
 * providers captured at construction. injectMembers pulls one value from each provider. It hands
 * the values in turn to the BaseAppCompatActivity and BaseFragmentActivity injectors for inherited
 * fields, and finally to injectReducer for the activity's own reducer. The providers sit in final
 * fields and are never replaced, so one injector can serve many activity instances, and each
 * injectMembers call asks every provider for a value again.
 */
package com.solveren.kickstart.offboarding;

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
public final class KickstartTransitionOutActivity_MembersInjector implements MembersInjector<KickstartTransitionOutActivity> {
  /**
   * The first four providers feed fields handled by BaseAppCompatActivity_MembersInjector, and the
   * next four feed fields handled by BaseFragmentActivity_MembersInjector.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * Supplies the one field declared on the activity itself, which injectReducer writes.
   */
  private final Provider<KickstartTransitionOut.KickstartTransitionOutReducer> reducerProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   * The nine parameter types all differ, so a mixed-up argument order fails to compile.
   */
  public KickstartTransitionOutActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<KickstartTransitionOut.KickstartTransitionOutReducer> reducerProvider) {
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

  /**
   * Does the same as the public constructor, offered as a static entry point that returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<KickstartTransitionOutActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<KickstartTransitionOut.KickstartTransitionOutReducer> reducerProvider) {
    return new KickstartTransitionOutActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, reducerProvider);
  }

  /**
   * Sets the inherited fields before the activity's own reducer. Each get() is called right before
   * its assignment, so if a provider throws, the fields assigned earlier stay set and the rest
   * keep their previous values.
   */
  @Override
  public void injectMembers(KickstartTransitionOutActivity instance) {
    // Each base-class helper takes the activity as its instance argument, which the call requires
    // to be assignable to the base type that declares the field.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // From here the four fields belong to the BaseFragmentActivity level and are reached through
    // that class's own injector.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // No null check is made here, so a provider that yields null leaves reducer null.
    injectReducer(instance, reducerProvider.get());
  }

  /**
   * Being public and static, it can set the reducer on an existing activity without building the
   * full injector. The annotation records the fully qualified field being written. Because this
   * class writes instance.reducer directly, that field cannot be private.
   */
  @InjectedFieldSignature("com.solveren.kickstart.offboarding.KickstartTransitionOutActivity.reducer")
  public static void injectReducer(KickstartTransitionOutActivity instance,
      KickstartTransitionOut.KickstartTransitionOutReducer reducer) {
    instance.reducer = reducer;
  }
}
