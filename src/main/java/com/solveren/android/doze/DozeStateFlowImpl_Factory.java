/*
 * Dagger factory for DozeStateFlowImpl. get() takes a Context from the held provider on each call
 * and passes it to newInstance. newInstance calls the constructor, so every get() returns a new
 * instance.
 */
package com.solveren.android.doze;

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
public final class DozeStateFlowImpl_Factory implements Factory<DozeStateFlowImpl> {
  private final Provider<Context> contextProvider;

  public DozeStateFlowImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DozeStateFlowImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DozeStateFlowImpl_Factory create(Provider<Context> contextProvider) {
    return new DozeStateFlowImpl_Factory(contextProvider);
  }

  // Static, so code can build the flow from a ready Context without any provider.
  public static DozeStateFlowImpl newInstance(Context context) {
    return new DozeStateFlowImpl(context);
  }
}
