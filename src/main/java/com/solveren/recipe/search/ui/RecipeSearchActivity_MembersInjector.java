/*
 * Sets the injected fields of an existing RecipeSearchActivity, as member injection does for
 * objects that Dagger does not construct. The eleven providers are stored when the injector is
 * built, and injectMembers resolves each one once and assigns the result. The base-level fields
 * are assigned through the static injectors of BaseAppCompatActivity, BaseFragmentActivity and
 * AuthenticatedActivity, so the names of those fields are kept there. The activity's own two
 * fields are set last through injectViewModels and injectAnalytics. Those two methods are public
 * and static, so they can set one field without an injector instance.
 */
package com.solveren.recipe.search.ui;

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
public final class RecipeSearchActivity_MembersInjector implements MembersInjector<RecipeSearchActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  // Feeds the base-level analytics field. The separate analyticsProvider below feeds the
  // activity's own analytics field, and the two providers are queried independently, so whether
  // both fields hold the same client depends on the bindings.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  // This ViewModelProvider.Factory feeds the base-level common view models field. The
  // recipe-search FactoryBuilder comes from viewModelsProvider instead.
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  private final Provider<RecipeSearchViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  // The parameters must be passed in exactly this order. Two of them have the same type,
  // InternalAnalyticsClient, so swapping them would still compile but would wire each field to the
  // other provider.
  public RecipeSearchActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<RecipeSearchViewModel.FactoryBuilder> viewModelsProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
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
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RecipeSearchActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<RecipeSearchViewModel.FactoryBuilder> viewModelsProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new RecipeSearchActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, viewModelsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RecipeSearchActivity instance) {
    // Base-level fields are assigned first, grouped by the injector that owns them. Each
    // provider's get is called exactly once per injectMembers call.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // The activity's own fields are set last. Nothing here catches exceptions, so if a provider
    // throws, the fields assigned earlier stay set and the later ones are left untouched.
    injectViewModels(instance, viewModelsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The annotation records the fully qualified field that this method writes. The assignment is
  // direct, so that field cannot be private and must be reachable from this package.
  @InjectedFieldSignature("com.solveren.recipe.search.ui.RecipeSearchActivity.analytics")
  public static void injectAnalytics(RecipeSearchActivity instance,
      InternalAnalyticsClient analytics) {
    instance.analytics = analytics;
  }

  // Follows the same pattern as injectAnalytics. It stores the FactoryBuilder itself, not a view
  // model built from it.
  @InjectedFieldSignature("com.solveren.recipe.search.ui.RecipeSearchActivity.viewModels")
  public static void injectViewModels(RecipeSearchActivity instance,
      RecipeSearchViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
