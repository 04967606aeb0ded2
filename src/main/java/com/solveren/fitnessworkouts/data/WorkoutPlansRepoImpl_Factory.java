/*
 * Builds WorkoutPlansRepoImpl around the UserModelService. get() resolves the service and
 * constructs a new repo on each call, with no scope to reuse one.
 */
package com.solveren.fitnessworkouts.data;

import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class WorkoutPlansRepoImpl_Factory implements Factory<WorkoutPlansRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  public WorkoutPlansRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public WorkoutPlansRepoImpl get() {
    return newInstance(userModelServiceProvider.get());
  }

  public static WorkoutPlansRepoImpl_Factory create(Provider<UserModelService> userModelServiceProvider) {
    return new WorkoutPlansRepoImpl_Factory(userModelServiceProvider);
  }

  // Direct construction for callers that already hold a UserModelService. The features factory
  // depends on the WorkoutPlansRepo interface, not on this class.
  public static WorkoutPlansRepoImpl newInstance(UserModelService userModelService) {
    return new WorkoutPlansRepoImpl(userModelService);
  }
}
