/*
 * Builds WebTaskActivityController instances for Dagger by combining eighteen injected providers
 * with a WebViewActivity supplied at call time. The constructor and create only store the
 * providers. On each call, get asks every provider for a value and passes all nineteen arguments
 * to newInstance, which calls the controller constructor. Whether a controller gets a fresh or a
 * shared dependency depends on how each provider is bound, not on this class. The argument order
 * in get, newInstance and the controller constructor must agree, with the activity in thirteenth
 * place.
 */
package com.lorbebex.noom.trainer.goals.kotlin;

import com.solveren.analytics.UnusedFeatureDetector;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.content.WebContentLoaders;
import com.solveren.android.data.WebViewActivityMenuItemsProvider;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.di.AddToCalendarJavaScriptInterfaceFactory;
import com.solveren.mediaplayer.AudioResourceResolver;
import com.solveren.mediaplayer.MediaPlayerLauncher;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.system.Clock;
import com.solveren.telehealth.TelehealthJavaScriptInterface;
import com.solveren.userTools.UserToolsRepo;
import com.solveren.wlc.ui.articles.ArticleMenuFactory;
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager;
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTaskActivityController_Factory {
  // The fields hold providers rather than values, so nothing is built until get runs; each field
  // is final and set once in the constructor.
  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<Clock> clockProvider;

  // Supplies the AudioResourceResolver, which the controller receives third, as resolver.
  private final Provider<AudioResourceResolver> resolverProvider;

  private final Provider<Parameters> parametersProvider;

  // Supplies a ContentDataManager, which reaches the controller as its fifth argument,
  // contentDataQuestionsHandler.
  private final Provider<ContentDataManager> contentDataQuestionsHandlerProvider;

  private final Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider;

  private final Provider<ArticleMenuFactory> articleMenuFactoryProvider;

  private final Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider;

  private final Provider<UnusedFeatureDetector> unusedFeatureDetectorProvider;

  // The controller receives this factory object itself, not an interface built from it.
  private final Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider;

  // Like the calendar entry above, this yields a factory that is passed on unchanged.
  private final Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider;

  private final Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider;

  // The analytics client is the fourteenth argument, directly after the activity.
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<SharingBuilderFactory> sharingBuilderFactoryProvider;

  private final Provider<WebContentLoaders> loadersProvider;

  // Which dispatcher this yields is decided by its binding; the controller receives it as
  // ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Holds a Provider whose value is itself a WebViewActivityMenuItemsProvider; get passes on that
  // value, not this Provider.
  private final Provider<WebViewActivityMenuItemsProvider> menuProvider;

  private final Provider<UserToolsRepo> userToolsRepoProvider;

  // Only stores the eighteen providers and calls none of them, so building the factory creates no
  // dependency.
  public WebTaskActivityController_Factory(Provider<TaskRepo> taskRepoProvider,
      Provider<Clock> clockProvider, Provider<AudioResourceResolver> resolverProvider,
      Provider<Parameters> parametersProvider,
      Provider<ContentDataManager> contentDataQuestionsHandlerProvider,
      Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider,
      Provider<ArticleMenuFactory> articleMenuFactoryProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<UnusedFeatureDetector> unusedFeatureDetectorProvider,
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<WebContentLoaders> loadersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.clockProvider = clockProvider;
    this.resolverProvider = resolverProvider;
    this.parametersProvider = parametersProvider;
    this.contentDataQuestionsHandlerProvider = contentDataQuestionsHandlerProvider;
    this.supporterPlanArticleHandlerProvider = supporterPlanArticleHandlerProvider;
    this.articleMenuFactoryProvider = articleMenuFactoryProvider;
    this.mediaPlayerLauncherProvider = mediaPlayerLauncherProvider;
    this.unusedFeatureDetectorProvider = unusedFeatureDetectorProvider;
    this.addToCalendarJavaScriptInterfaceFactoryProvider = addToCalendarJavaScriptInterfaceFactoryProvider;
    this.sharingInterfaceFactoryProvider = sharingInterfaceFactoryProvider;
    this.telehealthJavaScriptInterfaceFactoryProvider = telehealthJavaScriptInterfaceFactoryProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.sharingBuilderFactoryProvider = sharingBuilderFactoryProvider;
    this.loadersProvider = loadersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.menuProvider = menuProvider;
    this.userToolsRepoProvider = userToolsRepoProvider;
  }

  // Calls get on all eighteen providers each time, so two controllers share an object only when
  // that provider's binding returns the same one. The activity goes between the telehealth factory
  // and the analytics client, matching the order of newInstance.
  public WebTaskActivityController get(WebViewActivity activity) {
    return newInstance(taskRepoProvider.get(), clockProvider.get(), resolverProvider.get(), parametersProvider.get(), contentDataQuestionsHandlerProvider.get(), supporterPlanArticleHandlerProvider.get(), articleMenuFactoryProvider.get(), mediaPlayerLauncherProvider.get(), unusedFeatureDetectorProvider.get(), addToCalendarJavaScriptInterfaceFactoryProvider.get(), sharingInterfaceFactoryProvider.get(), telehealthJavaScriptInterfaceFactoryProvider.get(), activity, internalAnalyticsClientProvider.get(), sharingBuilderFactoryProvider.get(), loadersProvider.get(), ioDispatcherProvider.get(), menuProvider.get(), userToolsRepoProvider.get());
  }

  // Static counterpart of the constructor; it takes the providers in the same order and returns a
  // new factory on every call.
  public static WebTaskActivityController_Factory create(Provider<TaskRepo> taskRepoProvider,
      Provider<Clock> clockProvider, Provider<AudioResourceResolver> resolverProvider,
      Provider<Parameters> parametersProvider,
      Provider<ContentDataManager> contentDataQuestionsHandlerProvider,
      Provider<SupporterPlanArticleHandler> supporterPlanArticleHandlerProvider,
      Provider<ArticleMenuFactory> articleMenuFactoryProvider,
      Provider<MediaPlayerLauncher> mediaPlayerLauncherProvider,
      Provider<UnusedFeatureDetector> unusedFeatureDetectorProvider,
      Provider<AddToCalendarJavaScriptInterfaceFactory> addToCalendarJavaScriptInterfaceFactoryProvider,
      Provider<SharingJavascriptInterface.Factory> sharingInterfaceFactoryProvider,
      Provider<TelehealthJavaScriptInterface.Factory> telehealthJavaScriptInterfaceFactoryProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SharingBuilderFactory> sharingBuilderFactoryProvider,
      Provider<WebContentLoaders> loadersProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WebViewActivityMenuItemsProvider> menuProvider,
      Provider<UserToolsRepo> userToolsRepoProvider) {
    return new WebTaskActivityController_Factory(taskRepoProvider, clockProvider, resolverProvider, parametersProvider, contentDataQuestionsHandlerProvider, supporterPlanArticleHandlerProvider, articleMenuFactoryProvider, mediaPlayerLauncherProvider, unusedFeatureDetectorProvider, addToCalendarJavaScriptInterfaceFactoryProvider, sharingInterfaceFactoryProvider, telehealthJavaScriptInterfaceFactoryProvider, internalAnalyticsClientProvider, sharingBuilderFactoryProvider, loadersProvider, ioDispatcherProvider, menuProvider, userToolsRepoProvider);
  }

  // Builds the controller directly from ready values, with no provider involved. Callers must pass
  // the nineteen arguments in this order, with the activity thirteenth.
  public static WebTaskActivityController newInstance(TaskRepo taskRepo, Clock clock,
      AudioResourceResolver resolver, Parameters parameters, ContentDataManager contentDataQuestionsHandler,
      SupporterPlanArticleHandler supporterPlanArticleHandler,
      ArticleMenuFactory articleMenuFactory, MediaPlayerLauncher mediaPlayerLauncher,
      UnusedFeatureDetector unusedFeatureDetector,
      AddToCalendarJavaScriptInterfaceFactory addToCalendarJavaScriptInterfaceFactory,
      SharingJavascriptInterface.Factory sharingInterfaceFactory,
      TelehealthJavaScriptInterface.Factory telehealthJavaScriptInterfaceFactory,
      WebViewActivity webActivity, InternalAnalyticsClient internalAnalyticsClient,
      SharingBuilderFactory sharingBuilderFactory, WebContentLoaders loaders,
      CoroutineDispatcher ioDispatcher, WebViewActivityMenuItemsProvider menuProvider,
      UserToolsRepo userToolsRepo) {
    // Passes the arguments straight through in the order the WebTaskActivityController constructor
    // declares them.
    return new WebTaskActivityController(taskRepo, clock, resolver, parameters, contentDataQuestionsHandler, supporterPlanArticleHandler, articleMenuFactory, mediaPlayerLauncher, unusedFeatureDetector, addToCalendarJavaScriptInterfaceFactory, sharingInterfaceFactory, telehealthJavaScriptInterfaceFactory, webActivity, internalAnalyticsClient, sharingBuilderFactory, loaders, ioDispatcher, menuProvider, userToolsRepo);
  }
}
