/*
 * Declares a singleton Dagger component that injects the community profile editing fragment. Its
 * builder takes an Android Context as a bound instance and a Dependencies object whose provision
 * methods expose repositories and services from an outside graph, and both must be supplied before
 * build(). inject() then fills the fragment's @Inject members from that combined graph.
 */
package com.solveren.editprofile

import android.content.Context
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.image.ImageStore
import com.solveren.community.routing.CommunityIntentFactory
import com.solveren.datasync.settings.SettingsTable
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.network.aws.AwsS3FileUploadService
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.userappstatus.LegacyUserAppStatusService
import com.solveren.userappstatus.UserAppStatusRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [EditCommunityProfileComponent.Dependencies::class])
interface EditCommunityProfileComponent {

  @Component.Builder
  interface Builder {
    @BindsInstance fun context(context: Context): Builder

    fun dependencies(component: Dependencies): Builder
    fun build(): EditCommunityProfileComponent
  }

  /**
   * Types the fragment needs that this component cannot construct itself must be exposed here.
   */
  interface Dependencies : BaseComponent.Dependencies {
    fun communityIntentFactory(): CommunityIntentFactory

    fun programRepo(): ProgramRepo

    fun neoNavConfigRepo(): NeoNavConfigRepo

    fun ImageStore(): ImageStore

    fun awsS3FileUploadService(): AwsS3FileUploadService

    fun parameters(): Parameters

    fun accessCodeRepo(): AccessCodeRepo

    fun profileDataAccess(): ProfileDataAccess

    fun userAppStatusRepo(): UserAppStatusRepository

    fun legacyUserAppStatusService(): LegacyUserAppStatusService

    fun settingsTable(): SettingsTable

    fun accountRepo(): AccountRepo

    /**
     * Taking the notifier from here makes the fragment share the outside graph's instance.
     */
    fun profileImageUpdatedNotifier(): ProfileImageUpdatedNotifier
  }

  fun inject(profileEditFragment: EditCommunityProfileFragment)
}
