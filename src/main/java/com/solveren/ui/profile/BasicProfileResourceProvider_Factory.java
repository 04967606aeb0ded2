/*
 * Wraps an Android Context provider and builds a new BasicProfileResourceProvider around the
 * Context it returns on each get() call.
 */
package com.solveren.ui.profile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasicProfileResourceProvider_Factory implements Factory<BasicProfileResourceProvider> {
  /**
   * Which Context this yields depends on the binding that supplies the provider.
   */
  private final Provider<Context> contextProvider;

  public BasicProfileResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BasicProfileResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static BasicProfileResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new BasicProfileResourceProvider_Factory(contextProvider);
  }

  /**
   * Constructs directly from a Context; get() routes through here.
   */
  public static BasicProfileResourceProvider newInstance(Context context) {
    return new BasicProfileResourceProvider(context);
  }
}
