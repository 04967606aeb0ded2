/*
 * Dagger factory that builds DaggerWorkerFactory from a map keyed by ListenableWorker subclass,
 * where each value is a javax.inject.Provider of a ChildWorkerFactory. get reads the map from its
 * provider and passes it unchanged to newInstance.
 */
package com.solveren.service.worker;

import androidx.work.ListenableWorker;

import com.solveren.android.worker.ChildWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  // Map values stay as providers rather than built factories, so the map holds no
  // ChildWorkerFactory until get is called on an entry; the map itself is fetched anew on each get
  // of this factory.
  private final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public DaggerWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new DaggerWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static DaggerWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> workerFactories) {
    return new DaggerWorkerFactory(workerFactories);
  }
}
