/*
 * Provides the Apollo LoggingInterceptor from GraphqlModule.INSTANCE.logging. The factory has no
 * dependencies, so a single shared factory instance serves every caller of create().
 */
package com.solveren.graphql;

import com.apollographql.apollo.network.http.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlModule_LoggingFactory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return logging();
  }

  public static GraphqlModule_LoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInterceptor logging() {
    return Preconditions.checkNotNullFromProvides(GraphqlModule.INSTANCE.logging());
  }

  /**
   * The holder defers building the factory until create() first reads INSTANCE. JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    static final GraphqlModule_LoggingFactory INSTANCE = new GraphqlModule_LoggingFactory();
  }
}
