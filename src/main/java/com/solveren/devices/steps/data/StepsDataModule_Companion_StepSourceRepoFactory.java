/*
 * Supplies a single StepSourceRepo to Dagger from a provider of a set of StepSourceRepo instances.
 * get() reads the set and passes it to StepsDataModule.Companion.stepSourceRepo, whose result
 * becomes the repo handed out. How the set is reduced to one repo is decided there.
 */
package com.solveren.devices.steps.data;

import com.solveren.devices.steps.StepSourceRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepsDataModule_Companion_StepSourceRepoFactory implements Factory<StepSourceRepo> {
  private final Provider<Set<StepSourceRepo>> reposProvider;

  public StepsDataModule_Companion_StepSourceRepoFactory(Provider<Set<StepSourceRepo>> reposProvider) {
    this.reposProvider = reposProvider;
  }

  @Override
  public StepSourceRepo get() {
    return stepSourceRepo(reposProvider.get());
  }

  public static StepsDataModule_Companion_StepSourceRepoFactory create(Provider<Set<StepSourceRepo>> reposProvider) {
    return new StepsDataModule_Companion_StepSourceRepoFactory(reposProvider);
  }

  public static StepSourceRepo stepSourceRepo(Set<StepSourceRepo> repos) {
    // A null result from the companion throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(StepsDataModule.Companion.stepSourceRepo(repos));
  }
}
