/*
 * Supplies the platform TextServicesManager. get() fetches a Context from contextProvider and
 * delegates to the companion module's provideTextServicesManager, rejecting null.
 */
package com.solveren.di;

import android.content.Context;
import android.view.textservice.TextServicesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvideTextServicesManagerFactory implements Factory<TextServicesManager> {
  private final Provider<Context> contextProvider;

  public AndroidSystemModule_Companion_ProvideTextServicesManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextServicesManager get() {
    // Re-evaluated on each request; this factory keeps no reference to an earlier manager.
    return provideTextServicesManager(contextProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideTextServicesManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidSystemModule_Companion_ProvideTextServicesManagerFactory(contextProvider);
  }

  public static TextServicesManager provideTextServicesManager(Context context) {
    // Static form for callers holding a Context directly; it throws NullPointerException on a null
    // result.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideTextServicesManager(context));
  }
}
