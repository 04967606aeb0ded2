/*
 * Builds YourBigPictureRepoImpl for dependency injection from four providers: one each for the
 * clock, the Moshi JSON instance, the program repo and the day-task reader. create wraps the
 * providers in a factory, get pulls one value from each provider and passes them to newInstance,
 * and newInstance calls the constructor directly. The factory holds no cache, so every get call
 * builds a separate repo instance.
 */
package com.lorbebex.noom.trainer.goals.contentdata.bigpicture;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourBigPictureRepoImpl_Factory implements Factory<YourBigPictureRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  public YourBigPictureRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<Moshi> moshiProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    this.clockProvider = clockProvider;
    this.moshiProvider = moshiProvider;
    this.programRepoProvider = programRepoProvider;
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public YourBigPictureRepoImpl get() {
    // Each provider is asked once per call, in constructor-argument order, so any provider that
    // creates new objects yields new ones for every repo built here.
    return newInstance(clockProvider.get(), moshiProvider.get(), programRepoProvider.get(), taskReaderProvider.get());
  }

  public static YourBigPictureRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<Moshi> moshiProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    return new YourBigPictureRepoImpl_Factory(clockProvider, moshiProvider, programRepoProvider, taskReaderProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repo without going through any
   * provider.
   */
  public static YourBigPictureRepoImpl newInstance(Clock clock, Moshi moshi, ProgramRepo programRepo,
      DayTaskReader taskReader) {
    return new YourBigPictureRepoImpl(clock, moshi, programRepo, taskReader);
  }
}
