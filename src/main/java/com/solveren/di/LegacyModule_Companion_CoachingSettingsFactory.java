/*
 * Supplies CoachingSettings by resolving a Context on each get() and delegating to
 * LegacyModule.Companion.coachingSettings. The returned settings object is null-checked before
 * use.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.wlc.coaching.data.storage.CoachingSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyModule_Companion_CoachingSettingsFactory implements Factory<CoachingSettings> {
  /**
   * This is the sole dependency, and it is read lazily on each get(), not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public LegacyModule_Companion_CoachingSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachingSettings get() {
    return coachingSettings(contextProvider.get());
  }

  /**
   * Can be used directly with a Context already in hand. It throws a NullPointerException if the
   * module returns null.
   */
  public static CoachingSettings coachingSettings(Context context) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.coachingSettings(context));
  }

  public static LegacyModule_Companion_CoachingSettingsFactory create(
      Provider<Context> contextProvider) {
    return new LegacyModule_Companion_CoachingSettingsFactory(contextProvider);
  }
}
