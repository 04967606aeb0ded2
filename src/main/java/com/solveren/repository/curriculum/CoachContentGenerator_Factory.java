/*
 * Supplies CoachContentGenerator instances to Dagger from three providers: a Context, a
 * SharedPreferences object and the user app-status repository. get resolves all three on each
 * call, and newInstance hands them in that order to the generator constructor.
 */
package com.solveren.repository.curriculum;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachContentGenerator_Factory implements Factory<CoachContentGenerator> {
  private final Provider<Context> contextProvider;

  /**
   * The factory does not pick a preferences file. It passes on whatever SharedPreferences object
   * its provider returns.
   */
  private final Provider<SharedPreferences> coachingPreferencesProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  public CoachContentGenerator_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> coachingPreferencesProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    this.contextProvider = contextProvider;
    this.coachingPreferencesProvider = coachingPreferencesProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
  }

  @Override
  public CoachContentGenerator get() {
    // Each call builds a new generator, and this factory does not cache the three values between
    // calls.
    return newInstance(contextProvider.get(), coachingPreferencesProvider.get(), userAppStatusRepoProvider.get());
  }

  public static CoachContentGenerator_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> coachingPreferencesProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    return new CoachContentGenerator_Factory(contextProvider, coachingPreferencesProvider, userAppStatusRepoProvider);
  }

  public static CoachContentGenerator newInstance(Context context,
      SharedPreferences coachingPreferences, UserAppStatusRepository userAppStatusRepo) {
    return new CoachContentGenerator(context, coachingPreferences, userAppStatusRepo);
  }
}
