/*
 * Supplies ProgramSwitchingRepoImpl instances, which need no dependencies, so the factory holds no
 * state. get() and newInstance each construct a new repository, while create() returns a new
 * factory.
 */
package com.solveren.programswitching.domain.switching;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramSwitchingRepoImpl_Factory implements Factory<ProgramSwitchingRepoImpl> {
  public ProgramSwitchingRepoImpl_Factory() {
  }

  @Override
  public ProgramSwitchingRepoImpl get() {
    return newInstance();
  }

  // With no providers to wrap, create() takes no arguments.
  public static ProgramSwitchingRepoImpl_Factory create() {
    return new ProgramSwitchingRepoImpl_Factory();
  }

  public static ProgramSwitchingRepoImpl newInstance() {
    return new ProgramSwitchingRepoImpl();
  }
}
