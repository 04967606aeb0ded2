/*
 * Creates ErrorInterceptor objects, which take no constructor arguments. The factory therefore
 * holds no providers, and every get() returns a new interceptor through newInstance().
 */
package com.solveren.network.http;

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
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {

  public ErrorInterceptor_Factory() {
  }

  @Override
  public ErrorInterceptor get() {
    return newInstance();
  }

  public static ErrorInterceptor_Factory create() {
    return new ErrorInterceptor_Factory();
  }

  // Can also be used directly when an ErrorInterceptor is needed outside the graph.
  public static ErrorInterceptor newInstance() {
    return new ErrorInterceptor();
  }
}
