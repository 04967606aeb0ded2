/*
 * Supplies InMemoryIngredientAlternativeStore objects through a factory with no dependencies,
 * sharing one factory object among all callers of create.
 */
package com.solveren.foodlogging.review.repo;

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
public final class InMemoryIngredientAlternativeStore_Factory implements Factory<InMemoryIngredientAlternativeStore> {
  // Each call constructs a new store; callers that need one shared store must reuse the returned
  // object themselves or rely on scoping outside this factory.
  @Override
  public InMemoryIngredientAlternativeStore get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder instead of allocating a new one on every
  // call.
  public static InMemoryIngredientAlternativeStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryIngredientAlternativeStore newInstance() {
    return new InMemoryIngredientAlternativeStore();
  }

  // The holder class is initialized on first access, and the JVM does that once, so INSTANCE is
  // created exactly once.
  private static final class InstanceHolder {
    static final InMemoryIngredientAlternativeStore_Factory INSTANCE = new InMemoryIngredientAlternativeStore_Factory();
  }
}
