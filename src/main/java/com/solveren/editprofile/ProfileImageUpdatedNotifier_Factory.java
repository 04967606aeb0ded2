/*
 * Creates a ProfileImageUpdatedNotifier by taking a CoroutineScope from its provider and passing
 * it to the constructor. get does this on every call and caches nothing, so each call yields a new
 * notifier. newInstance builds one directly from a given scope.
 */
package com.solveren.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImageUpdatedNotifier_Factory implements Factory<ProfileImageUpdatedNotifier>
{
  private final Provider<CoroutineScope> scopeProvider;
  
  public ProfileImageUpdatedNotifier_Factory(Provider<CoroutineScope> scopeProvider)
  {
    this.scopeProvider = scopeProvider;
  }
  
  public static ProfileImageUpdatedNotifier_Factory create(Provider<CoroutineScope> scopeProvider)
  {
    return new ProfileImageUpdatedNotifier_Factory(scopeProvider);
  }
  
  public static ProfileImageUpdatedNotifier newInstance(CoroutineScope scope)
  {
    return new ProfileImageUpdatedNotifier(scope);
  }
  
  @Override
  public ProfileImageUpdatedNotifier get()
  {
    return ProfileImageUpdatedNotifier_Factory.newInstance(this.scopeProvider.get());
  }
}
