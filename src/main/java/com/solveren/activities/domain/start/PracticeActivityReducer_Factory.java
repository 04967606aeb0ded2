/*
 * Provides PracticeActivityReducer instances through a stateless singleton factory that is created
 * lazily.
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
public final class PracticeActivityReducer_Factory implements Factory<PracticeActivityReducer> {
  @Override
  public PracticeActivityReducer get() {
    // Even though the factory is shared, every get() constructs a new reducer.
    return newInstance();
  }

  public static PracticeActivityReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PracticeActivityReducer newInstance() {
    return new PracticeActivityReducer();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first reads this field, and JVM class
     * initialization runs once, so all callers share this factory.
     */
    static final PracticeActivityReducer_Factory INSTANCE = new PracticeActivityReducer_Factory();
  }
}
