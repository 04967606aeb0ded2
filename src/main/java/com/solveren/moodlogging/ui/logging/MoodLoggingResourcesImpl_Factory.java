/*
 * Creates a MoodLoggingResourcesImpl around an Android Context drawn from contextProvider at each
 * get(), returning a new object every time. newInstance() takes the Context directly for callers
 * that already hold one.
 */
package com.solveren.moodlogging.ui.logging;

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
public final class MoodLoggingResourcesImpl_Factory implements Factory<MoodLoggingResourcesImpl> {
  private final Provider<Context> contextProvider;

  public MoodLoggingResourcesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoodLoggingResourcesImpl get() {
    // Which kind of Context arrives is decided by the binding behind contextProvider, not by this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static MoodLoggingResourcesImpl_Factory create(Provider<Context> contextProvider) {
    return new MoodLoggingResourcesImpl_Factory(contextProvider);
  }

  public static MoodLoggingResourcesImpl newInstance(Context context) {
    return new MoodLoggingResourcesImpl(context);
  }
}
