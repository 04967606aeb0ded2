/*
 * Builds the ProfileDataAccess binding from four dependencies, each held as a provider until get()
 * is called: an Android Context, a ProfileApi, an AccessCodeRepo and a CoachingDataAccess. get()
 * resolves all four, passes them to AppModule.profileDataAccess and null-checks the result.
 * Nothing is cached, so every get() resolves the four providers anew and calls the module method
 * again.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.profile.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProfileDataAccessFactory implements Factory<ProfileDataAccess> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<CoachingDataAccess> coachingDataAccessProvider;

  public AppModule_ProfileDataAccessFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> profileApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileApiProvider = profileApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.coachingDataAccessProvider = coachingDataAccessProvider;
  }

  @Override
  public ProfileDataAccess get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: context,
    // profile API, access-code repo, coaching data access. If one throws, the later ones are not
    // asked and the module method is never called.
    return profileDataAccess(module, contextProvider.get(), profileApiProvider.get(), accessCodeRepoProvider.get(), coachingDataAccessProvider.get());
  }

  public static AppModule_ProfileDataAccessFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> profileApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    return new AppModule_ProfileDataAccessFactory(module, contextProvider, profileApiProvider, accessCodeRepoProvider, coachingDataAccessProvider);
  }

  public static ProfileDataAccess profileDataAccess(AppModule instance, Context context,
      ProfileApi profileApi, AccessCodeRepo accessCodeRepo,
      CoachingDataAccess coachingDataAccess) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileDataAccess(context, profileApi, accessCodeRepo, coachingDataAccess));
  }
}
