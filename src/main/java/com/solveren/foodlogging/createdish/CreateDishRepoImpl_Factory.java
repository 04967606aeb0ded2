/*
 * Produces CreateDishRepoImpl objects, which need no dependencies. create always returns one
 * shared factory, while each get() or newInstance call builds a new repo.
 */
package com.solveren.foodlogging.createdish;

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
public final class CreateDishRepoImpl_Factory implements Factory<CreateDishRepoImpl> {
  @Override
  public CreateDishRepoImpl get() {
    return newInstance();
  }

  public static CreateDishRepoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateDishRepoImpl newInstance() {
    return new CreateDishRepoImpl();
  }

  // The JVM initializes this holder class once, on the first create() call, so the shared factory
  // is only built when first requested.
  private static final class InstanceHolder {
    static final CreateDishRepoImpl_Factory INSTANCE = new CreateDishRepoImpl_Factory();
  }
}
