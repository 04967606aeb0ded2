/*
 * Supplies WebActivityIntentProviderImpl, which needs no dependencies, so one stateless factory is
 * shared. create returns that shared factory. get delegates to newInstance, which constructs a new
 * implementation object each time.
 */
package com.solveren.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebActivityIntentProviderImpl_Factory implements Factory<WebActivityIntentProviderImpl> {
  @Override
  public WebActivityIntentProviderImpl get() {
    return newInstance();
  }

  public static WebActivityIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebActivityIntentProviderImpl newInstance() {
    return new WebActivityIntentProviderImpl();
  }

  /**
   * INSTANCE is created lazily when create first touches this holder. JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final WebActivityIntentProviderImpl_Factory INSTANCE = new WebActivityIntentProviderImpl_Factory();
  }
}
