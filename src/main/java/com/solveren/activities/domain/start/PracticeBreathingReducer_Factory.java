/*
 * Supplies PracticeBreathingReducer instances, which need no dependencies, from a single factory
 * held in a nested holder class.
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
public final class PracticeBreathingReducer_Factory implements Factory<PracticeBreathingReducer> {
  @Override
  public PracticeBreathingReducer get() {
    // Returns a new reducer on every call; only the factory itself is shared.
    return newInstance();
  }

  public static PracticeBreathingReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PracticeBreathingReducer newInstance() {
    return new PracticeBreathingReducer();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call
     * that reads this field.
     */
    static final PracticeBreathingReducer_Factory INSTANCE = new PracticeBreathingReducer_Factory();
  }
}
