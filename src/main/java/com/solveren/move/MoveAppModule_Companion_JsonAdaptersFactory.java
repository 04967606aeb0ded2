/*
 * Exposes the Move module's set of JSON adapters as a Factory. Both get() and the static
 * jsonAdapters() call the module's companion method on every call, and a null result throws
 * NullPointerException.
 */
package com.solveren.move;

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
public final class MoveAppModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static MoveAppModule_Companion_JsonAdaptersFactory create() {
    // Always returns the single shared instance; the holder class creates it the first time
    // create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    return Preconditions.checkNotNullFromProvides(MoveAppModule.Companion.jsonAdapters());
  }

  /**
   * The JVM initializes this class on first access, which gives a lazily created instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MoveAppModule_Companion_JsonAdaptersFactory INSTANCE = new MoveAppModule_Companion_JsonAdaptersFactory();
  }
}
