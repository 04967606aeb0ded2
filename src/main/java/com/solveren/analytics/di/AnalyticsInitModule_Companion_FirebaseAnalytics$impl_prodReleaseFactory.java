/*
 * Exposes the FirebaseAnalytics instance from the AnalyticsInitModule companion to Dagger. The
 * factory has no inputs, so create always returns the one shared object held in the nested holder
 * class. get forwards to the static method, which calls the companion and rejects a null result.
 */
package com.solveren.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return firebaseAnalytics$Coach_prodRelease();
  }

  public static AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics firebaseAnalytics$Coach_prodRelease() {
    // checkNotNullFromProvides throws NullPointerException when the companion returns null, so a
    // null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AnalyticsInitModule.Companion.firebaseAnalytics$Coach_prodRelease());
  }

  private static final class InstanceHolder {
    static final AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory INSTANCE = new AnalyticsInitModule_Companion_FirebaseAnalytics$impl_prodReleaseFactory();
  }
}
