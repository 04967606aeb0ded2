/*
 * Supplies InlineOnboardingRepo by resolving InlineOnboardingRepoImpl and passing it to
 * AppModule.inlineOnboardingRepo. get() asks the implementation provider on every call, then the
 * static inlineOnboardingRepo method invokes the module and rejects null; neither step caches, so
 * repeated get() calls repeat the module call.
 */
package com.solveren.di;

import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.day0to7improvements.InlineOnboardingRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_InlineOnboardingRepoFactory implements Factory<InlineOnboardingRepo> {
  private final AppModule module;

  /**
   * Held as a Provider so the implementation is only resolved when get() runs.
   */
  private final Provider<InlineOnboardingRepoImpl> implProvider;

  public AppModule_InlineOnboardingRepoFactory(AppModule module,
      Provider<InlineOnboardingRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InlineOnboardingRepo get() {
    return inlineOnboardingRepo(module, implProvider.get());
  }

  public static AppModule_InlineOnboardingRepoFactory create(AppModule module,
      Provider<InlineOnboardingRepoImpl> implProvider) {
    return new AppModule_InlineOnboardingRepoFactory(module, implProvider);
  }

  public static InlineOnboardingRepo inlineOnboardingRepo(AppModule instance,
      InlineOnboardingRepoImpl impl) {
    // NullPointerException here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.inlineOnboardingRepo(impl));
  }
}
