/*
 * Supplies the curriculum set of JsonAdapter objects by calling jsonAdapters on the
 * InternalCurriculumModule object. It takes no dependencies.
 */
package com.solveren.curriculum.data;

import com.solveren.network.json.JsonAdapter;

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
public final class InternalCurriculumModule_JsonAdaptersFactory implements Factory<java.util.Set<JsonAdapter<?, ?>>> {
  // No fields to set: the module is reached statically through INSTANCE.
  public InternalCurriculumModule_JsonAdaptersFactory() {
  }

  @Override
  public java.util.Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static InternalCurriculumModule_JsonAdaptersFactory create() {
    return new InternalCurriculumModule_JsonAdaptersFactory();
  }

  public static java.util.Set<JsonAdapter<?, ?>> jsonAdapters() {
    // A null set from the module fails here with a NullPointerException rather than later at the
    // consumer.
    return Preconditions.checkNotNullFromProvides(InternalCurriculumModule.INSTANCE.jsonAdapters());
  }
}
