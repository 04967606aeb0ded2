/*
 * Builds AiDisclaimerRepoImpl objects from a user model service and a clock. The constructor and
 * create only store the two providers. get resolves the service provider, then the clock provider,
 * and passes both to newInstance, which constructs the repo, so every get returns a new repo.
 * newInstance takes both values directly, so a caller can supply its own Clock.
 */
package com.solveren.messaging.aidisclaimer;

import com.solveren.system.Clock;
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
    "KotlinInternalInJava",
    "cast"
})
public final class AiDisclaimerRepoImpl_Factory implements Factory<AiDisclaimerRepoImpl> {
  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Clock> clockProvider;

  public AiDisclaimerRepoImpl_Factory(Provider<UserModelService> userModelServiceProvider,
      Provider<Clock> clockProvider) {
    this.userModelServiceProvider = userModelServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AiDisclaimerRepoImpl get() {
    // Argument order matters: the service comes before the clock, matching the
    // AiDisclaimerRepoImpl constructor.
    return newInstance(userModelServiceProvider.get(), clockProvider.get());
  }

  public static AiDisclaimerRepoImpl_Factory create(
      Provider<UserModelService> userModelServiceProvider, Provider<Clock> clockProvider) {
    return new AiDisclaimerRepoImpl_Factory(userModelServiceProvider, clockProvider);
  }

  public static AiDisclaimerRepoImpl newInstance(UserModelService userModelService, Clock clock) {
    return new AiDisclaimerRepoImpl(userModelService, clock);
  }
}
