/*
 * Exposes the set of JSON adapters returned by InternalValidicModule.Companion.jsonAdapters as a
 * dependency. The factory has no inputs, so a single shared instance serves every caller of
 * create.
 */
package com.solveren.devices.steps.data.validic;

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
public final class InternalValidicModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static InternalValidicModule_Companion_JsonAdaptersFactory create() {
    // Returns the holder's shared instance rather than allocating a new factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null set.
    return Preconditions.checkNotNullFromProvides(InternalValidicModule.Companion.jsonAdapters());
  }

  /**
   * The holder class is initialised, and INSTANCE created, only on first access, which the JVM
   * guarantees happens once.
   */
  private static final class InstanceHolder {
    static final InternalValidicModule_Companion_JsonAdaptersFactory INSTANCE = new InternalValidicModule_Companion_JsonAdaptersFactory();
  }
}
