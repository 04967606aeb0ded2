/*
 * Builds WebBuyflowReducer instances for Dagger by resolving seven dependency providers and
 * passing their values, in order, to the reducer's constructor. The component calls the
 * constructor or create() once to wrap the providers, then calls get() whenever a reducer is
 * needed. Each get() asks every provider again and constructs a new reducer, so whether the
 * services, dispatcher, parameters or analytics objects are shared is decided by how those
 * providers are bound, not here. newInstance() is the same construction step without providers,
 * for callers that already hold the seven values.
 */
package com.solveren.ui.upsell.reducer;

import com.solveren.buyflow.BuyflowAnalytics;
import com.solveren.parameters.Parameters;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.service.upsell.WebBuyflowPostPurchaseService;
import com.solveren.service.upsell.WebBuyflowService;
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata lists the Io qualifier used by one of the injected parameters, so that
 * binding is looked up under the qualifier rather than by its plain type.
 */
@ScopeMetadata
@QualifierMetadata({"com.solveren.util.coroutines.Io"})
@DaggerGenerated
public final class WebBuyflowReducer_Factory implements Factory<WebBuyflowReducer> {
  private final Provider<WebBuyflowService> webBuyflowServiceProvider;

  private final Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider;

  private final Provider<BuyflowAnalytics> buyflowAnalyticsProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public WebBuyflowReducer_Factory(Provider<WebBuyflowService> webBuyflowServiceProvider, Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FreemiumUserService> freemiumUserServiceProvider, Provider<Parameters> parametersProvider, Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider, Provider<BuyflowAnalytics> buyflowAnalyticsProvider) {
    this.webBuyflowServiceProvider = webBuyflowServiceProvider;
    this.webBuyflowPostPurchaseServiceProvider = webBuyflowPostPurchaseServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.parametersProvider = parametersProvider;
    this.freemiumBuyflowPreferencesRepoProvider = freemiumBuyflowPreferencesRepoProvider;
    this.buyflowAnalyticsProvider = buyflowAnalyticsProvider;
  }

  @Override
  public WebBuyflowReducer get() {
    // Providers are called left to right in constructor order, so a provider that throws stops the
    // call before later providers run and before any reducer exists.
    return newInstance(webBuyflowServiceProvider.get(), webBuyflowPostPurchaseServiceProvider.get(), ioDispatcherProvider.get(), freemiumUserServiceProvider.get(), parametersProvider.get(), freemiumBuyflowPreferencesRepoProvider.get(), buyflowAnalyticsProvider.get());
  }

  public static WebBuyflowReducer_Factory create(Provider<WebBuyflowService> webBuyflowServiceProvider, Provider<WebBuyflowPostPurchaseService> webBuyflowPostPurchaseServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FreemiumUserService> freemiumUserServiceProvider, Provider<Parameters> parametersProvider, Provider<DebugFreemiumBuyflowPreferenceRepo> freemiumBuyflowPreferencesRepoProvider, Provider<BuyflowAnalytics> buyflowAnalyticsProvider) {
    return new WebBuyflowReducer_Factory(webBuyflowServiceProvider, webBuyflowPostPurchaseServiceProvider, ioDispatcherProvider, freemiumUserServiceProvider, parametersProvider, freemiumBuyflowPreferencesRepoProvider, buyflowAnalyticsProvider);
  }

  // Argument order must match the reducer constructor exactly; every parameter type here is
  // distinct, so a mismatch fails to compile rather than mis-wiring.
  public static WebBuyflowReducer newInstance(WebBuyflowService webBuyflowService, WebBuyflowPostPurchaseService webBuyflowPostPurchaseService, CoroutineDispatcher ioDispatcher, FreemiumUserService freemiumUserService, Parameters parameters, DebugFreemiumBuyflowPreferenceRepo freemiumBuyflowPreferencesRepo, BuyflowAnalytics buyflowAnalytics) {
    return new WebBuyflowReducer(webBuyflowService, webBuyflowPostPurchaseService, ioDispatcher, freemiumUserService, parameters, freemiumBuyflowPreferencesRepo, buyflowAnalytics);
  }
}
