/*
 * Provides CreateMediaItem by calling a static method on WorkoutVideoDetailsModule with an Intent
 * from a provider, rather than by calling a constructor.
 */
package com.solveren.move.workoutvideo.details;

import android.content.Intent;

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
public final class WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory implements Factory<CreateMediaItem> {
  // Read once per get() call, so each CreateMediaItem is built from the Intent the provider yields
  // at that moment.
  private final Provider<Intent> intentProvider;

  public WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory(
      Provider<Intent> intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public CreateMediaItem get() {
    return createMediaItem$Coach_prodRelease(intentProvider.get());
  }

  public static WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory create(
      Provider<Intent> intentProvider) {
    return new WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory(intentProvider);
  }

  public static CreateMediaItem createMediaItem$Coach_prodRelease(Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here instead of reaching code that uses CreateMediaItem.
    return Preconditions.checkNotNullFromProvides(WorkoutVideoDetailsModule.createMediaItem$Coach_prodRelease(intent));
  }
}
