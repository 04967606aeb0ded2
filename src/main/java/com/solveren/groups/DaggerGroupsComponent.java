/*
 * Builds and fills the object graph for the program groups sign-up flow. builder() hands out a
 * Builder that collects the Dependencies object and a Context, checks that both were set, and
 * creates a GroupsComponentImpl with a new GroupsModule. The impl's inject reads each of the
 * activity's fields from a Dependencies method, except ProfileDataAccess, which it assembles
 * through the module from the Retrofit instance, the stored access code and the coaching data.
 * Nothing is cached between calls, so each inject asks Dependencies again and builds a new
 * ProfileDataAccess. The two setters may be called in either order, but both must come before
 * build().
 */
package com.solveren.groups;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGroupsComponent {
  // Private so that builder() is the only way to obtain a component.
  private DaggerGroupsComponent() {
  }

  public static GroupsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GroupsComponent.Builder {
    private GroupsComponent.Dependencies dependencies;

    private Context context;

    @Override
    public Builder dependencies(GroupsComponent.Dependencies dependencies) {
      // checkNotNull throws a NullPointerException here, so a null argument fails at the setter
      // instead of surfacing later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public GroupsComponent build() {
      // A setter that was never called leaves its field null; checkBuilderRequirement then throws
      // an IllegalStateException naming the missing type, with Dependencies checked before
      // Context.
      Preconditions.checkBuilderRequirement(dependencies, GroupsComponent.Dependencies.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new GroupsComponentImpl(new GroupsComponent.GroupsModule(), dependencies, context);
    }
  }

  private static final class GroupsComponentImpl implements GroupsComponent {
    private final GroupsComponent.GroupsModule groupsModule;

    private final GroupsComponent.Dependencies dependencies;

    private final Context context;

    private GroupsComponentImpl(GroupsComponent.GroupsModule groupsModule,
        GroupsComponent.Dependencies dependencies, Context context) {
      this.groupsModule = groupsModule;
      this.dependencies = dependencies;
      this.context = context;
    }

    /**
     * Builds a new ProfileDataAccess from the inside out. The authenticated Retrofit becomes a
     * ProfileApi, and the access-code repo yields an AccessCode, whose requireNotNull throws
     * IllegalArgumentException when no code is stored. Both then go to the module's
     * profileDataAccess together with the bound Context and the coaching data access. A null from
     * any Dependencies method becomes a NullPointerException through checkNotNullFromComponent.
     */
    private com.solveren.messaging.profiles.ProfileDataAccess profileDataAccess() {
      return GroupsComponent_GroupsModule_ProfileDataAccessFactory.profileDataAccess(
          groupsModule,
          context,
          groupsModule.profileApi(Preconditions.checkNotNullFromComponent(dependencies.authenticatedMoshiRetrofit())),
          groupsModule.accessCode(Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo())),
          Preconditions.checkNotNullFromComponent(dependencies.coachingDataAccess()));
    }

    @Override
    public void inject(ProgramGroupsSignUpFlowActivity activity) {
      // Base class fields are set first, then the activity's own; each value except
      // ProfileDataAccess is read from Dependencies at the time of this call.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(activity, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(activity, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(activity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(activity, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(activity, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(activity, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(activity, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(activity, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectUserProfileTable(activity, Preconditions.checkNotNullFromComponent(dependencies.userProfileTable()));
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectAccessCodeRepo(activity, Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()));
      // This is the one value that is built rather than read. If no access code is stored, inject
      // stops here with the earlier fields set and the later ones left unset.
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectProfileDataAccess(activity, profileDataAccess());
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectLegacyUserAppStatusService(activity, Preconditions.checkNotNullFromComponent(dependencies.legacyUserAppStatusService()));
      // The launcher's Dependencies method is called a second time here, so this field and the
      // base class field each hold whatever their own call returned.
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectNoomLauncher(activity, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      ProgramGroupsSignUpFlowActivity_MembersInjector.injectRouter(activity, Preconditions.checkNotNullFromComponent(dependencies.router()));
    }
  }
}
