/*
 * Hands out SelectToolReducer objects, which need no dependencies, so the factory keeps no fields.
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
    "rawtypes"
})
public final class SelectToolReducer_Factory implements Factory<SelectToolReducer> {
  @Override
  public SelectToolReducer get() {
    return newInstance();
  }

  // Returns one shared factory, created when the holder class is initialized on the first call.
  // Each get() on that shared factory still constructs a new SelectToolReducer.
  public static SelectToolReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectToolReducer newInstance() {
    return new SelectToolReducer();
  }

  private static final class InstanceHolder {
    static final SelectToolReducer_Factory INSTANCE = new SelectToolReducer_Factory();
  }
}
