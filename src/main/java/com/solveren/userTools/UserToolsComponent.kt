/*
 * Dagger component that builds the user-tools graph and injects AllUserToolsActivity. The Builder
 * needs an Android Context, bound as an instance, and a Dependencies object whose provision
 * methods supply outside objects. UserToolsModule combines these with SoftBlockingRepoImpl to
 * create an AllUserToolsReducer. Both context and dependencies must be set before build(), or
 * Dagger's generated builder throws at build time.
 */
package com.solveren.userTools

import android.content.Context
import android.content.SharedPreferences
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.ToolLauncher
import com.solveren.android.base.BaseComponent
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.di.SeenToolSoftBlocksPreferences
import com.solveren.graphql.GraphqlService
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDateProvider
import com.solveren.program.ProgramRepo
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userTools.allTools.AllUserToolsActivity
import com.solveren.userTools.allTools.AllUserToolsReducer
import com.solveren.userTools.mapper.ToolMapper
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
@Component(
  modules = [UserToolsComponent.UserToolsModule::class],
  dependencies = [UserToolsComponent.Dependencies::class])
interface UserToolsComponent {
  @Component.Builder
  interface Builder {
    fun context(@BindsInstance context: Context): UserToolsComponent.Builder

    fun dependencies(dependencies: Dependencies): UserToolsComponent.Builder

    fun build(): UserToolsComponent
  }

  interface Dependencies : BaseComponent.Dependencies {
     fun moshi(): Moshi

     @Io
     fun ioCoroutineScope(): CoroutineScope

     @IoSupervisor
     fun ioSupervisor(): CoroutineScope

    fun parameters(): Parameters

    fun programRepo(): ProgramRepo

    fun userToolsRepo(): UserToolsRepo

    fun toolMappers(): Set<ToolMapper>

    fun toolLauncher(): ToolLauncher

    fun programDateProvider(): ProgramDateProvider

    fun onboardingAnalytics(): OnboardingAnalytics

    fun onboardingRepo(): OnboardingRepo

    fun accountRepo(): AccountRepo

    fun inlineOnboardingRepo(): InlineOnboardingRepo

    fun graphqlService(): GraphqlService

    @SeenToolSoftBlocksPreferences
    fun seenToolSoftBlockPreferences(): SharedPreferences

    fun userCapabilitiesRepo(): UserCapabilitiesRepo

    fun accessCodeRepo(): AccessCodeRepo

    fun userModelService(): UserModelService
  }

  fun inject(allUserToolsActivity: AllUserToolsActivity)

  @Module
  interface UserToolsModule {
    companion object {
      @Provides
      fun allUserToolsReducer(
        internalAnalyticsClient: InternalAnalyticsClient,
        userToolsRepo: UserToolsRepo,
        userCapabilitiesRepo: UserCapabilitiesRepo,
        softBlockingRepo: SoftBlockingRepo,
        onboardingRepo: OnboardingRepo,
        parameters: Parameters
      ): AllUserToolsReducer {
        return AllUserToolsReducer(
          internalAnalyticsClient,
          userToolsRepo,
          userCapabilitiesRepo,
          softBlockingRepo,
          onboardingRepo,
          parameters
        )
      }
    }

    // Exposes SoftBlockingRepoImpl as SoftBlockingRepo; the impl must itself be injectable in this
    // graph.
    @Binds
    fun softBlockingRepo(impl: SoftBlockingRepoImpl): SoftBlockingRepo
  }
}
