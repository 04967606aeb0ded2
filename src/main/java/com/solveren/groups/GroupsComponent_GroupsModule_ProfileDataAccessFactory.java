/*
 * Supplies a ProfileDataAccess to Dagger by handing four dependencies to
 * GroupsModule.profileDataAccess. The constructor only stores the module and the providers. Each
 * get() pulls a value from every provider, in the order context, profile API, access code,
 * coaching data access, and passes them to the module method. The static profileDataAccess builds
 * the object from plain values without providers and throws if the module returns null.
 */
package com.solveren.groups;

import android.content.Context;

import com.solveren.account.AccessCode;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.profile.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupsComponent_GroupsModule_ProfileDataAccessFactory implements Factory<ProfileDataAccess> {
  /**
   * Module whose profileDataAccess method does the real construction; kept so that every get()
   * call can delegate to it.
   */
  private final GroupsComponent.GroupsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AccessCode> accessCodeProvider;

  private final Provider<CoachingDataAccess> coachingDataAccessProvider;

  public GroupsComponent_GroupsModule_ProfileDataAccessFactory(GroupsComponent.GroupsModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> profileApiProvider,
      Provider<AccessCode> accessCodeProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileApiProvider = profileApiProvider;
    this.accessCodeProvider = accessCodeProvider;
    this.coachingDataAccessProvider = coachingDataAccessProvider;
  }

  /**
   * Nothing is cached here, so whether callers share one instance depends only on how the four
   * providers are scoped.
   */
  @Override
  public ProfileDataAccess get() {
    return profileDataAccess(module, contextProvider.get(), profileApiProvider.get(), accessCodeProvider.get(), coachingDataAccessProvider.get());
  }

  /**
   * Same result as the constructor; the component uses this static entry point when it wires up
   * the graph.
   */
  public static GroupsComponent_GroupsModule_ProfileDataAccessFactory create(GroupsComponent.GroupsModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> profileApiProvider,
      Provider<AccessCode> accessCodeProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider) {
    return new GroupsComponent_GroupsModule_ProfileDataAccessFactory(module, contextProvider, profileApiProvider, accessCodeProvider, coachingDataAccessProvider);
  }

  public static ProfileDataAccess profileDataAccess(GroupsComponent.GroupsModule instance, Context context,
      ProfileApi profileApi, AccessCode accessCode,
      CoachingDataAccess coachingDataAccess) {
    // A null return from the module method fails here, at the point it is provided, rather than
    // later in whatever code uses the value.
    return Preconditions.checkNotNullFromProvides(instance.profileDataAccess(context, profileApi, accessCode, coachingDataAccess));
  }
}
