/*
 * Produces MoveSlidesReducer objects for Dagger from providers of a MoveRepo, MoveSlidesResources,
 * a MovePreferencesRepo and MoveAnalytics. Each get() resolves the four providers in field order
 * and passes the results through newInstance to the reducer constructor, creating a new reducer
 * every time. MoveSlidesViewModel_FactoryBuilder_Factory takes a MoveSlidesReducer provider, so
 * this factory sits between the repositories and the slide view-model builder.
 */
package com.solveren.move.slides;

import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveSlidesReducer_Factory implements Factory<MoveSlidesReducer> {
  private final Provider<MoveRepo> moveRepoProvider;

  /**
   * The reducer depends on the MoveSlidesResources type. MoveSlidesResourcesImpl_Factory can
   * supply an implementation of it from an Android Context.
   */
  private final Provider<MoveSlidesResources> resourcesProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  public MoveSlidesReducer_Factory(Provider<MoveRepo> moveRepoProvider,
      Provider<MoveSlidesResources> resourcesProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    this.moveRepoProvider = moveRepoProvider;
    this.resourcesProvider = resourcesProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
  }

  @Override
  public MoveSlidesReducer get() {
    // Each call resolves all four providers, so the repositories and analytics a reducer gets are
    // only as shared as their own bindings make them.
    return newInstance(moveRepoProvider.get(), resourcesProvider.get(), movePreferencesRepoProvider.get(), moveAnalyticsProvider.get());
  }

  public static MoveSlidesReducer_Factory create(Provider<MoveRepo> moveRepoProvider,
      Provider<MoveSlidesResources> resourcesProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<MoveAnalytics> moveAnalyticsProvider) {
    return new MoveSlidesReducer_Factory(moveRepoProvider, resourcesProvider, movePreferencesRepoProvider, moveAnalyticsProvider);
  }

  /**
   * The argument order is repo, resources, preferences repo, analytics, matching the reducer
   * constructor. Both repository arguments are declared by their interface types, so any bound
   * implementation can be passed.
   */
  public static MoveSlidesReducer newInstance(MoveRepo moveRepo, MoveSlidesResources resources,
      MovePreferencesRepo movePreferencesRepo, MoveAnalytics moveAnalytics) {
    return new MoveSlidesReducer(moveRepo, resources, movePreferencesRepo, moveAnalytics);
  }
}
