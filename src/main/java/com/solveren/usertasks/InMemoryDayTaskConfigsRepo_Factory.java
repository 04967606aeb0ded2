/*
 * Builds InMemoryDayTaskConfigsRepo, which takes no dependencies, so the factory holds no
 * providers. get() delegates to newInstance, and each call returns a new, separate repo.
 */
package com.solveren.usertasks;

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
public final class InMemoryDayTaskConfigsRepo_Factory implements Factory<InMemoryDayTaskConfigsRepo> {
  public InMemoryDayTaskConfigsRepo_Factory() {
  }

  @Override
  public InMemoryDayTaskConfigsRepo get() {
    return newInstance();
  }

  public static InMemoryDayTaskConfigsRepo_Factory create() {
    return new InMemoryDayTaskConfigsRepo_Factory();
  }

  // No constructor arguments, so any state the repo keeps starts fresh per instance.
  public static InMemoryDayTaskConfigsRepo newInstance() {
    return new InMemoryDayTaskConfigsRepo();
  }
}
