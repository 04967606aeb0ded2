/*
 * Produces the ProgramProgress.Adapter by handing a Moshi instance to
 * ProgramDataModule.Companion.programProgressAdapter. Moshi is fetched from its provider on each
 * get call rather than at construction. A null result from the module method is rejected with an
 * exception.
 */
package com.solveren.program.data;

import com.solveren.program.data.sql.ProgramProgress;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDataModule_Companion_ProgramProgressAdapterFactory implements Factory<ProgramProgress.Adapter> {
  /**
   * Resolved per get call; whether the same Moshi comes back each time depends on how its binding
   * is scoped.
   */
  private final Provider<Moshi> moshiProvider;

  public ProgramDataModule_Companion_ProgramProgressAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ProgramProgress.Adapter get() {
    return programProgressAdapter(moshiProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static ProgramDataModule_Companion_ProgramProgressAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new ProgramDataModule_Companion_ProgramProgressAdapterFactory(moshiProvider);
  }

  /**
   * Static path for callers that already hold a Moshi instance, skipping the provider but keeping
   * the null check.
   */
  public static ProgramProgress.Adapter programProgressAdapter(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.programProgressAdapter(moshi));
  }
}
