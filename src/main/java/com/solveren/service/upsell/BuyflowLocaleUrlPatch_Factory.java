/*
 * Hands out one shared factory that builds a new BuyflowLocaleUrlPatch from its no-argument
 * constructor on every get().
 */
package com.solveren.service.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowLocaleUrlPatch_Factory implements Factory<BuyflowLocaleUrlPatch> {
  @Override
  public BuyflowLocaleUrlPatch get() {
    return newInstance();
  }

  public static BuyflowLocaleUrlPatch_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyflowLocaleUrlPatch newInstance() {
    return new BuyflowLocaleUrlPatch();
  }

  /**
   * The JVM initializes the nested holder class on the first create() call, so INSTANCE is built
   * once and then reused.
   */
  private static final class InstanceHolder {
    static final BuyflowLocaleUrlPatch_Factory INSTANCE = new BuyflowLocaleUrlPatch_Factory();
  }
}
