/*
 * Supplies KickstartProgressReducer instances for Dagger from a clock provider and a program repo
 * provider. get() resolves both and forwards them to newInstance, so every call constructs a new
 * reducer.
 */
package com.solveren.kickstart.progress;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KickstartProgress_KickstartProgressReducer_Factory implements Factory<KickstartProgress.KickstartProgressReducer> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * Keeps both providers unresolved until get() runs.
   */
  public KickstartProgress_KickstartProgressReducer_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
  }

  /**
   * The clock is requested before the program repo, following Java's left-to-right argument
   * evaluation.
   */
  @Override
  public KickstartProgress.KickstartProgressReducer get() {
    return newInstance(clockProvider.get(), programRepoProvider.get());
  }

  public static KickstartProgress_KickstartProgressReducer_Factory create(
      Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider) {
    return new KickstartProgress_KickstartProgressReducer_Factory(clockProvider, programRepoProvider);
  }

  /**
   * Builds the reducer from objects already in hand, bypassing the providers entirely.
   */
  public static KickstartProgress.KickstartProgressReducer newInstance(Clock clock,
      ProgramRepo programRepo) {
    return new KickstartProgress.KickstartProgressReducer(clock, programRepo);
  }
}
