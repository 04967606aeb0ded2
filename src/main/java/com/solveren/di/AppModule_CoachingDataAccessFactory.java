/*
 * Builds CoachingDataAccess from five dependencies: the Android Context, AccessCodeRepo,
 * UserImpersonationRepo, CoachingApi and UserAppStatusRepository. The constructor and create(...)
 * only store providers. get() resolves the providers in that order and passes all five values to
 * AppModule.coachingDataAccess through the static coachingDataAccess(...) method, which
 * null-checks the result. No instance is cached here, so each get() runs the module method again.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.debug.UserImpersonationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_CoachingDataAccessFactory implements Factory<CoachingDataAccess> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * Resolved on each get() like every other dependency. This factory does not branch on its value.
   */
  private final Provider<UserImpersonationRepo> impersonationRepoProvider;

  /**
   * The API client is handed over exactly as obtained from its provider. Any setup it needs
   * belongs to its own binding.
   */
  private final Provider<CoachingApi> coachingApiProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  public AppModule_CoachingDataAccessFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UserImpersonationRepo> impersonationRepoProvider,
      Provider<CoachingApi> coachingApiProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.impersonationRepoProvider = impersonationRepoProvider;
    this.coachingApiProvider = coachingApiProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
  }

  @Override
  public CoachingDataAccess get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order. An exception in one provider skips the rest and the module call.
    return coachingDataAccess(module, contextProvider.get(), accessCodeRepoProvider.get(), impersonationRepoProvider.get(), coachingApiProvider.get(), userAppStatusRepoProvider.get());
  }

  public static AppModule_CoachingDataAccessFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<UserImpersonationRepo> impersonationRepoProvider,
      Provider<CoachingApi> coachingApiProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    return new AppModule_CoachingDataAccessFactory(module, contextProvider, accessCodeRepoProvider, impersonationRepoProvider, coachingApiProvider, userAppStatusRepoProvider);
  }

  public static CoachingDataAccess coachingDataAccess(AppModule instance, Context context,
      AccessCodeRepo accessCodeRepo, UserImpersonationRepo impersonationRepo,
      CoachingApi coachingApi, UserAppStatusRepository userAppStatusRepo) {
    // Throws NullPointerException if the module returns null. Otherwise the module's object is
    // returned directly, with no wrapping.
    return Preconditions.checkNotNullFromProvides(instance.coachingDataAccess(context, accessCodeRepo, impersonationRepo, coachingApi, userAppStatusRepo));
  }
}
