/*
 * Supplies Navigation.Reducer objects for Dagger. The factory needs no inputs, so create always
 * returns one shared factory, while get builds a new reducer on each call.
 */
package com.solveren.messaging.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Navigation_Reducer_Factory implements Factory<Navigation.Reducer> {
  @Override
  public Navigation.Reducer get() {
    return newInstance();
  }

  public static Navigation_Reducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigation.Reducer newInstance() {
    return new Navigation.Reducer();
  }

  /**
   * The holder class delays building the single factory until create first reads INSTANCE, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final Navigation_Reducer_Factory INSTANCE = new Navigation_Reducer_Factory();
  }
}
