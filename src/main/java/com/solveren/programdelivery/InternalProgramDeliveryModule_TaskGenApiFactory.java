/*
 * Supplies the TaskGenerationApi to Dagger by passing a Retrofit instance to the module
 * companion's taskGenApi. get() resolves Retrofit from the held provider and then defers to the
 * static taskGenApi. Callers that already hold a Retrofit can use taskGenApi directly.
 */
package com.solveren.programdelivery;

import com.solveren.programdelivery.sstg.TaskGenerationApi;
import retrofit2.Retrofit;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InternalProgramDeliveryModule_TaskGenApiFactory implements Factory<TaskGenerationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InternalProgramDeliveryModule_TaskGenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskGenerationApi get() {
    // Retrofit is looked up on every get() call, and this factory caches no result.
    return taskGenApi(retrofitProvider.get());
  }

  public static InternalProgramDeliveryModule_TaskGenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new InternalProgramDeliveryModule_TaskGenApiFactory(retrofitProvider);
  }

  public static TaskGenerationApi taskGenApi(Retrofit retrofit) {
    // A null from the companion becomes an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(InternalProgramDeliveryModule.Companion.taskGenApi(retrofit));
  }
}
