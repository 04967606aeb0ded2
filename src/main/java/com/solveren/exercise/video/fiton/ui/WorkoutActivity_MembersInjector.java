/*
 * Writes the ViewModels-qualified ViewModelProvider.Factory into a WorkoutActivity. injectMembers
 * resolves the provider once per call and delegates to the static injectFactory, which assigns the
 * activity's factory field directly.
 */
package com.solveren.exercise.video.fiton.ui;

import com.solveren.exercise.video.fiton.di.ViewModels;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({"com.solveren.exercise.video.fiton.di.ViewModels"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutActivity_MembersInjector implements MembersInjector<WorkoutActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WorkoutActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WorkoutActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WorkoutActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WorkoutActivity instance) {
    // Resolved anew for each injection, so each activity receives whatever the provider returns at
    // that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solveren.exercise.video.fiton.ui.WorkoutActivity.factory")
  @ViewModels
  public static void injectFactory(WorkoutActivity instance, ViewModelProvider.Factory factory) {
    // Assigning the field directly from this class requires WorkoutActivity's factory field to be
    // non-private. A null factory is stored as given, with no check.
    instance.factory = factory;
  }
}
