/*
 * Dagger factory that builds a FacebookEventsRepository from a Context. The Context is not read
 * when the factory is made. get() asks contextProvider for it on each call and hands it to
 * newInstance, so every get() returns a new repository.
 */
package com.solveren.repository.analytics;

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
public final class FacebookEventsRepository_Factory implements Factory<FacebookEventsRepository> {
  private final Provider<Context> contextProvider;

  public FacebookEventsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookEventsRepository get() {
    // Which Context arrives here depends on how the provider is bound, not on this factory.
    return newInstance(contextProvider.get());
  }

  public static FacebookEventsRepository_Factory create(Provider<Context> contextProvider) {
    return new FacebookEventsRepository_Factory(contextProvider);
  }

  public static FacebookEventsRepository newInstance(Context context) {
    return new FacebookEventsRepository(context);
  }
}
