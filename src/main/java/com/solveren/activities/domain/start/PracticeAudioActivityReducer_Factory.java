/*
 * Hands out PracticeAudioActivityReducer objects, built with no dependencies, via one shared
 * factory created on first use.
 */
package com.solveren.activities.domain.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeAudioActivityReducer_Factory implements Factory<PracticeAudioActivityReducer> {
  @Override
  public PracticeAudioActivityReducer get() {
    return newInstance();
  }

  public static PracticeAudioActivityReducer_Factory create() {
    // No new factory is made per call: the holder's single instance is returned.
    return InstanceHolder.INSTANCE;
  }

  public static PracticeAudioActivityReducer newInstance() {
    // Builds a fresh reducer each time; get() delegates here.
    return new PracticeAudioActivityReducer();
  }

  private static final class InstanceHolder {
    static final PracticeAudioActivityReducer_Factory INSTANCE = new PracticeAudioActivityReducer_Factory();
  }
}
