/*
 * Supplies WorkoutScheduleIntentProviderImpl, whose constructor takes no arguments, so the factory
 * holds no fields. create returns a single shared factory kept in a nested holder. get and
 * newInstance each build a new implementation object.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutScheduleIntentProviderImpl_Factory implements Factory<WorkoutScheduleIntentProviderImpl> {
  @Override
  public WorkoutScheduleIntentProviderImpl get() {
    return newInstance();
  }

  public static WorkoutScheduleIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutScheduleIntentProviderImpl newInstance() {
    return new WorkoutScheduleIntentProviderImpl();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only on the first call to create.
   * Class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final WorkoutScheduleIntentProviderImpl_Factory INSTANCE = new WorkoutScheduleIntentProviderImpl_Factory();
  }
}
