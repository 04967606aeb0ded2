/*
 * Creates DiabetesManagementIntentFactoryImpl objects, which need no dependencies. get() delegates
 * to newInstance(), which calls the no-argument constructor, and create() returns a new factory.
 */
package com.solveren.diabetesmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiabetesManagementIntentFactoryImpl_Factory implements Factory<DiabetesManagementIntentFactoryImpl> {
  public DiabetesManagementIntentFactoryImpl_Factory() {
  }

  @Override
  public DiabetesManagementIntentFactoryImpl get() {
    // Nothing is cached, so two get() calls return two separate instances.
    return newInstance();
  }

  public static DiabetesManagementIntentFactoryImpl_Factory create() {
    return new DiabetesManagementIntentFactoryImpl_Factory();
  }

  public static DiabetesManagementIntentFactoryImpl newInstance() {
    // This is the only place the object is built; both get() and direct callers go through it.
    return new DiabetesManagementIntentFactoryImpl();
  }
}
