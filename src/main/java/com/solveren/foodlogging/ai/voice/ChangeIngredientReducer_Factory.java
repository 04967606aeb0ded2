/*
 * Dagger factory for ChangeIngredientReducer, which takes no dependencies. get and newInstance
 * both call the no-argument constructor, so each call yields a new reducer.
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
public final class ChangeIngredientReducer_Factory implements Factory<ChangeIngredientReducer> {
  @Override
  public ChangeIngredientReducer get() {
    return newInstance();
  }

  public static ChangeIngredientReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeIngredientReducer newInstance() {
    return new ChangeIngredientReducer();
  }

  // INSTANCE is built on the first call to create, and JVM class initialization gives every thread
  // that same single factory.
  private static final class InstanceHolder {
    static final ChangeIngredientReducer_Factory INSTANCE = new ChangeIngredientReducer_Factory();
  }
}
