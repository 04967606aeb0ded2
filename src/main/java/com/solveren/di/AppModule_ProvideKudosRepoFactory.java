/*
 * Hands a KudosRepo to a Dagger graph by taking a KudosRepoImpl from implProvider and passing it
 * through AppModule.provideKudosRepo. Each get() repeats both calls, and the class keeps no
 * instance of its own.
 */
package com.solveren.di;

import com.solveren.kudos.domain.KudosRepo;
import com.solveren.kudos.domain.KudosRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideKudosRepoFactory implements Factory<KudosRepo> {
  private final AppModule module;

  private final Provider<KudosRepoImpl> implProvider;

  public AppModule_ProvideKudosRepoFactory(AppModule module,
      Provider<KudosRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public KudosRepo get() {
    return provideKudosRepo(module, implProvider.get());
  }

  // Does the same as the constructor, as a static entry point so wiring code can build the factory
  // without new.
  public static AppModule_ProvideKudosRepoFactory create(AppModule module,
      Provider<KudosRepoImpl> implProvider) {
    return new AppModule_ProvideKudosRepoFactory(module, implProvider);
  }

  // Can be used without a factory when an impl is already at hand. It throws NullPointerException
  // if the module method returns null.
  public static KudosRepo provideKudosRepo(AppModule instance, KudosRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideKudosRepo(impl));
  }
}
