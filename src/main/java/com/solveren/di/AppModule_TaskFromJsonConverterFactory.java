/*
 * Supplies a TaskDeserializer through the module method taskFromJsonConverter, passing it a
 * JSONObjectTaskDeserializer taken from a provider. Requests for TaskDeserializer therefore
 * receive whatever the module returns for that argument, and a null return fails the request.
 */
package com.solveren.di;

import com.lorbebex.noom.trainer.goals.JSONObjectTaskDeserializer;
import com.lorbebex.noom.trainer.goals.TaskDeserializer;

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
    "KotlinInternalInJava"
})
public final class AppModule_TaskFromJsonConverterFactory implements Factory<TaskDeserializer> {
  private final AppModule module;

  // Source of the JSON-object deserializer handed to the module; queried afresh each time.
  private final Provider<JSONObjectTaskDeserializer> implProvider;

  public AppModule_TaskFromJsonConverterFactory(AppModule module,
      Provider<JSONObjectTaskDeserializer> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TaskDeserializer get() {
    // The factory's method name follows the module method, taskFromJsonConverter, not the returned
    // type.
    return taskFromJsonConverter(module, implProvider.get());
  }

  public static AppModule_TaskFromJsonConverterFactory create(AppModule module,
      Provider<JSONObjectTaskDeserializer> implProvider) {
    return new AppModule_TaskFromJsonConverterFactory(module, implProvider);
  }

  public static TaskDeserializer taskFromJsonConverter(AppModule instance,
      JSONObjectTaskDeserializer impl) {
    // A null return from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(instance.taskFromJsonConverter(impl));
  }
}
