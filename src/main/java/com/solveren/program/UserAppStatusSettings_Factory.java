/*
 * Dagger factory that builds a UserAppStatusSettings from a provided Context. get() asks the
 * provider for a Context and constructs a new instance on every call, because no scope is applied
 * here. create() wraps a provider, and newInstance() does the construction that get() delegates
 * to.
 */
package com.solveren.program;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAppStatusSettings_Factory implements Factory<UserAppStatusSettings> {
  private final Provider<Context> appContextProvider;

  public UserAppStatusSettings_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserAppStatusSettings get() {
    return newInstance(appContextProvider.get());
  }

  public static UserAppStatusSettings_Factory create(Provider<Context> appContextProvider) {
    return new UserAppStatusSettings_Factory(appContextProvider);
  }

  public static UserAppStatusSettings newInstance(Context appContext) {
    return new UserAppStatusSettings(appContext);
  }
}
