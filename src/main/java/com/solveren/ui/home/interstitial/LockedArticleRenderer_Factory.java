/*
 * Supplies LockedArticleRenderer, which needs no dependencies. One shared factory is therefore
 * enough: create returns a single, lazily made instance, while get builds a new renderer on every
 * call.
 */
package com.solveren.ui.home.interstitial;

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
public final class LockedArticleRenderer_Factory implements Factory<LockedArticleRenderer> {
  @Override
  public LockedArticleRenderer get() {
    return newInstance();
  }

  public static LockedArticleRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockedArticleRenderer newInstance() {
    return new LockedArticleRenderer();
  }

  // Holder-class idiom: the JVM initializes INSTANCE the first time create touches this class,
  // exactly once and thread-safely, with no explicit locking.
  private static final class InstanceHolder {
    static final LockedArticleRenderer_Factory INSTANCE = new LockedArticleRenderer_Factory();
  }
}
