/*
 * Supplies ConfigurableInterstitialRenderer objects from providers of a FlowEffectRunner, a
 * ConfigurableInterstitialReducer and a Router. get() resolves the three in that order and passes
 * them to newInstance, which calls the renderer constructor.
 */
package com.solveren.home.configurableui;

import com.solveren.android.navigation.Router;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurableInterstitialRenderer_Factory implements Factory<ConfigurableInterstitialRenderer> {
  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  /**
   * If this provider is backed by ConfigurableInterstitialReducer_Factory, each renderer receives
   * its own newly built reducer and its four dependencies.
   */
  private final Provider<ConfigurableInterstitialReducer> reducerProvider;

  private final Provider<Router> routerProvider;

  public ConfigurableInterstitialRenderer_Factory(
      Provider<FlowEffectRunner> flowEffectRunnerProvider,
      Provider<ConfigurableInterstitialReducer> reducerProvider, Provider<Router> routerProvider) {
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
    this.reducerProvider = reducerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Constructs a new renderer per call; the reducer is resolved after the effect runner and before
   * the router.
   */
  @Override
  public ConfigurableInterstitialRenderer get() {
    return newInstance(flowEffectRunnerProvider.get(), reducerProvider.get(), routerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same three providers in the same order.
   */
  public static ConfigurableInterstitialRenderer_Factory create(
      Provider<FlowEffectRunner> flowEffectRunnerProvider,
      Provider<ConfigurableInterstitialReducer> reducerProvider, Provider<Router> routerProvider) {
    return new ConfigurableInterstitialRenderer_Factory(flowEffectRunnerProvider, reducerProvider, routerProvider);
  }

  /**
   * Lets callers wire a renderer from an effect runner, reducer and router they already hold,
   * without providers.
   */
  public static ConfigurableInterstitialRenderer newInstance(FlowEffectRunner flowEffectRunner,
      ConfigurableInterstitialReducer reducer, Router router) {
    return new ConfigurableInterstitialRenderer(flowEffectRunner, reducer, router);
  }
}
