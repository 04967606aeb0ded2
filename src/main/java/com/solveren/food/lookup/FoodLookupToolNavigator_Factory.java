/*
 * Supplies FoodLookupToolNavigator, which takes no dependencies. A single factory object is shared
 * through a lazily initialised holder class, but each get() or newInstance() call still creates a
 * new navigator.
 */
package com.solveren.food.lookup;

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
public final class FoodLookupToolNavigator_Factory implements Factory<FoodLookupToolNavigator> {
  @Override
  public FoodLookupToolNavigator get() {
    return newInstance();
  }

  public static FoodLookupToolNavigator_Factory create() {
    // Returns the shared holder instance instead of a new factory. That is possible because the
    // factory has no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static FoodLookupToolNavigator newInstance() {
    return new FoodLookupToolNavigator();
  }

  // The JVM initialises this nested class only when create() first reads INSTANCE. Class
  // initialisation runs once under the JVM's own locking, so concurrent first calls all receive
  // the same factory.
  private static final class InstanceHolder {
    static final FoodLookupToolNavigator_Factory INSTANCE = new FoodLookupToolNavigator_Factory();
  }
}
