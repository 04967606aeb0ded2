/*
 * Turns a Set of TrackerRepoTransformer into the List that
 * CurriculumModule.Companion.trackerTransformers returns. get() reads the set from its provider
 * and passes it to the static trackerTransformers, which rejects a null list. The order of the
 * resulting List is whatever the companion method produces, since the Set interface guarantees no
 * order.
 */
package com.solveren.di;

import com.solveren.curriculum.TrackerRepoTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurriculumModule_Companion_TrackerTransformersFactory implements Factory<List<TrackerRepoTransformer>> {
  private final Provider<Set<TrackerRepoTransformer>> transformersProvider;

  public CurriculumModule_Companion_TrackerTransformersFactory(
      Provider<Set<TrackerRepoTransformer>> transformersProvider) {
    this.transformersProvider = transformersProvider;
  }

  @Override
  public List<TrackerRepoTransformer> get() {
    // The set is fetched again on each call, and the companion method runs again every time.
    return trackerTransformers(transformersProvider.get());
  }

  public static CurriculumModule_Companion_TrackerTransformersFactory create(
      Provider<Set<TrackerRepoTransformer>> transformersProvider) {
    return new CurriculumModule_Companion_TrackerTransformersFactory(transformersProvider);
  }

  public static List<TrackerRepoTransformer> trackerTransformers(
      Set<TrackerRepoTransformer> transformers) {
    return Preconditions.checkNotNullFromProvides(CurriculumModule.Companion.trackerTransformers(transformers));
  }
}
