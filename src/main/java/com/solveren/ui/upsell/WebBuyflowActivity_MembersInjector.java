/*
 * Fills the injectable fields of a WebBuyflowActivity from twelve providers. The constructor or
 * create only stores the providers, and injectMembers then resolves each one in turn and writes
 * the result into the activity. The first four values go through
 * BaseAppCompatActivity_MembersInjector. The remaining eight are written by this class's own
 * static helpers, one per field, and each helper names its target field in an
 * InjectedFieldSignature annotation.
 */
package com.solveren.ui.upsell;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.android.INoomLauncher;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration;
import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.service.upsell.WebBuyflowTracking;
import com.solveren.upsell.ads.UpsellAdRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds nothing but final provider references, so a single injector can fill any number of
 * WebBuyflowActivity instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowActivity_MembersInjector implements MembersInjector<WebBuyflowActivity> {
  private final Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<INoomLauncher> noomLauncherProvider;

  private final Provider<ViewModelProvider.Factory> commonViewModelsProvider;

  private final Provider<WebBuyflowViewModelFactoryBuilder> viewModelFactoryBuilderProvider;

  private final Provider<WebBuyflowTracking> trackingProvider;

  private final Provider<WebBuyflowJavascriptInterface> webBuyflowJavascriptInterfaceProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * A second Provider<InternalAnalyticsClient>, separate from internalAnalyticsClientProvider. Its
   * value goes to the activity's own analytics field, while the other one feeds the field set
   * through BaseAppCompatActivity_MembersInjector. Whether both return the same object depends on
   * how each provider is bound.
   */
  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<BuyflowAnalytics> buyflowAnalyticsProvider;

  /**
   * Named without a Provider suffix because the dependency type is itself called
   * MMPPropertiesProvider. It is still a Provider of that type, resolved with get like the others.
   */
  private final Provider<MMPPropertiesProvider> mmpPropertiesProvider;

  private final Provider<UpsellAdRepo> upsellAdRepoProvider;

  /**
   * Copies the twelve references into fields in parameter order. Two parameters share the type
   * Provider<InternalAnalyticsClient>, so swapping internalAnalyticsClientProvider and
   * analyticsProvider would still compile but would send each value to the other field.
   */
  public WebBuyflowActivity_MembersInjector(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<WebBuyflowViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<WebBuyflowTracking> trackingProvider,
      Provider<WebBuyflowJavascriptInterface> webBuyflowJavascriptInterfaceProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<BuyflowAnalytics> buyflowAnalyticsProvider,
      Provider<MMPPropertiesProvider> mmpPropertiesProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider) {
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.noomLauncherProvider = noomLauncherProvider;
    this.commonViewModelsProvider = commonViewModelsProvider;
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.trackingProvider = trackingProvider;
    this.webBuyflowJavascriptInterfaceProvider = webBuyflowJavascriptInterfaceProvider;
    this.parametersProvider = parametersProvider;
    this.analyticsProvider = analyticsProvider;
    this.buyflowAnalyticsProvider = buyflowAnalyticsProvider;
    this.mmpPropertiesProvider = mmpPropertiesProvider;
    this.upsellAdRepoProvider = upsellAdRepoProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Callers must keep this exact order, since
   * the two InternalAnalyticsClient providers are told apart only by position.
   */
  public static MembersInjector<WebBuyflowActivity> create(
      Provider<NotificationAnalyticsServiceMigration> notificationAnalyticsServiceProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<INoomLauncher> noomLauncherProvider,
      Provider<ViewModelProvider.Factory> commonViewModelsProvider,
      Provider<WebBuyflowViewModelFactoryBuilder> viewModelFactoryBuilderProvider,
      Provider<WebBuyflowTracking> trackingProvider,
      Provider<WebBuyflowJavascriptInterface> webBuyflowJavascriptInterfaceProvider,
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<BuyflowAnalytics> buyflowAnalyticsProvider,
      Provider<MMPPropertiesProvider> mmpPropertiesProvider,
      Provider<UpsellAdRepo> upsellAdRepoProvider) {
    return new WebBuyflowActivity_MembersInjector(notificationAnalyticsServiceProvider, internalAnalyticsClientProvider, noomLauncherProvider, commonViewModelsProvider, viewModelFactoryBuilderProvider, trackingProvider, webBuyflowJavascriptInterfaceProvider, parametersProvider, analyticsProvider, buyflowAnalyticsProvider, mmpPropertiesProvider, upsellAdRepoProvider);
  }

  /**
   * Each provider's get runs once per call, in the order written. If one throws, the fields
   * assigned before it keep their new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(WebBuyflowActivity instance) {
    // Base helpers run first, so the four shared fields are in place before any field declared for
    // WebBuyflowActivity is written.
    BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, noomLauncherProvider.get());
    BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, commonViewModelsProvider.get());
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectWebBuyflowJavascriptInterface(instance, webBuyflowJavascriptInterfaceProvider.get());
    injectParameters(instance, parametersProvider.get());
    // Resolved separately from the internalAnalyticsClientProvider call above, even though the
    // type is the same, so the two fields may receive different objects.
    injectAnalytics(instance, analyticsProvider.get());
    injectBuyflowAnalytics(instance, buyflowAnalyticsProvider.get());
    injectMmpPropertiesProvider(instance, mmpPropertiesProvider.get());
    injectUpsellAdRepo(instance, upsellAdRepoProvider.get());
  }

  /**
   * Each helper below assigns one field directly, so every named field on WebBuyflowActivity must
   * be visible from this package. Being public and static, any one of them can set its field
   * alone, without the injector or its providers.
   */
  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(WebBuyflowActivity instance,
      WebBuyflowViewModelFactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.tracking")
  public static void injectTracking(WebBuyflowActivity instance, WebBuyflowTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.webBuyflowJavascriptInterface")
  public static void injectWebBuyflowJavascriptInterface(WebBuyflowActivity instance,
      WebBuyflowJavascriptInterface webBuyflowJavascriptInterface) {
    instance.webBuyflowJavascriptInterface = webBuyflowJavascriptInterface;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.parameters")
  public static void injectParameters(WebBuyflowActivity instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.analytics")
  public static void injectAnalytics(WebBuyflowActivity instance,
      InternalAnalyticsClient analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.buyflowAnalytics")
  public static void injectBuyflowAnalytics(WebBuyflowActivity instance,
      BuyflowAnalytics buyflowAnalytics) {
    instance.buyflowAnalytics = buyflowAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.mmpPropertiesProvider")
  public static void injectMmpPropertiesProvider(WebBuyflowActivity instance,
      MMPPropertiesProvider mmpPropertiesProvider) {
    instance.mmpPropertiesProvider = mmpPropertiesProvider;
  }

  @InjectedFieldSignature("com.solveren.ui.upsell.WebBuyflowActivity.upsellAdRepo")
  public static void injectUpsellAdRepo(WebBuyflowActivity instance, UpsellAdRepo upsellAdRepo) {
    instance.upsellAdRepo = upsellAdRepo;
  }
}
