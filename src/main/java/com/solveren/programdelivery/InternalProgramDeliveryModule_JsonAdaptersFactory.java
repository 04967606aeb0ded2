/*
 * Supplies a set of JSON adapters to Dagger by having the module companion build them from a
 * Clock. get() resolves the Clock from the held provider and passes it to the static jsonAdapters.
 * Callers that already hold a Clock can call jsonAdapters directly.
 */
package com.solveren.programdelivery;

import com.solveren.network.json.JsonAdapter;
import com.solveren.system.Clock;
import java.util.Set;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InternalProgramDeliveryModule_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  private final Provider<Clock> clockProvider;

  public InternalProgramDeliveryModule_JsonAdaptersFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Set<JsonAdapter<?, ?>> get() {
    // The provider is read again on every call, so each set is built with the Clock it returns at
    // that moment.
    return jsonAdapters(clockProvider.get());
  }

  public static InternalProgramDeliveryModule_JsonAdaptersFactory create(Provider<Clock> clockProvider) {
    return new InternalProgramDeliveryModule_JsonAdaptersFactory(clockProvider);
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters(Clock clock) {
    // checkNotNullFromProvides throws if the companion returns null, so callers never receive a
    // null set.
    return Preconditions.checkNotNullFromProvides(InternalProgramDeliveryModule.Companion.jsonAdapters(clock));
  }
}
