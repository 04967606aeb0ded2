/*
 * Dagger Factory that obtains a SharedPreferences from
 * SharedPreferencesModule.engagementQuizPreferences, given a Context. The module and
 * contextProvider are stored by the constructor that create() calls. get() resolves the Context on
 * every call and hands it to the static helper, which calls the module and refuses null.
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
public final class SharedPreferencesModule_EngagementQuizPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  @Override
  public SharedPreferences get() {
    return engagementQuizPreferences(module, contextProvider.get());
  }

  public SharedPreferencesModule_EngagementQuizPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesModule_EngagementQuizPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_EngagementQuizPreferencesFactory(module, contextProvider);
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which throws
   * NullPointerException on null. It is static so component code can bypass the factory object.
   */
  public static SharedPreferences engagementQuizPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.engagementQuizPreferences(context));
  }
}
