/*
 * Builds WorkManagerInitializer objects for Dagger from three dependencies: an application
 * Context, an androidx.work DelegatingWorkerFactory and a LazyWorkerFactory. The providers are
 * stored at construction and resolved only when get() runs. They are then forwarded through
 * newInstance() to the initializer's constructor, giving a new initializer per call.
 */
package com.solveren.application.initializers.application;

import android.content.Context;

import androidx.work.DelegatingWorkerFactory;

import com.solveren.service.worker.LazyWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkManagerInitializer_Factory implements Factory<WorkManagerInitializer> {
  private final Provider<Context> appContextProvider;

  // DelegatingWorkerFactory is the WorkManager factory that tries its added worker factories in
  // turn. This class only supplies it alongside the lazy factory; any linking of the two is left
  // to the initializer.
  private final Provider<DelegatingWorkerFactory> delegateFactoryProvider;

  private final Provider<LazyWorkerFactory> lazyFactoryProvider;

  @Override
  public WorkManagerInitializer get() {
    return newInstance(appContextProvider.get(), delegateFactoryProvider.get(), lazyFactoryProvider.get());
  }

  public WorkManagerInitializer_Factory(Provider<Context> appContextProvider,
      Provider<DelegatingWorkerFactory> delegateFactoryProvider,
      Provider<LazyWorkerFactory> lazyFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
    this.lazyFactoryProvider = lazyFactoryProvider;
  }

  public static WorkManagerInitializer_Factory create(Provider<Context> appContextProvider,
      Provider<DelegatingWorkerFactory> delegateFactoryProvider,
      Provider<LazyWorkerFactory> lazyFactoryProvider) {
    return new WorkManagerInitializer_Factory(appContextProvider, delegateFactoryProvider, lazyFactoryProvider);
  }

  // A pass-through with no null checks of its own.
  public static WorkManagerInitializer newInstance(Context appContext,
      DelegatingWorkerFactory delegateFactory, LazyWorkerFactory lazyFactory) {
    return new WorkManagerInitializer(appContext, delegateFactory, lazyFactory);
  }
}
