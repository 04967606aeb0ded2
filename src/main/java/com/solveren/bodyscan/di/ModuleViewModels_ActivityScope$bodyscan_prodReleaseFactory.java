/*
 * Supplies a CoroutineScope tied to a ComponentActivity by delegating to
 * ModuleViewModels.INSTANCE.activityScope$Coach_prodRelease. The factory holds only the activity
 * provider and asks the module again on each get() call.
 */
package com.solveren.bodyscan.di;

import androidx.activity.ComponentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleViewModels_ActivityScope$bodyscan_prodReleaseFactory implements Factory<CoroutineScope> {
  private final Provider<ComponentActivity> activityProvider;

  public ModuleViewModels_ActivityScope$bodyscan_prodReleaseFactory(
      Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    // The activity is fetched from its provider at call time, so constructing the factory does not
    // touch the activity.
    return activityScope$Coach_prodRelease(activityProvider.get());
  }

  public static CoroutineScope activityScope$Coach_prodRelease(ComponentActivity activity) {
    // Throws instead of returning null, so injected code never receives a missing scope.
    return Preconditions.checkNotNullFromProvides(ModuleViewModels.INSTANCE.activityScope$Coach_prodRelease(activity));
  }

  public static ModuleViewModels_ActivityScope$bodyscan_prodReleaseFactory create(
      Provider<ComponentActivity> activityProvider) {
    return new ModuleViewModels_ActivityScope$bodyscan_prodReleaseFactory(activityProvider);
  }
}
