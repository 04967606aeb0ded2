/*
 * Builds RefreshParametersImpl objects from an Android Context and a ParametersManager, both taken
 * from providers on each get().
 */
package com.solveren.service.upsell;

import android.content.Context;

import com.solveren.parameters.ParametersManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshParametersImpl_Factory implements Factory<RefreshParametersImpl> {
  /**
   * The Context arrives through a provider, so its lookup is deferred until get() and repeated for
   * every new instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  public RefreshParametersImpl_Factory(Provider<Context> contextProvider,
      Provider<ParametersManager> parametersManagerProvider) {
    this.contextProvider = contextProvider;
    this.parametersManagerProvider = parametersManagerProvider;
  }

  @Override
  public RefreshParametersImpl get() {
    // The Context is resolved before the ParametersManager; an exception from the first provider
    // means the second is never called.
    return newInstance(contextProvider.get(), parametersManagerProvider.get());
  }

  public static RefreshParametersImpl_Factory create(Provider<Context> contextProvider,
      Provider<ParametersManager> parametersManagerProvider) {
    return new RefreshParametersImpl_Factory(contextProvider, parametersManagerProvider);
  }

  /**
   * Lets callers that already hold both objects build an instance without providers.
   */
  public static RefreshParametersImpl newInstance(Context context,
      ParametersManager parametersManager) {
    return new RefreshParametersImpl(context, parametersManager);
  }
}
