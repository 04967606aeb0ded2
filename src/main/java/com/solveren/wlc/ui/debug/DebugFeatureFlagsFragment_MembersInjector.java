/*
 * Dagger-generated injector that sets the reducer field of DebugFeatureFlagsFragment from a
 * provider of DebugFeatureFlags.Reducer. injectMembers fetches a value and hands it to the static
 * injectReducer, which writes the field directly. injectReducer can also be called on its own to
 * supply a reducer by hand.
 */
package com.solveren.wlc.ui.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugFeatureFlagsFragment_MembersInjector implements MembersInjector<DebugFeatureFlagsFragment> {
  private final Provider<DebugFeatureFlags.Reducer> reducerProvider;

  public DebugFeatureFlagsFragment_MembersInjector(
      Provider<DebugFeatureFlags.Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  public static MembersInjector<DebugFeatureFlagsFragment> create(
      Provider<DebugFeatureFlags.Reducer> reducerProvider) {
    return new DebugFeatureFlagsFragment_MembersInjector(reducerProvider);
  }

  @Override
  public void injectMembers(DebugFeatureFlagsFragment instance) {
    // The provider is asked for a value on each injection, not once when the injector is built.
    injectReducer(instance, reducerProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFeatureFlagsFragment.reducer")
  public static void injectReducer(DebugFeatureFlagsFragment instance,
      DebugFeatureFlags.Reducer reducer) {
    instance.reducer = reducer;
  }
}
