/*
 * Constructs NoomAnalyticsImpl through its no-argument constructor. get() and newInstance() both
 * build a new object on every call, and create() returns a new factory each time because the
 * factory holds no state.
 */
package com.solveren.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoomAnalyticsImpl_Factory implements Factory<NoomAnalyticsImpl> {

  public NoomAnalyticsImpl_Factory() {
  }

  @Override
  public NoomAnalyticsImpl get() {
    return newInstance();
  }

  public static NoomAnalyticsImpl_Factory create() {
    return new NoomAnalyticsImpl_Factory();
  }

  public static NoomAnalyticsImpl newInstance() {
    return new NoomAnalyticsImpl();
  }
}
