/*
 * Dagger factory for InputReducer, built from an AiFoodLookupRepo. The provider is stored at
 * construction and queried once per get, so whether each new InputReducer shares a repo with
 * earlier ones depends on that provider. newInstance makes the same constructor call without the
 * provider. The resulting reducer is one of the three parts VoiceLoggingReducer_Factory combines.
 */
package com.solveren.foodlogging.ai.voice;

import com.solveren.foodlogging.ai.AiFoodLookupRepo;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputReducer_Factory implements Factory<InputReducer> {
  private final Provider<AiFoodLookupRepo> aiFoodLookupRepoProvider;

  public InputReducer_Factory(Provider<AiFoodLookupRepo> aiFoodLookupRepoProvider) {
    this.aiFoodLookupRepoProvider = aiFoodLookupRepoProvider;
  }

  @Override
  public InputReducer get() {
    return newInstance(aiFoodLookupRepoProvider.get());
  }

  public static InputReducer_Factory create(Provider<AiFoodLookupRepo> aiFoodLookupRepoProvider) {
    return new InputReducer_Factory(aiFoodLookupRepoProvider);
  }

  public static InputReducer newInstance(AiFoodLookupRepo aiFoodLookupRepo) {
    return new InputReducer(aiFoodLookupRepo);
  }
}
