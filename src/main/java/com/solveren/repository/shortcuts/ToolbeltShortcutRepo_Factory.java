/*
 * Supplies ToolbeltShortcutRepo to Dagger from a CoursepackToolbeltRepo provider and a Clock
 * provider. get() resolves both, coursepack repo first, and passes them to newInstance, which
 * calls the constructor, so each get() returns a new repository and the factory caches nothing.
 */
package com.solveren.repository.shortcuts;

import com.solveren.system.Clock;
import com.solveren.toolbelt.CoursepackToolbeltRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltShortcutRepo_Factory implements Factory<ToolbeltShortcutRepo> {
  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<Clock> clockProvider;

  public ToolbeltShortcutRepo_Factory(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<Clock> clockProvider) {
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ToolbeltShortcutRepo get() {
    // The coursepack provider is asked before the clock provider, as arguments are evaluated left
    // to right; if it throws, the clock provider is never asked.
    return newInstance(coursepackToolbeltRepoProvider.get(), clockProvider.get());
  }

  public static ToolbeltShortcutRepo_Factory create(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<Clock> clockProvider) {
    return new ToolbeltShortcutRepo_Factory(coursepackToolbeltRepoProvider, clockProvider);
  }

  public static ToolbeltShortcutRepo newInstance(CoursepackToolbeltRepo coursepackToolbeltRepo,
      Clock clock) {
    // Passes both values straight to the constructor, so a null from newInstance's caller reaches
    // ToolbeltShortcutRepo unchanged.
    return new ToolbeltShortcutRepo(coursepackToolbeltRepo, clock);
  }
}
