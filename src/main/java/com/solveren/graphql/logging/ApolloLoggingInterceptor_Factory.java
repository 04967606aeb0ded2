/*
 * Creates ApolloLoggingInterceptor instances through its no-argument constructor. The factory is
 * stateless and shared through a lazily initialized holder, while each get() still builds a new
 * interceptor.
 */
package com.solveren.graphql.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloLoggingInterceptor_Factory implements Factory<ApolloLoggingInterceptor> {
  @Override
  public ApolloLoggingInterceptor get() {
    return newInstance();
  }

  public static ApolloLoggingInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApolloLoggingInterceptor newInstance() {
    return new ApolloLoggingInterceptor();
  }

  /**
   * Initialized on the first access from create(), once per class loader.
   */
  private static final class InstanceHolder {
    static final ApolloLoggingInterceptor_Factory INSTANCE = new ApolloLoggingInterceptor_Factory();
  }
}
