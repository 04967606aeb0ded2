/*
 * Supplies comparator instances that need no dependencies. create always returns one shared
 * factory held in a holder class. get and newInstance build a new comparator on each call.
 */
package com.solveren.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomHomeItemComparator_Factory implements Factory<NoomHomeItemComparator> {
  @Override
  public NoomHomeItemComparator get() {
    return newInstance();
  }

  public static NoomHomeItemComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoomHomeItemComparator newInstance() {
    return new NoomHomeItemComparator();
  }

  private static final class InstanceHolder {
    static final NoomHomeItemComparator_Factory INSTANCE = new NoomHomeItemComparator_Factory();
  }
}
