/*
 * Dagger component for the account flow screens. Fragments call an inject method, and Dagger fills
 * them from AccountFlowModule's bindings plus everything the Dependencies interface exposes. The
 * module adds three JSON adapters to a shared set, builds LoginLinkApi from the unauthenticated
 * Retrofit, and binds the login link repository interface to its implementation. An object
 * implementing Dependencies must be supplied when the component is built.
 */
package com.solveren.account.flow

import com.solveren.account.emaillogin.EmailLoginSignUpViewModelFactoryBuilder
import com.solveren.account.flow.data.ComponentJson
import com.solveren.account.flow.data.LandingExperimentJson
import com.solveren.account.flow.data.LandingScreenLayoutJson
import com.solveren.account.flow.data.LoginLinkApi
import com.solveren.account.flow.data.LoginLinkRepo
import com.solveren.account.flow.data.LoginLinkRepoImpl
import com.solveren.account.flow.experiment.LoginLinkExperiment
import com.solveren.account.flow.landing.LandingFragment
import com.solveren.account.flow.landing.LandingScreenConfiguration
import com.solveren.account.flow.landing.LandingScreenParameters
import com.solveren.account.flow.login.EmailAndLoginLinkFragment
import com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment
import com.solveren.account.flow.login.LoginLinkSentFragment
import com.solveren.account.singlescreen.SignupLoginViewModel
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.network.di.UnauthenticatedMoshiRetrofit
import com.solveren.network.json.JsonAdapter
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.Io
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

/**
 * The module and Dependencies listed in this annotation are declared alongside it below.
 */
@Component(
    modules = [AccountFlowComponent.AccountFlowModule::class],
    dependencies = [AccountFlowComponent.Dependencies::class]
)
interface AccountFlowComponent {
    fun inject(target: LandingFragment)
    fun inject(target: EmailAndLoginLinkFragment)
    fun inject(target: LoginLinkSentFragment)
    fun inject(target: EmailFocusedLoginOptionsFragment)

    @Module
    interface AccountFlowModule {
        // The companion object lets this interface module hold concrete @Provides methods next to
        // the abstract @Binds method.
        companion object {
            @ElementsIntoSet
            @Provides
            fun jsonAdapters(): Set<JsonAdapter<*, *>> {
                return setOf(ComponentJson, LandingScreenLayoutJson, LandingExperimentJson)
            }

            @Provides
            fun loginLinkApi(@UnauthenticatedMoshiRetrofit retrofit: Retrofit): LoginLinkApi {
                return retrofit.create(LoginLinkApi::class.java)
            }
        }

        // Requests for LoginLinkRepo receive LoginLinkRepoImpl, which Dagger must be able to
        // construct or obtain itself.
        @Binds
        fun repo(impl: LoginLinkRepoImpl): LoginLinkRepo
    }

    /**
     * Every property and function here, plus those inherited from BaseComponent.Dependencies,
     * becomes a binding the component can hand out.
     */
    interface Dependencies : BaseComponent.Dependencies {
        val landingScreenConfig: LandingScreenConfiguration
        val landingScreenParameters: LandingScreenParameters
        val mixpanelClient: MixpanelClient
        /**
         * These are two different types. This one is com.solveren.account.Analytics, while
         * analytics below is the Analytics interface from this package.
         */
        val accountAnalytics: com.solveren.account.Analytics
        val loginLinkExperiment: LoginLinkExperiment
        val parameters: Parameters
        val analytics: Analytics
        val signupLoginViewModelFactoryBuilder: SignupLoginViewModel.FactoryBuilder
        val emailLoginSignUpViewModelFactoryBuilder: EmailLoginSignUpViewModelFactoryBuilder

        @Io
        fun ioScope(): CoroutineScope
    }
}
