/*
 * Builds UserProfileRepository objects around a UserProfileTable obtained from a provider, with a
 * new repository for each get() call.
 */
package com.solveren.service.upsell;

import com.solveren.android.calorific.userprofile.UserProfileTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  /**
   * The provider is held rather than the table, so the table is looked up only when a repository
   * is actually requested.
   */
  private final Provider<UserProfileTable> userProfileTableProvider;

  public UserProfileRepository_Factory(Provider<UserProfileTable> userProfileTableProvider) {
    this.userProfileTableProvider = userProfileTableProvider;
  }

  @Override
  public UserProfileRepository get() {
    return newInstance(userProfileTableProvider.get());
  }

  public static UserProfileRepository_Factory create(
      Provider<UserProfileTable> userProfileTableProvider) {
    return new UserProfileRepository_Factory(userProfileTableProvider);
  }

  /**
   * A direct path that wraps an existing UserProfileTable with no provider lookup.
   */
  public static UserProfileRepository newInstance(UserProfileTable userProfileTable) {
    return new UserProfileRepository(userProfileTable);
  }
}
