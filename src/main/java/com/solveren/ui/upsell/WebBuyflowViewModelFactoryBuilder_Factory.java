/*
 * Builds WebBuyflowViewModelFactoryBuilder objects from a WebBuyflowReducer and a
 * FlowEffectRunner. The constructor and create only store the two providers. get resolves the
 * reducer first and then the runner, and hands both to newInstance, which calls the constructor.
 */
package com.solveren.ui.upsell;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.ui.upsell.reducer.WebBuyflowReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowViewModelFactoryBuilder_Factory implements Factory<WebBuyflowViewModelFactoryBuilder> {
  private final Provider<WebBuyflowReducer> webBuyflowReducerProvider;

  private final Provider<FlowEffectRunner> flowEffectRunnerProvider;

  public WebBuyflowViewModelFactoryBuilder_Factory(
      Provider<WebBuyflowReducer> webBuyflowReducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    this.webBuyflowReducerProvider = webBuyflowReducerProvider;
    this.flowEffectRunnerProvider = flowEffectRunnerProvider;
  }

  /**
   * Caches nothing, so each call yields a new builder and resolves both providers afresh. If
   * either get throws, no builder is made.
   */
  @Override
  public WebBuyflowViewModelFactoryBuilder get() {
    return newInstance(webBuyflowReducerProvider.get(), flowEffectRunnerProvider.get());
  }

  public static WebBuyflowViewModelFactoryBuilder_Factory create(
      Provider<WebBuyflowReducer> webBuyflowReducerProvider,
      Provider<FlowEffectRunner> flowEffectRunnerProvider) {
    return new WebBuyflowViewModelFactoryBuilder_Factory(webBuyflowReducerProvider, flowEffectRunnerProvider);
  }

  /**
   * Public and static, so a builder can be made from values already at hand without going through
   * the providers. The arguments reach the constructor in the same order.
   */
  public static WebBuyflowViewModelFactoryBuilder newInstance(WebBuyflowReducer webBuyflowReducer,
      FlowEffectRunner flowEffectRunner) {
    return new WebBuyflowViewModelFactoryBuilder(webBuyflowReducer, flowEffectRunner);
  }
}
