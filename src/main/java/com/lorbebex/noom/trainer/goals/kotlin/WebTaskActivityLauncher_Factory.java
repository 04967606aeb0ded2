/*
 * Dagger factory for WebTaskActivityLauncher, which takes no dependencies; one shared factory
 * object builds a new launcher on each get.
 */
package com.lorbebex.noom.trainer.goals.kotlin;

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
public final class WebTaskActivityLauncher_Factory implements Factory<WebTaskActivityLauncher> {
  @Override
  public WebTaskActivityLauncher get() {
    return newInstance();
  }

  public static WebTaskActivityLauncher_Factory create() {
    // Returns the holder's single instance, which the JVM creates the first time InstanceHolder is
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static WebTaskActivityLauncher newInstance() {
    return new WebTaskActivityLauncher();
  }

  private static final class InstanceHolder {
    static final WebTaskActivityLauncher_Factory INSTANCE = new WebTaskActivityLauncher_Factory();
  }
}
