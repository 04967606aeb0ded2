/*
 * Hands Dagger the set of JSON adapters that the CoreNetworkModule singleton declares, with no
 * inputs of its own. Both get() and the static jsonAdapters() call the module method anew each
 * time.
 */
package com.solveren.network;

import com.solveren.network.json.JsonAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreNetworkModule_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {

  public CoreNetworkModule_JsonAdaptersFactory() {
  }

  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static CoreNetworkModule_JsonAdaptersFactory create() {
    return new CoreNetworkModule_JsonAdaptersFactory();
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    // If the module returns a null set, this throws a NullPointerException here instead of the
    // null reaching the graph.
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.jsonAdapters());
  }
}
