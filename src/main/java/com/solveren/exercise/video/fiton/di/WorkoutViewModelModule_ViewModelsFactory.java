/*
 * Supplies the ViewModels-qualified ViewModelProvider.Factory for the workout screen. The
 * constructor stores the WorkoutViewModel provider without resolving it. On each get, that
 * provider itself, not a built view model, is handed to the viewModels method on the module's
 * shared INSTANCE.
 */
package com.solveren.exercise.video.fiton.di;

import androidx.lifecycle.ViewModelProvider;
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.solveren.exercise.video.fiton.di.ViewModels")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  // Kept unresolved and passed on as a provider on every get.
  private final Provider<WorkoutViewModel> viewModelProvider;

  public WorkoutViewModelModule_ViewModelsFactory(Provider<WorkoutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call goes through the module again, and nothing is cached here.
    return viewModels(viewModelProvider);
  }

  public static WorkoutViewModelModule_ViewModelsFactory create(
      Provider<WorkoutViewModel> viewModelProvider) {
    return new WorkoutViewModelModule_ViewModelsFactory(viewModelProvider);
  }

  /**
   * The module keeps the provider and asks it for a view model only when a store lacks one.
   */
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<WorkoutViewModel> viewModelProvider) {
    // Fails with an exception if the module returns null. The dagger.internal.Provider passed in
    // from get is accepted as a javax.inject.Provider because the former extends the latter.
    return Preconditions.checkNotNullFromProvides(WorkoutViewModelModule.INSTANCE.viewModels(viewModelProvider));
  }
}
