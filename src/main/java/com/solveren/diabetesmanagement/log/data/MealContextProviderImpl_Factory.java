/*
 * Supplies MealContextProviderImpl objects through Dagger's Factory interface. One shared factory
 * object, created on first use by the holder class, returns a brand-new instance on every get()
 * call.
 */
package com.solveren.diabetesmanagement.log.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealContextProviderImpl_Factory implements Factory<MealContextProviderImpl> {
  @Override
  public MealContextProviderImpl get() {
    return newInstance();
  }

  public static MealContextProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealContextProviderImpl newInstance() {
    return new MealContextProviderImpl();
  }

  /**
   * The holder idiom means the JVM builds INSTANCE only when create() first touches this class,
   * and builds it once.
   */
  private static final class InstanceHolder {
    static final MealContextProviderImpl_Factory INSTANCE = new MealContextProviderImpl_Factory();
  }
}
