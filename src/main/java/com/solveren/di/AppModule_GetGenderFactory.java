/*
 * Supplies the GetGender object by resolving the UserProfileTable and passing it to
 * AppModule.getGender. The table is requested from its provider on each get(), then the static
 * getGender method calls the module and rejects null, so this class holds only the module and the
 * table provider.
 */
package com.solveren.di;

import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.caloriesettings.GetGender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetGenderFactory implements Factory<GetGender> {
  private final AppModule module;

  private final Provider<UserProfileTable> userProfileTableProvider;

  public AppModule_GetGenderFactory(AppModule module,
      Provider<UserProfileTable> userProfileTableProvider) {
    this.module = module;
    this.userProfileTableProvider = userProfileTableProvider;
  }

  @Override
  public GetGender get() {
    return getGender(module, userProfileTableProvider.get());
  }

  public static AppModule_GetGenderFactory create(AppModule module,
      Provider<UserProfileTable> userProfileTableProvider) {
    return new AppModule_GetGenderFactory(module, userProfileTableProvider);
  }

  /**
   * Callable with an already resolved table, skipping the provider; it still null-checks the
   * result.
   */
  public static GetGender getGender(AppModule instance, UserProfileTable userProfileTable) {
    return Preconditions.checkNotNullFromProvides(instance.getGender(userProfileTable));
  }
}
