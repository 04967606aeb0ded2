/*
 * Supplies the set of JSON adapters declared in BuyflowDataModule's companion object for
 * dependency injection; it needs no other dependencies.
 */
package com.solveren.buyflow;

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
public final class BuyflowDataModule_Companion_JsonAdaptersFactory implements Factory<java.util.Set<JsonAdapter<?, ?>>> {
  public BuyflowDataModule_Companion_JsonAdaptersFactory() {
  }

  @Override
  public java.util.Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static BuyflowDataModule_Companion_JsonAdaptersFactory create() {
    return new BuyflowDataModule_Companion_JsonAdaptersFactory();
  }

  public static java.util.Set<JsonAdapter<?, ?>> jsonAdapters() {
    // Calls the companion's jsonAdapters again on every request; a null result becomes a
    // NullPointerException here instead of reaching the injected code.
    return Preconditions.checkNotNullFromProvides(BuyflowDataModule.Companion.jsonAdapters());
  }
}
