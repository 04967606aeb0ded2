/*
 * Creates PreloadedDatabasesService objects for Dagger from a single Context provider. The Context
 * is requested only when get() runs, not when the factory is built.
 */
package com.solveren.service.preloadeddatabase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreloadedDatabasesService_Factory implements Factory<PreloadedDatabasesService> {
  private final Provider<Context> contextProvider;

  public PreloadedDatabasesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreloadedDatabasesService get() {
    // Every call builds a new service around whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PreloadedDatabasesService_Factory create(
      Provider<Context> contextProvider) {
    return new PreloadedDatabasesService_Factory(contextProvider);
  }

  public static PreloadedDatabasesService newInstance(Context context) {
    return new PreloadedDatabasesService(context);
  }
}
