/*
 * Sets the fields of a WebViewActivity from ten providers. injectMembers calls get on each
 * provider once per call and writes the results in a fixed order. First come four fields handled
 * by the base app-compat activity's injector, then four by the base fragment activity's injector,
 * then the activity's own two controller-factory fields. The inherited fields are set through
 * those base classes' static injectors, so this class assigns only the last two fields itself.
 */
package com.lorbebex.common.android.uiutils;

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
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory;
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * The first four providers feed fields set through the base app-compat activity's injector.
   */
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  /**
   * These four providers feed fields set through the base fragment activity's injector.
   */
  private final Provider<ExternalLinkServiceMigration> externalLinkServiceProvider;

  private final Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider;

  /**
   * The last two providers feed WebViewActivity's own fields, which the static inject methods
   * below assign directly.
   */
  private final Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider;

  private final Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so construction never
   * calls any provider's get.
   */
  public WebViewActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider,
      Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.externalLinkServiceProvider = externalLinkServiceProvider;
    this.returnToTrainerCheckerProvider = returnToTrainerCheckerProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.fullscreenModalActivityCheckerProvider = fullscreenModalActivityCheckerProvider;
    this.webTaskActivityControllerFactoryProvider = webTaskActivityControllerFactoryProvider;
    this.webViewActivityControllerFactoryProvider = webViewActivityControllerFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the arguments in the same order
   * as the fields.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<ExternalLinkServiceMigration> externalLinkServiceProvider,
      Provider<ReturnToTrainerChecker> returnToTrainerCheckerProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<FullscreenModalActivityChecker> fullscreenModalActivityCheckerProvider,
      Provider<WebTaskActivityControllerFactory> webTaskActivityControllerFactoryProvider,
      Provider<WebViewActivityControllerFactory> webViewActivityControllerFactoryProvider) {
    return new WebViewActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, externalLinkServiceProvider, returnToTrainerCheckerProvider, baseIntentFactoryProvider, fullscreenModalActivityCheckerProvider, webTaskActivityControllerFactoryProvider, webViewActivityControllerFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class fields are injected before the subclass fields, so the inherited services are
    // already in place when the controller factories are assigned. Each get runs once per
    // injectMembers call, and whether it returns a new or a shared object depends on how that
    // provider is bound.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, externalLinkServiceProvider.get());
    BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, returnToTrainerCheckerProvider.get());
    BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, baseIntentFactoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, fullscreenModalActivityCheckerProvider.get());
    // These go through public static helpers, which lets a subclass's injector set the same
    // fields, the way this class uses its base classes' injectors above.
    injectWebTaskActivityControllerFactory(instance, webTaskActivityControllerFactoryProvider.get());
    injectWebViewActivityControllerFactory(instance, webViewActivityControllerFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the method assigns the field
   * directly, the field cannot be private.
   */
  @InjectedFieldSignature("com.lorbebex.common.android.uiutils.WebViewActivity.webTaskActivityControllerFactory")
  public static void injectWebTaskActivityControllerFactory(WebViewActivity instance,
      WebTaskActivityControllerFactory webTaskActivityControllerFactory) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.webTaskActivityControllerFactory = webTaskActivityControllerFactory;
  }

  /**
   * Same pattern as the method above, applied to the web view activity controller factory field.
   */
  @InjectedFieldSignature("com.lorbebex.common.android.uiutils.WebViewActivity.webViewActivityControllerFactory")
  public static void injectWebViewActivityControllerFactory(WebViewActivity instance,
      WebViewActivityControllerFactory webViewActivityControllerFactory) {
    instance.webViewActivityControllerFactory = webViewActivityControllerFactory;
  }
}
