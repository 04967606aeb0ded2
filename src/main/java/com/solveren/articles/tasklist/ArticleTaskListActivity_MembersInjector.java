/*
 * Fills the injectable fields of an already created ArticleTaskListActivity from eleven providers.
 * The first nine values belong to fields declared higher in the activity's class chain. They are
 * set through the static helpers of the BaseAppCompatActivity, BaseFragmentActivity and
 * AuthenticatedActivity injectors. The last two, the article intent provider and the view model
 * factory builder, are the activity's own fields and are set by the two static helpers at the
 * bottom. Provider order in the constructor and in create() is positional and must stay the same
 * in both.
 */
package com.solveren.articles.tasklist;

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
import com.solveren.articles.util.ArticleIntentProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArticleTaskListActivity_MembersInjector implements MembersInjector<ArticleTaskListActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  /**
   * Shared ViewModelProvider.Factory for the base activity, separate from viewModelsProvider,
   * which supplies this screen's own factory builder.
   */
  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  private final Provider<LauncherService> launcherServiceProvider;

  /**
   * Named after the field it fills rather than with a Provider suffix, so articleIntentProvider is
   * a Provider of ArticleIntentProvider, not the intent provider itself.
   */
  private final Provider<ArticleIntentProvider> articleIntentProvider;

  private final Provider<ArticleTaskListViewModel.FactoryBuilder> viewModelsProvider;

  /**
   * All eleven parameters are positional; the constructor only stores them and resolves nothing
   * until injectMembers runs.
   */
  public ArticleTaskListActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ArticleIntentProvider> articleIntentProvider,
      Provider<ArticleTaskListViewModel.FactoryBuilder> viewModelsProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.launcherServiceProvider = launcherServiceProvider;
    this.articleIntentProvider = articleIntentProvider;
    this.viewModelsProvider = viewModelsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers, while the
   * two static helpers stay reachable by class name.
   */
  public static MembersInjector<ArticleTaskListActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<LauncherService> launcherServiceProvider,
      Provider<ArticleIntentProvider> articleIntentProvider,
      Provider<ArticleTaskListViewModel.FactoryBuilder> viewModelsProvider) {
    return new ArticleTaskListActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, launcherServiceProvider, articleIntentProvider, viewModelsProvider);
  }

  /**
   * Sets the base-class fields first and this class's two fields last, resolving each provider
   * once per call. Injecting the same activity twice resolves them all again and overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(ArticleTaskListActivity instance) {
    // These four go through BaseAppCompatActivity's injector, the next four through
    // BaseFragmentActivity's, and the launcher service through AuthenticatedActivity's, each level
    // using its own static helper.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    AuthenticatedActivity_MembersInjector.injectLauncherService(instance, launcherServiceProvider.get());
    // Only these two assignments touch fields declared on ArticleTaskListActivity itself.
    injectArticleIntentProvider(instance, articleIntentProvider.get());
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * The annotation string names the target field, so both it and the assignment below must change
   * if the field is renamed. The direct assignment needs the field to be visible from this
   * package; making it private would stop this from compiling.
   */
  @InjectedFieldSignature("com.solveren.articles.tasklist.ArticleTaskListActivity.articleIntentProvider")
  public static void injectArticleIntentProvider(ArticleTaskListActivity instance,
      ArticleIntentProvider articleIntentProvider) {
    instance.articleIntentProvider = articleIntentProvider;
  }

  /**
   * Same rule as above for the viewModels field, which receives the FactoryBuilder, not a view
   * model instance.
   */
  @InjectedFieldSignature("com.solveren.articles.tasklist.ArticleTaskListActivity.viewModels")
  public static void injectViewModels(ArticleTaskListActivity instance,
      ArticleTaskListViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
