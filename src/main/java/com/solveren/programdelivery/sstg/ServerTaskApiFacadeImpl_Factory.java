/*
 * Creates ServerTaskApiFacadeImpl for Dagger from seven providers. These mix app services with
 * library objects: a Moshi JSON instance, a coroutine dispatcher and the Android Context. The
 * providers are captured by create or the constructor and are only consulted when get() runs.
 * get() resolves them in parameter order and passes them to newInstance, which makes the actual
 * constructor call. No result is cached here, so each get() returns a new facade.
 */
package com.solveren.programdelivery.sstg;

import android.content.Context;

import com.solveren.curriculumapi.CurriculumApiRunner;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerTaskApiFacadeImpl_Factory implements Factory<ServerTaskApiFacadeImpl> {
  // TaskGenerationApi is in this same package, so unlike the other dependencies it needs no
  // import.
  private final Provider<TaskGenerationApi> apiProvider;

  private final Provider<CurriculumApiRunner> apiRunnerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  private final Provider<Context> contextProvider;

  public ServerTaskApiFacadeImpl_Factory(Provider<TaskGenerationApi> apiProvider,
      Provider<CurriculumApiRunner> apiRunnerProvider, Provider<Moshi> moshiProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParametersManager> parametersManagerProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.apiRunnerProvider = apiRunnerProvider;
    this.moshiProvider = moshiProvider;
    this.parametersProvider = parametersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parametersManagerProvider = parametersManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Each invocation makes seven provider get() calls. If the Context or Moshi providers are scoped
  // elsewhere, successive facades share those objects even though each facade is new.
  @Override
  public ServerTaskApiFacadeImpl get() {
    return newInstance(apiProvider.get(), apiRunnerProvider.get(), moshiProvider.get(), parametersProvider.get(), ioDispatcherProvider.get(), parametersManagerProvider.get(), contextProvider.get());
  }

  public static ServerTaskApiFacadeImpl_Factory create(Provider<TaskGenerationApi> apiProvider,
      Provider<CurriculumApiRunner> apiRunnerProvider, Provider<Moshi> moshiProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ParametersManager> parametersManagerProvider, Provider<Context> contextProvider) {
    return new ServerTaskApiFacadeImpl_Factory(apiProvider, apiRunnerProvider, moshiProvider, parametersProvider, ioDispatcherProvider, parametersManagerProvider, contextProvider);
  }

  // Passes the given values to the constructor unchanged; no argument is checked here.
  public static ServerTaskApiFacadeImpl newInstance(TaskGenerationApi api,
      CurriculumApiRunner apiRunner, Moshi moshi, Parameters parameters,
      CoroutineDispatcher ioDispatcher, ParametersManager parametersManager, Context context) {
    return new ServerTaskApiFacadeImpl(api, apiRunner, moshi, parameters, ioDispatcher, parametersManager, context);
  }
}
