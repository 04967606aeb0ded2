/*
 * Creates ProgramProgressAdapter by calling its constructor directly with a Moshi taken from the
 * provider. No module method sits in between, so no null check is applied.
 */
package com.solveren.program.data.program;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramProgressAdapter_Factory implements Factory<ProgramProgressAdapter> {
  /**
   * Resolved at get time, not when the factory is built.
   */
  private final Provider<Moshi> moshiProvider;

  public ProgramProgressAdapter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ProgramProgressAdapter get() {
    return newInstance(moshiProvider.get());
  }

  public static ProgramProgressAdapter_Factory create(Provider<Moshi> moshiProvider) {
    return new ProgramProgressAdapter_Factory(moshiProvider);
  }

  /**
   * Every call constructs a new adapter; any sharing must come from scoping rather than from this
   * method.
   */
  public static ProgramProgressAdapter newInstance(Moshi moshi) {
    return new ProgramProgressAdapter(moshi);
  }
}
