/*
 * Fills the injectable fields of a DeepDiveActivity after it has been constructed, drawing each
 * value from one of eleven providers. injectMembers first fills the fields handled by the two base
 * activity injectors, the app-compat ones before the fragment ones, and then the three fields of
 * DeepDiveActivity itself. Two providers yield ViewModelProvider.Factory and two yield
 * BaseIntentFactory, so each value is told apart only by the provider that supplies it. The static
 * inject methods let other code set a single field on its own.
 */
package com.solveren.diabetesmanagement.deepdive.ui;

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
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.deepdive.di.ViewModels;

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
public final class DeepDiveActivity_MembersInjector implements MembersInjector<DeepDiveActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Factory handed to the base app-compat injector as the common view models, separate from
  // factoryProvider, which fills the activity's own @ViewModels-qualified field.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  // Supplies the @ViewModels-qualified factory for DeepDiveActivity.factory; the qualifier is what
  // keeps it apart from commonViewModelsProvider, which has the same type.
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  // Second BaseIntentFactory source, feeding DeepDiveActivity.baseIntentFactory;
  // baseIntentFactoryProvider feeds the base fragment injector instead, and the two may return
  // different objects.
  private final Provider<BaseIntentFactory> baseIntentFactoryProvider2;

  private final Provider<DiabetesNotificationProcessorHelper> notificationProcessorHelperProvider;

  // Parameters must arrive in this exact order, because both Factory providers and both
  // BaseIntentFactory providers have matching types, so a swap would still compile but would land
  // each value in the wrong field.
  public DeepDiveActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<DiabetesNotificationProcessorHelper> notificationProcessorHelperProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.baseIntentFactoryProvider2 = baseIntentFactoryProvider2;
    this.notificationProcessorHelperProvider = notificationProcessorHelperProvider;
  }

  // Only stores the providers; none of them is called until injectMembers runs, so a dependency
  // that fails to build shows up at injection time, not here.
  public static MembersInjector<DeepDiveActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider2,
      Provider<DiabetesNotificationProcessorHelper> notificationProcessorHelperProvider) {
    return new DeepDiveActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, factoryProvider, baseIntentFactoryProvider2, notificationProcessorHelperProvider);
  }

  // Calls get() on each provider once per injection, so every field receives whatever its provider
  // hands back at that moment, and no value is checked for null before it is assigned.
  @Override
  public void injectMembers(DeepDiveActivity instance) {
    // Base app-compat fields are set before anything else, so any later step that relies on them
    // finds them already assigned.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // Base fragment activity fields come next, after the app-compat ones and before the activity's
    // own fields.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // The activity's own fields are written last, so if any of them shares a name with a base
    // field, this write is the one that stays.
    injectFactory(instance, factoryProvider.get());
    injectBaseIntentFactory(instance, baseIntentFactoryProvider2.get());
    injectNotificationProcessorHelper(instance, notificationProcessorHelperProvider.get());
  }

  // Writes the field directly, so DeepDiveActivity.baseIntentFactory must be visible within this
  // package and not private.
  @InjectedFieldSignature("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity.baseIntentFactory")
  public static void injectBaseIntentFactory(DeepDiveActivity instance,
      BaseIntentFactory baseIntentFactory) {
    instance.baseIntentFactory = baseIntentFactory;
  }

  // Keeps the @ViewModels qualifier on the parameter so the binding graph pairs this field with
  // the qualified factory and not the common one.
  @InjectedFieldSignature("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity.factory")
  public static void injectFactory(DeepDiveActivity instance,
      @ViewModels ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  // Plain field assignment with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity.notificationProcessorHelper")
  public static void injectNotificationProcessorHelper(DeepDiveActivity instance,
      DiabetesNotificationProcessorHelper notificationProcessorHelper) {
    instance.notificationProcessorHelper = notificationProcessorHelper;
  }
}
