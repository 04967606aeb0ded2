/*
 * Supplies FeatureInfoReducer objects through Dagger. With no dependencies, get forwards to
 * newInstance, which calls the empty constructor afresh each time.
 */
package com.solveren.foodlogging.ai.voice;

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
public final class FeatureInfoReducer_Factory implements Factory<FeatureInfoReducer> {
  @Override
  public FeatureInfoReducer get() {
    return newInstance();
  }

  // Returns the one shared factory held in InstanceHolder rather than a new object, since a
  // factory without providers has no per-caller state.
  public static FeatureInfoReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureInfoReducer newInstance() {
    return new FeatureInfoReducer();
  }

  private static final class InstanceHolder {
    static final FeatureInfoReducer_Factory INSTANCE = new FeatureInfoReducer_Factory();
  }
}
