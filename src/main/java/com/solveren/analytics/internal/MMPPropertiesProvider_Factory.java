/*
 * Constructs MMPPropertiesProvider from an Android Context. get() reads the context from
 * contextProvider and passes it to newInstance, which calls the constructor with no null check.
 */
package com.solveren.analytics.internal;

import android.content.Context;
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
public final class MMPPropertiesProvider_Factory implements Factory<MMPPropertiesProvider> {
  private final Provider<Context> contextProvider;

  public MMPPropertiesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MMPPropertiesProvider get() {
    // Every call requests the context again and returns a new MMPPropertiesProvider.
    return newInstance(contextProvider.get());
  }

  public static MMPPropertiesProvider_Factory create(Provider<Context> contextProvider) {
    return new MMPPropertiesProvider_Factory(contextProvider);
  }

  public static MMPPropertiesProvider newInstance(Context context) {
    return new MMPPropertiesProvider(context);
  }
}
