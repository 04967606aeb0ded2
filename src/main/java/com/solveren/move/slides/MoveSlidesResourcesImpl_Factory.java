/*
 * Builds MoveSlidesResourcesImpl objects for Dagger from a single Context provider. get() resolves
 * the Context and passes it to newInstance, so each call wraps the currently bound Context in a
 * new resources object.
 */
package com.solveren.move.slides;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveSlidesResourcesImpl_Factory implements Factory<MoveSlidesResourcesImpl> {
  private final Provider<Context> contextProvider;

  public MoveSlidesResourcesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoveSlidesResourcesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MoveSlidesResourcesImpl_Factory create(Provider<Context> contextProvider) {
    return new MoveSlidesResourcesImpl_Factory(contextProvider);
  }

  /**
   * The Context binding, not this factory, decides which Context the resources object receives.
   */
  public static MoveSlidesResourcesImpl newInstance(Context context) {
    return new MoveSlidesResourcesImpl(context);
  }
}
