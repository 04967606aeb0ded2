/*
 * Builds a new FcmTokenRepository around the Context from its provider on every get(); the factory
 * itself holds only that provider.
 */
package com.solveren.fcm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmTokenRepository_Factory implements Factory<FcmTokenRepository> {
  private final Provider<Context> contextProvider;

  public FcmTokenRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenRepository get() {
    return newInstance(contextProvider.get());
  }

  public static FcmTokenRepository_Factory create(Provider<Context> contextProvider) {
    return new FcmTokenRepository_Factory(contextProvider);
  }

  // Static path for callers that already have a Context; which Context the graph binds is decided
  // outside this factory.
  public static FcmTokenRepository newInstance(Context context) {
    return new FcmTokenRepository(context);
  }
}
