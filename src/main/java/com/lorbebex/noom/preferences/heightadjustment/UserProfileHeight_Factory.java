/*
 * Creates UserProfileHeight objects backed by a user profile table. get asks the table provider
 * for a value and passes it to newInstance, building a new UserProfileHeight on each call. The
 * table itself may be shared if its provider returns the same instance.
 */
package com.lorbebex.noom.preferences.heightadjustment;

import com.solveren.android.calorific.userprofile.UserProfileTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProfileHeight_Factory implements Factory<UserProfileHeight> {
  private final Provider<UserProfileTable> userProfileTableProvider;

  @Override
  public UserProfileHeight get() {
    return newInstance(userProfileTableProvider.get());
  }

  public UserProfileHeight_Factory(Provider<UserProfileTable> userProfileTableProvider) {
    this.userProfileTableProvider = userProfileTableProvider;
  }

  public static UserProfileHeight_Factory create(
      Provider<UserProfileTable> userProfileTableProvider) {
    return new UserProfileHeight_Factory(userProfileTableProvider);
  }

  /**
   * Both get and direct static callers construct the object here, so constructor changes only need
   * updating in this one place.
   */
  public static UserProfileHeight newInstance(UserProfileTable userProfileTable) {
    return new UserProfileHeight(userProfileTable);
  }
}
