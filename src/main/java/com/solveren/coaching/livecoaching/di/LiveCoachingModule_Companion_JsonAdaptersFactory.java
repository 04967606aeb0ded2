/*
 * Hands Dagger the set of JSON adapters from LiveCoachingModule's companion; it holds no
 * dependencies, so get() and the static jsonAdapters just call the companion method.
 */
package com.solveren.coaching.livecoaching.di;

import com.solveren.network.json.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LiveCoachingModule_Companion_JsonAdaptersFactory implements Factory<java.util.Set<JsonAdapter<?, ?>>> {
  public LiveCoachingModule_Companion_JsonAdaptersFactory() {
  }

  @Override
  public java.util.Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static LiveCoachingModule_Companion_JsonAdaptersFactory create() {
    return new LiveCoachingModule_Companion_JsonAdaptersFactory();
  }

  public static java.util.Set<JsonAdapter<?, ?>> jsonAdapters() {
    // A null set from the companion fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(LiveCoachingModule.Companion.jsonAdapters());
  }
}
