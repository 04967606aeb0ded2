/*
 * Supplies GetIntentForUrlImpl objects for dependency injection, giving each one an Android
 * Context, a Parameters value and two intent factories: a base one and a ZumbaIntentFactory. The
 * constructor only stores the four providers. get() resolves them in declaration order and
 * delegates to newInstance, and create() is the static way to obtain this factory from the same
 * providers.
 */
package com.solveren.exercise.video.fiton.data;

import android.content.Context;

import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.fitnessworkouts.ZumbaIntentFactory;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIntentForUrlImpl_Factory implements Factory<GetIntentForUrlImpl> {
  /**
   * Resolved afresh on each get(), so the Context handed over is whatever this provider returns at
   * that moment, not one captured when the factory was built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

  private final Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider;

  public GetIntentForUrlImpl_Factory(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider, Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    this.zumbaIntentFactoryProvider = zumbaIntentFactoryProvider;
  }

  @Override
  public GetIntentForUrlImpl get() {
    // Arguments are evaluated left to right, so the Context is requested first and the
    // ZumbaIntentFactory last. Each call constructs a separate GetIntentForUrlImpl.
    return newInstance(contextProvider.get(), parametersProvider.get(), baseIntentFactoryProvider.get(), zumbaIntentFactoryProvider.get());
  }

  public static GetIntentForUrlImpl_Factory create(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider,
      Provider<BaseIntentFactory> baseIntentFactoryProvider,
      Provider<ZumbaIntentFactory> zumbaIntentFactoryProvider) {
    return new GetIntentForUrlImpl_Factory(contextProvider, parametersProvider, baseIntentFactoryProvider, zumbaIntentFactoryProvider);
  }

  public static GetIntentForUrlImpl newInstance(Context context, Parameters parameters,
      BaseIntentFactory baseIntentFactory, ZumbaIntentFactory zumbaIntentFactory) {
    return new GetIntentForUrlImpl(context, parameters, baseIntentFactory, zumbaIntentFactory);
  }
}
