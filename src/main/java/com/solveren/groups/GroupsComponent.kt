/*
 * Declares the object graph for the program groups sign-up flow. Dependencies names the outside
 * services, and Builder takes them plus a Context bound as an instance. GroupsModule turns the
 * authenticated Retrofit and the access-code repo into a ProfileDataAccess, and inject fills the
 * sign-up activity. Because Dependencies extends BaseComponent.Dependencies, the object passed to
 * the builder must also supply the base activity services.
 */
package com.solveren.groups

import android.content.Context
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.navigation.Router
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.profile.ProfileApi
import com.solveren.userappstatus.LegacyUserAppStatusService
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Wires the program groups sign-up flow. Services from outside come through Dependencies, which
 * the application's component implements.
 */
@Component(
    modules = [GroupsComponent.GroupsModule::class],
    dependencies = [GroupsComponent.Dependencies::class],
)
interface GroupsComponent {

    interface Dependencies : BaseComponent.Dependencies {
        fun userProfileTable(): UserProfileTable
        fun accessCodeRepo(): AccessCodeRepo
        fun legacyUserAppStatusService(): LegacyUserAppStatusService
        fun router(): Router
        fun coachingDataAccess(): CoachingDataAccess
        /**
         * The qualifier has to match the one on profileApi's parameter, or that parameter would
         * have no binding to draw from.
         */
        @AuthenticatedMoshiRetrofit fun authenticatedMoshiRetrofit(): Retrofit
    }

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: Dependencies): Builder
        @BindsInstance fun context(context: Context): Builder
        fun build(): GroupsComponent
    }

    @Module
    class GroupsModule {
        /**
         * Retrofit.create returns a new implementation of ProfileApi; with no scope here, each
         * request for ProfileApi calls it again.
         */
        @Provides
        fun profileApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

        /**
         * The sign-up flow runs for a logged-in user, so an access code is stored.
         */
        @Provides
        fun accessCode(accessCodeRepo: AccessCodeRepo): AccessCode = requireNotNull(accessCodeRepo.accessCode())

        /**
         * Only the access code's value reaches ProfileDataAccess; the AccessCode object itself is
         * not kept.
         */
        @Provides
        fun profileDataAccess(
            context: Context,
            profileApi: ProfileApi,
            accessCode: AccessCode,
            coachingDataAccess: CoachingDataAccess,
        ): ProfileDataAccess = ProfileDataAccess(context, profileApi, accessCode.value, coachingDataAccess)
    }

    fun inject(activity: ProgramGroupsSignUpFlowActivity)
}
