/*
 * Supplies MealFeedbackViewModel.FactoryBuilder objects, which need no inputs; create hands out
 * one shared factory, and get returns a new builder on each call.
 */
package com.solveren.foodlogging.feedback;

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
public final class MealFeedbackViewModel_FactoryBuilder_Factory implements Factory<MealFeedbackViewModel.FactoryBuilder> {
  @Override
  public MealFeedbackViewModel.FactoryBuilder get() {
    return newInstance();
  }

  // Returns the same factory every time; the factory has no fields, so sharing it carries no
  // state.
  public static MealFeedbackViewModel_FactoryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealFeedbackViewModel.FactoryBuilder newInstance() {
    return new MealFeedbackViewModel.FactoryBuilder();
  }

  // The holder class is initialized on first use of INSTANCE, so the shared factory is created
  // lazily and only once, under the JVM's class-initialization locking.
  private static final class InstanceHolder {
    static final MealFeedbackViewModel_FactoryBuilder_Factory INSTANCE = new MealFeedbackViewModel_FactoryBuilder_Factory();
  }
}
