/*
 * Fills the injectable fields of a ModuleDetailsActivity from ten providers held by this injector.
 * The constructor and create only store the providers. Each injectMembers call asks every provider
 * for a value once and writes it into the activity. The eight fields declared on the base activity
 * classes are set first through the base classes' own injectors. The sharing factory and the
 * reducer, which belong to this activity, are set last. The two static inject methods let other
 * code set one of those two fields directly, without building the injector.
 */
package com.solveren.programprogress.selectmodule.moduledetails;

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
import com.solveren.android.share.SharingBuilderFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ModuleDetailsActivity_MembersInjector implements MembersInjector<ModuleDetailsActivity> {
  /**
   * Each provider field is read only inside injectMembers, so no dependency is created when the
   * injector itself is built.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the base app-compat activity injector stores as
   * the activity's common view models.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  /**
   * Supplies the screen's reducer. A Factory such as ModuleDetails_ModuleDetailsReducer_Factory
   * can fill this slot and build a new reducer on each get.
   */
  private final Provider<ModuleDetails.ModuleDetailsReducer> reducerProvider;

  /**
   * Stores the providers without calling get on any of them. Each parameter has a distinct type,
   * so passing them in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public ModuleDetailsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<ModuleDetails.ModuleDetailsReducer> reducerProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.sharingFactoryProvider = sharingFactoryProvider;
    this.reducerProvider = reducerProvider;
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor. It returns
   * the injector through the MembersInjector interface.
   */
  public static MembersInjector<ModuleDetailsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<SharingBuilderFactory> sharingFactoryProvider,
      Provider<ModuleDetails.ModuleDetailsReducer> reducerProvider) {
    return new ModuleDetailsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, sharingFactoryProvider, reducerProvider);
  }

  /**
   * Assigns the field directly, so the activity's reducer field must stay visible within this
   * package. The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity.reducer")
  public static void injectReducer(ModuleDetailsActivity instance,
      ModuleDetails.ModuleDetailsReducer reducer) {
    instance.reducer = reducer;
  }

  /**
   * Same direct assignment as injectReducer, for the activity's sharingFactory field.
   */
  @InjectedFieldSignature("com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity.sharingFactory")
  public static void injectSharingFactory(ModuleDetailsActivity instance,
      SharingBuilderFactory sharingFactory) {
    instance.sharingFactory = sharingFactory;
  }

  /**
   * Runs the steps in a fixed order: four base app-compat fields, then four base fragment-activity
   * fields, then the two fields of this activity. Calling it again on the same instance fetches
   * fresh values from every provider and overwrites the fields.
   */
  @Override
  public void injectMembers(ModuleDetailsActivity instance) {
    // The activity is passed where the base app-compat injector expects its own base type. These
    // first four values come from the providers for notification analytics, internal analytics,
    // the launcher and the common view models.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    // These four fields live on the base fragment activity and go through that class's injector.
    // They are set after the app-compat fields and before this activity's own fields.
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // This activity's own fields come last, once every inherited field is already set.
    injectSharingFactory(instance, sharingFactoryProvider.get());
    injectReducer(instance, reducerProvider.get());
  }
}
