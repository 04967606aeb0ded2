/*
 * Supplies the set of JsonAdapter instances declared in
 * InternalConfigModule.Companion.jsonAdapters(). The factory has no dependencies and is reached
 * through a lazily created shared instance.
 */
package com.solveren.di;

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
public final class InternalConfigModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static InternalConfigModule_Companion_JsonAdaptersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides rejects a null set with a NullPointerException. An empty set passes
   * through unchanged.
   */
  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    return Preconditions.checkNotNullFromProvides(InternalConfigModule.Companion.jsonAdapters());
  }

  /**
   * The holder idiom defers construction of the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final InternalConfigModule_Companion_JsonAdaptersFactory INSTANCE = new InternalConfigModule_Companion_JsonAdaptersFactory();
  }
}
