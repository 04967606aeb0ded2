/*
 * Dagger factory that builds a new MockCaptureSession from a Context provider each time get is
 * called. create wraps the provider, and newInstance calls the constructor with a ready Context.
 */
package com.solveren.bodyscan.prism;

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
    "rawtypes",
})
public final class MockCaptureSession_Factory implements Factory<MockCaptureSession> {
  private final Provider<Context> contextProvider;

  public MockCaptureSession_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockCaptureSession get() {
    // The Context is read from the provider when get is called, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static MockCaptureSession_Factory create(Provider<Context> contextProvider) {
    return new MockCaptureSession_Factory(contextProvider);
  }

  public static MockCaptureSession newInstance(Context context) {
    return new MockCaptureSession(context);
  }
}
