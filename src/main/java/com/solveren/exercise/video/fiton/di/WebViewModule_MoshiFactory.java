/*
 * Provides the Moshi instance from WebViewModule, and fails if the module returns null.
 */
package com.solveren.exercise.video.fiton.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewModule_MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return moshi();
  }

  /**
   * Always returns the one lazily created factory held in InstanceHolder, because this factory has
   * no state of its own.
   */
  public static WebViewModule_MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi moshi() {
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.moshi());
  }

  private static final class InstanceHolder {
    static final WebViewModule_MoshiFactory INSTANCE = new WebViewModule_MoshiFactory();
  }
}
