/*
 * Builds GetEstimatedDobImpl objects from a UserModelService. Each get() takes a service from the
 * stored provider and hands it to the constructor through newInstance, so every call returns a new
 * GetEstimatedDobImpl.
 */
package com.solveren.bodyscan.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEstimatedDobImpl_Factory implements Factory<GetEstimatedDobImpl> {
  // The only dependency; it is read anew on each get().
  private final Provider<UserModelService> userModelServiceProvider;

  public GetEstimatedDobImpl_Factory(Provider<UserModelService> userModelServiceProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
  }

  @Override
  public GetEstimatedDobImpl get() {
    return newInstance(userModelServiceProvider.get());
  }

  public static GetEstimatedDobImpl_Factory create(
      Provider<UserModelService> userModelServiceProvider) {
    return new GetEstimatedDobImpl_Factory(userModelServiceProvider);
  }

  public static GetEstimatedDobImpl newInstance(UserModelService userModelService) {
    // Static path used by get() and by callers that already hold a UserModelService.
    return new GetEstimatedDobImpl(userModelService);
  }
}
