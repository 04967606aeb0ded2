/*
 * Provides SharedPreferences by handing a Context to
 * SharedPreferencesModule.seenToolSoftBlocksPreferences. The constructor and create() only capture
 * the module and contextProvider. get() resolves the Context and delegates to the static helper,
 * so each get() reaches the module again.
 */
package com.solveren.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  // Resolved lazily inside get(), not in the constructor.
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return seenToolSoftBlocksPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SeenToolSoftBlocksPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences seenToolSoftBlocksPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides, so
    // injected fields never see null.
    return Preconditions.checkNotNullFromProvides(instance.seenToolSoftBlocksPreferences(context));
  }
}
