/*
 * Supplies BranchEventLoggerImpl objects for Dagger from a Context provider. create wraps the
 * provider, and get reads the Context and passes it to newInstance, which calls the constructor.
 * No instance is kept, so every get builds a new logger.
 */
package com.solveren.analytics.branch;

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
public final class BranchEventLoggerImpl_Factory implements Factory<BranchEventLoggerImpl> {
  private final Provider<Context> contextProvider;

  public BranchEventLoggerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchEventLoggerImpl get() {
    // The Context is fetched on each call, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static BranchEventLoggerImpl_Factory create(Provider<Context> contextProvider) {
    return new BranchEventLoggerImpl_Factory(contextProvider);
  }

  public static BranchEventLoggerImpl newInstance(Context context) {
    return new BranchEventLoggerImpl(context);
  }
}
