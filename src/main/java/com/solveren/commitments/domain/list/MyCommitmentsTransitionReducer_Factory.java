/*
 * Supplies MyCommitmentsTransitionReducer, which takes no dependencies. The factory therefore has
 * no state, and create() hands out one shared factory instead of allocating one per caller.
 */
package com.solveren.commitments.domain.list;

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
public final class MyCommitmentsTransitionReducer_Factory implements Factory<MyCommitmentsTransitionReducer> {
  @Override
  public MyCommitmentsTransitionReducer get() {
    return newInstance();
  }

  public static MyCommitmentsTransitionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCommitmentsTransitionReducer newInstance() {
    return new MyCommitmentsTransitionReducer();
  }

  // The holder is loaded, and INSTANCE built, only on the first create() call, and the JVM runs
  // that initialization once.
  private static final class InstanceHolder {
    static final MyCommitmentsTransitionReducer_Factory INSTANCE = new MyCommitmentsTransitionReducer_Factory();
  }
}
