/*
 * Fills the injectable fields of a RecipeDetailsActivity from twelve providers that are stored
 * when the injector is constructed. injectMembers works along the activity's class chain. It hands
 * four values to the BaseAppCompatActivity injector helpers, four to the BaseFragmentActivity
 * helpers and one to the AuthenticatedActivity helper. It then sets the activity's own view-model
 * factory builder, parameters and sharing factory through the three static helpers at the end of
 * this class. Each provider's get() is called once per injectMembers call, so whether an activity
 * gets a shared object or a new one depends on how that binding is scoped outside this class.
 */
package com.solveren.recipe.details.ui;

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
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.parameters.Parameters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeDetailsActivity_MembersInjector implements MembersInjector<RecipeDetailsActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // Supplies the generic ViewModelProvider.Factory that goes to the base activity's common
  // view-model field. It is separate from viewModelsProvider, which feeds the activity's own
  // recipe-details builder.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  // Supplies the builder type nested in RecipeDetailsViewModel, not a view model itself.
  private final Provider<RecipeDetailsViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SharingBuilderFactory> sharingFactoryProvider;

  // Only stores the providers and queries none of them, so constructing the injector creates no
  // dependency. Every provider has a distinct type, so passing them in the wrong order fails to
  // compile and cannot wire a value into the wrong field.
  public RecipeDetailsActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<RecipeDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<SharingBuilderFactory> sharingFactoryProvider) {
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
    this.parametersProvider = parametersProvider;
    this.sharingFactoryProvider = sharingFactoryProvider;
  }

  // Forwards its twelve arguments unchanged to the constructor and returns the result typed as the
  // MembersInjector interface.
  public static MembersInjector<RecipeDetailsActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<RecipeDetailsViewModel.FactoryBuilder> viewModelsProvider,
      Provider<Parameters> parametersProvider, Provider<SharingBuilderFactory> sharingFactoryProvider) {
    return new RecipeDetailsActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, parametersProvider, sharingFactoryProvider);
  }

  @Override
  public void injectMembers(RecipeDetailsActivity instance) {
    // Superclass fields are filled first: four for BaseAppCompatActivity, then four for
    // BaseFragmentActivity, then the launcher service for AuthenticatedActivity. Each is set
    // through that class's own static helper rather than by assigning the field here.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own three fields are set last, through this class's helpers, which assign the
    // fields directly.
    injectViewModels(instance, viewModelsProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectSharingFactory(instance, sharingFactoryProvider.get());
  }

  // Assigns the field directly, so RecipeDetailsActivity.parameters must be accessible from this
  // package. The annotation records which field this helper writes.
  @InjectedFieldSignature("com.solveren.recipe.details.ui.RecipeDetailsActivity.parameters")
  public static void injectParameters(RecipeDetailsActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  // Overwrites any earlier value without a check; passing null leaves the activity holding a null
  // sharing factory.
  @InjectedFieldSignature("com.solveren.recipe.details.ui.RecipeDetailsActivity.sharingFactory")
  public static void injectSharingFactory(RecipeDetailsActivity instance,
      SharingBuilderFactory sharingFactory) {
    instance.sharingFactory = sharingFactory;
  }

  // Stores the FactoryBuilder itself, so no RecipeDetailsViewModel is created while the activity
  // is injected.
  @InjectedFieldSignature("com.solveren.recipe.details.ui.RecipeDetailsActivity.viewModels")
  public static void injectViewModels(RecipeDetailsActivity instance,
      RecipeDetailsViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
