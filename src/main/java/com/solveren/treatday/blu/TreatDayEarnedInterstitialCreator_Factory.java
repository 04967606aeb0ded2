/*
 * Supplies TreatDayEarnedInterstitialCreator objects, which need no dependencies. create always
 * hands back the one shared factory held by InstanceHolder, while get and newInstance build a new
 * creator on every call.
 */
package com.solveren.treatday.blu;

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
public final class TreatDayEarnedInterstitialCreator_Factory implements Factory<TreatDayEarnedInterstitialCreator> {
  @Override
  public TreatDayEarnedInterstitialCreator get() {
    return newInstance();
  }

  public static TreatDayEarnedInterstitialCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TreatDayEarnedInterstitialCreator newInstance() {
    return new TreatDayEarnedInterstitialCreator();
  }

  // The JVM initializes this holder, and so INSTANCE, only once and only when create first reads
  // it.
  private static final class InstanceHolder {
    static final TreatDayEarnedInterstitialCreator_Factory INSTANCE = new TreatDayEarnedInterstitialCreator_Factory();
  }
}
