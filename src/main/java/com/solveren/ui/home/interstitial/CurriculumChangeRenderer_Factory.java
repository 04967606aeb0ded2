/*
 * Supplies CurriculumChangeRenderer objects, which need no dependencies, so one shared factory
 * serves every caller, while get still builds a new renderer on each call.
 */
package com.solveren.ui.home.interstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumChangeRenderer_Factory implements Factory<CurriculumChangeRenderer> {
  @Override
  public CurriculumChangeRenderer get() {
    return newInstance();
  }

  public static CurriculumChangeRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurriculumChangeRenderer newInstance() {
    return new CurriculumChangeRenderer();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    static final CurriculumChangeRenderer_Factory INSTANCE = new CurriculumChangeRenderer_Factory();
  }
}
