/*
 * Dagger factory with no dependencies that supplies the set of JSON adapters from
 * AccessCodeModule.Companion.jsonAdapters and rejects a null set.
 */
package com.solveren.account;

import com.solveren.network.json.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AccessCodeModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static AccessCodeModule_Companion_JsonAdaptersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    return Preconditions.checkNotNullFromProvides(AccessCodeModule.Companion.jsonAdapters());
  }

  // Holding the stateless factory in a nested class gives one shared instance, which the JVM
  // creates only when create() first touches InstanceHolder.
  private static final class InstanceHolder {
    static final AccessCodeModule_Companion_JsonAdaptersFactory INSTANCE = new AccessCodeModule_Companion_JsonAdaptersFactory();
  }
}
