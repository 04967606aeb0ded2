/*
 * Supplies UserMessageRepo by taking a UserMessageRepoImpl from its Provider and passing it to
 * AppModule.userMessageRepo. The static helper offers the same conversion for a caller holding an
 * impl directly.
 */
package com.solveren.di;

import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.repository.messaging.UserMessageRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_UserMessageRepoFactory implements Factory<UserMessageRepo> {
  private final AppModule module;

  private final Provider<UserMessageRepoImpl> userMessageRepoImplProvider;

  public AppModule_UserMessageRepoFactory(AppModule module,
      Provider<UserMessageRepoImpl> userMessageRepoImplProvider) {
    this.module = module;
    this.userMessageRepoImplProvider = userMessageRepoImplProvider;
  }

  @Override
  public UserMessageRepo get() {
    // Both the impl lookup and the module call run again on every get(); this class keeps no
    // instance between calls.
    return userMessageRepo(module, userMessageRepoImplProvider.get());
  }

  public static AppModule_UserMessageRepoFactory create(AppModule module,
      Provider<UserMessageRepoImpl> userMessageRepoImplProvider) {
    return new AppModule_UserMessageRepoFactory(module, userMessageRepoImplProvider);
  }

  public static UserMessageRepo userMessageRepo(AppModule instance,
      UserMessageRepoImpl userMessageRepoImpl) {
    // Throws a NullPointerException if the module method yields null, so dependents always receive
    // a repo.
    return Preconditions.checkNotNullFromProvides(instance.userMessageRepo(userMessageRepoImpl));
  }
}
