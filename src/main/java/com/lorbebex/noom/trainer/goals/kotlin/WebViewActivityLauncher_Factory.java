/*
 * Supplies WebViewActivityLauncher objects through Dagger's Factory interface; the launcher needs
 * no dependencies, so get just calls newInstance for a fresh one each time.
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
public final class WebViewActivityLauncher_Factory implements Factory<WebViewActivityLauncher> {
  @Override
  public WebViewActivityLauncher get() {
    return newInstance();
  }

  public static WebViewActivityLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewActivityLauncher newInstance() {
    return new WebViewActivityLauncher();
  }

  // Class-initialization holder: the single shared factory is built the first time create reads
  // INSTANCE, and the JVM runs that initialization once.
  private static final class InstanceHolder {
    static final WebViewActivityLauncher_Factory INSTANCE = new WebViewActivityLauncher_Factory();
  }
}
