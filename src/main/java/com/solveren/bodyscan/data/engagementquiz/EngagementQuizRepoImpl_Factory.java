/*
 * Supplies EngagementQuizRepoImpl objects backed by SharedPreferences. The constructor or create()
 * stores a provider, and each get() resolves it and passes the resulting preferences to
 * newInstance, which calls the repository constructor. The preferences object is not obtained when
 * the factory is built, only when get() runs.
 */
package com.solveren.bodyscan.data.engagementquiz;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementQuizRepoImpl_Factory implements Factory<EngagementQuizRepoImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EngagementQuizRepoImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EngagementQuizRepoImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EngagementQuizRepoImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EngagementQuizRepoImpl_Factory(sharedPreferencesProvider);
  }

  public static EngagementQuizRepoImpl newInstance(SharedPreferences sharedPreferences) {
    return new EngagementQuizRepoImpl(sharedPreferences);
  }
}
