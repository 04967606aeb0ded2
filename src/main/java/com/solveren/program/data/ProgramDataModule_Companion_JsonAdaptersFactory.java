/*
 * Supplies the set of JSON adapters returned by ProgramDataModule.Companion.jsonAdapters to
 * Dagger. It needs no inputs, so a single shared factory serves every request.
 */
package com.solveren.program.data;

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
public final class ProgramDataModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  /**
   * Hands out the shared instance, which is created when the holder class first loads, on the
   * first call, so no locking is needed.
   */
  public static ProgramDataModule_Companion_JsonAdaptersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null set.
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.jsonAdapters());
  }

  private static final class InstanceHolder {
    static final ProgramDataModule_Companion_JsonAdaptersFactory INSTANCE = new ProgramDataModule_Companion_JsonAdaptersFactory();
  }
}
