/*
 * Produces a UserProfileRepository from a Context provider. get() calls provideInstance, which
 * fetches a Context and constructs a new repository on every call.
 */
package com.solveren.repository.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<Context> contextProvider;

  public UserProfileRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserProfileRepository get() {
    return provideInstance(contextProvider);
  }

  public static UserProfileRepository_Factory create(Provider<Context> contextProvider) {
    return new UserProfileRepository_Factory(contextProvider);
  }

  public static UserProfileRepository provideInstance(Provider<Context> contextProvider) {
    return new UserProfileRepository(contextProvider.get());
  }

  /**
   * Lets callers that already hold a Context construct the repository without wrapping it in a
   * Provider.
   */
  public static UserProfileRepository newUserProfileRepository(Context context) {
    return new UserProfileRepository(context);
  }
}
