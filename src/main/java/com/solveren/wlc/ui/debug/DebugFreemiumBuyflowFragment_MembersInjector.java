/*
 * Sets the single reducer field of a DebugFreemiumBuyflowFragment from a provider of
 * DebugFreemiumBuyflow.Reducer. create builds the injector, and injectMembers asks the provider
 * for a reducer each time it runs. injectReducer performs the assignment and can also be called
 * directly.
 */
package com.solveren.wlc.ui.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugFreemiumBuyflowFragment_MembersInjector implements MembersInjector<DebugFreemiumBuyflowFragment> {
  private final Provider<DebugFreemiumBuyflow.Reducer> reducerProvider;

  public DebugFreemiumBuyflowFragment_MembersInjector(
      Provider<DebugFreemiumBuyflow.Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  public static MembersInjector<DebugFreemiumBuyflowFragment> create(
      Provider<DebugFreemiumBuyflow.Reducer> reducerProvider) {
    return new DebugFreemiumBuyflowFragment_MembersInjector(reducerProvider);
  }

  @Override
  public void injectMembers(DebugFreemiumBuyflowFragment instance) {
    // A fresh get per call means two fragments share a reducer only if the provider returns the
    // same one.
    injectReducer(instance, reducerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFreemiumBuyflowFragment.reducer")
  public static void injectReducer(DebugFreemiumBuyflowFragment instance,
      DebugFreemiumBuyflow.Reducer reducer) {
    instance.reducer = reducer;
  }
}
