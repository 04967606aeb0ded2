/*
 * Supplies MoodGraphReducer objects to Dagger from two providers, one for MoodGraphRepo and one
 * for NavBarItemRepo. The factory keeps only the providers; get() asks each for a value at call
 * time and hands both to newInstance(), which calls the reducer's constructor. create() and the
 * public constructor both build a new factory around the given providers.
 */
package com.solveren.moodlogging.domain.graph;

import com.solveren.program.navbar.NavBarItemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodGraphReducer_Factory implements Factory<MoodGraphReducer> {
  private final Provider<MoodGraphRepo> moodGraphRepoProvider;

  private final Provider<NavBarItemRepo> navBarItemRepoProvider;

  @Override
  public MoodGraphReducer get() {
    // Java evaluates arguments left to right, so the graph repo is fetched before the nav-bar
    // repo, the same order the MoodGraphReducer constructor takes them.
    return newInstance(moodGraphRepoProvider.get(), navBarItemRepoProvider.get());
  }

  public MoodGraphReducer_Factory(Provider<MoodGraphRepo> moodGraphRepoProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider) {
    this.moodGraphRepoProvider = moodGraphRepoProvider;
    this.navBarItemRepoProvider = navBarItemRepoProvider;
  }

  public static MoodGraphReducer_Factory create(Provider<MoodGraphRepo> moodGraphRepoProvider,
      Provider<NavBarItemRepo> navBarItemRepoProvider) {
    return new MoodGraphReducer_Factory(moodGraphRepoProvider, navBarItemRepoProvider);
  }

  public static MoodGraphReducer newInstance(MoodGraphRepo moodGraphRepo,
      NavBarItemRepo navBarItemRepo) {
    return new MoodGraphReducer(moodGraphRepo, navBarItemRepo);
  }
}
