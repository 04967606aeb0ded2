/*
 * Supplies the ExperimentParametersProvider to the graph. It gathers seven dependencies (Moshi,
 * the experiment API, the access-code repo, an Android Context, a Clock, a coroutine scope and the
 * experiment JSON storage) and passes them to the module's experimentProvider$Coach_prodRelease
 * method. The graph makes this factory through create() and calls get() for each request, while
 * the static method takes ready instances instead. The result is null-checked, and no instance is
 * kept here, so any caching depends on how the graph wraps this factory.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.parameters.providers.experimentation.ExperimentParametersProvider;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;
import com.lorbebex.noom.communication.ExperimentApiWithNotifyOpen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ExperimentProvider$Coach_prodReleaseFactory implements Factory<ExperimentParametersProvider> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ExperimentApiWithNotifyOpen> experimentApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ExperimentJsonStorage> storageProvider;

  /**
   * The constructor only stores the providers, and no dependency is fetched until get() runs, so
   * building the factory does no work.
   */
  public AppModule_ExperimentProvider$Coach_prodReleaseFactory(AppModule module,
      Provider<Moshi> moshiProvider, Provider<ExperimentApiWithNotifyOpen> experimentApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentJsonStorage> storageProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.experimentApiProvider = experimentApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ExperimentParametersProvider get() {
    // Arguments are evaluated left to right, so Moshi is requested first and storage last; an
    // exception from any provider stops the call before the module runs.
    return experimentProvider$Coach_prodRelease(module, moshiProvider.get(), experimentApiProvider.get(), accessCodeRepoProvider.get(), contextProvider.get(), clockProvider.get(), scopeProvider.get(), storageProvider.get());
  }

  public static AppModule_ExperimentProvider$Coach_prodReleaseFactory create(AppModule module,
      Provider<Moshi> moshiProvider, Provider<ExperimentApiWithNotifyOpen> experimentApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentJsonStorage> storageProvider) {
    return new AppModule_ExperimentProvider$Coach_prodReleaseFactory(module, moshiProvider, experimentApiProvider, accessCodeRepoProvider, contextProvider, clockProvider, scopeProvider, storageProvider);
  }

  public static ExperimentParametersProvider experimentProvider$Coach_prodRelease(AppModule instance,
      Moshi moshi, ExperimentApiWithNotifyOpen experimentApi, AccessCodeRepo accessCodeRepo,
      Context context, Clock clock, CoroutineScope scope, ExperimentJsonStorage storage) {
    // A null from the module throws NullPointerException, so injected classes never see null from
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.experimentProvider$Coach_prodRelease(moshi, experimentApi, accessCodeRepo, context, clock, scope, storage));
  }
}
