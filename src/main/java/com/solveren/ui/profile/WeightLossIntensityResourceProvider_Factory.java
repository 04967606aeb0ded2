/*
 * Produces WeightLossIntensityResourceProvider objects, which need no dependencies. create()
 * returns one shared factory, while get() still builds a new provider object on every call.
 */
package com.solveren.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeightLossIntensityResourceProvider_Factory implements Factory<WeightLossIntensityResourceProvider> {
  @Override
  public WeightLossIntensityResourceProvider get() {
    return newInstance();
  }

  public static WeightLossIntensityResourceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightLossIntensityResourceProvider newInstance() {
    return new WeightLossIntensityResourceProvider();
  }

  /**
   * Holder-class idiom: INSTANCE is created the first time InstanceHolder is used, on the first
   * create() call. Java class initialization runs that creation exactly once.
   */
  private static final class InstanceHolder {
    static final WeightLossIntensityResourceProvider_Factory INSTANCE = new WeightLossIntensityResourceProvider_Factory();
  }
}
