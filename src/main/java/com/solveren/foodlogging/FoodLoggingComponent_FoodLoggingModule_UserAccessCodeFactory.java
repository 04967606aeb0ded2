/*
 * Supplies an AccessCode by resolving an AccessCodeRepo from its provider and passing it to
 * FoodLoggingModule.userAccessCode. Nothing is cached, so every get call asks the module again
 * rather than reusing an earlier AccessCode.
 */
package com.solveren.foodlogging;

import com.solveren.account.AccessCode;
import com.solveren.account.AccessCodeRepo;
import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_UserAccessCodeFactory implements Factory<AccessCode> {
  private final FoodLoggingModule module;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public FoodLoggingComponent_FoodLoggingModule_UserAccessCodeFactory(FoodLoggingModule module,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.module = module;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public AccessCode get() {
    // The repo is resolved at call time rather than at construction, so the provider can supply it
    // lazily.
    return userAccessCode(module, accessCodeRepoProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_UserAccessCodeFactory create(
      FoodLoggingModule module, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_UserAccessCodeFactory(module, accessCodeRepoProvider);
  }

  public static AccessCode userAccessCode(FoodLoggingModule module, AccessCodeRepo accessCodeRepo) {
    // A null AccessCode from userAccessCode raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.userAccessCode(accessCodeRepo));
  }
}
