/*
 * Dagger graph that injects SuccessKitActivity, takes its collaborators from an external
 * Dependencies provider and binds local implementations to their interfaces. Whatever object is
 * passed for Dependencies when the component is built must expose every accessor declared there,
 * so that interface is a contract on the parent graph. Module binds the repo and a tab
 * notification provider, while its companion supplies the success kit provider, the data filter
 * and the Retrofit API. Only successKitProvider carries the component's @Singleton scope among the
 * companion providers, so the others run again on each request.
 */
package com.solveren.successkit.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.apollographql.apollo.ApolloClient
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.android.base.BaseComponent
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.articlereader.ArticleNavigator
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.authentication.TokenRefresher
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.network.AuthenticationStateProvider
import com.solveren.network.di.ApolloBaseClient
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.successkit.SuccessKitNeoNavTabNotificationProvider
import com.solveren.successkit.SuccessKitPreferences
import com.solveren.successkit.SuccessKitRepo
import com.solveren.successkit.SuccessKitRepoImpl
import com.solveren.successkit.api.SuccessKitApi
import com.solveren.successkit.filter.SuccessKitDataFilter
import com.solveren.successkit.filter.SuccessKitDataFilterImpl
import com.solveren.successkit.main.SuccessKitActivity
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.successkit.provider.SuccessKitProvider
import com.solveren.successkit.provider.graphql.GraphQLSuccessKitProvider
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Component
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        SuccessKitComponent.Module::class,
    ],
    dependencies = [
        SuccessKitComponent.Dependencies::class,
    ],
)
interface SuccessKitComponent {

    fun inject(successKitActivity: SuccessKitActivity)

    /**
     * Extends the base dependencies, so accessors inherited from BaseComponent.Dependencies are
     * also required of the parent.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun accountRepo(): AccountRepo
        fun accessCodeRepo(): AccessCodeRepo

        @ApolloBaseClient
        fun apolloClient(): ApolloClient

        fun workoutLibraryFeatures(): WorkoutLibraryFeatures

        override fun clock(): Clock

        fun interstitialPersistenceRepo(): InterstitialPersistenceRepo

        fun articleNavigator(): ArticleNavigator

        // @JvmSuppressWildcards makes the requested type Set<ToolNavigator> instead of a wildcard
        // set, which a multibound set from the parent must match exactly.
        fun toolNavigators(): Set<@JvmSuppressWildcards ToolNavigator>

        fun programRepo(): ProgramRepo

        fun parameters(): Parameters

        fun tokenRefresher(): TokenRefresher

        fun graphqlService(): GraphqlService

        fun authenticationStateProvider(): AuthenticationStateProvider

        fun userModelService(): UserModelService

        @AuthenticatedMoshiRetrofit
        fun authenticatedMoshiRetrofit(): Retrofit

        // Two CoroutineScope accessors exist, and only the @Io and @IoSupervisor qualifiers keep
        // Dagger from treating them as duplicate bindings.
        @Io
        fun ioScope(): CoroutineScope

        @IoSupervisor
        fun scope(): CoroutineScope

        @SuccessKitPreferences
        fun successKitPreferences(): DataStore<Preferences>

        fun appLifecycleService(): AppLifecycleService
    }

    @dagger.Module
    interface Module {

        @Binds
        @IntoSet
        fun successKitNeoNavTabNotificationProvider(
            impl: SuccessKitNeoNavTabNotificationProvider,
        ): NeoNavTabNotificationProvider

        @Binds
        fun successKitRepo(impl: SuccessKitRepoImpl): SuccessKitRepo

        companion object {

            /**
             * Scoped to this component instance, so every consumer here shares one GraphQL-backed
             * provider for the SuccessKitProvider interface.
             */
            @Provides
            @Singleton
            fun successKitProvider(
                graphQLSuccessKitProvider: GraphQLSuccessKitProvider,
            ): SuccessKitProvider = graphQLSuccessKitProvider

            @Provides
            fun successKitDataFilter(
                successKitDataFilterImpl: SuccessKitDataFilterImpl,
            ): SuccessKitDataFilter = successKitDataFilterImpl

            /**
             * Unscoped, so each injection builds a fresh Retrofit and API instance. newBuilder
             * keeps the qualified Retrofit's client and converters and replaces only the base URL.
             */
            @Provides
            fun successKitApi(
                @AuthenticatedMoshiRetrofit retrofit: Retrofit,
            ): SuccessKitApi = retrofit
                .newBuilder()
                .baseUrl(System.getProperty("app.server.url", "https://api.example/"))
                .build()
                .create(SuccessKitApi::class.java)
        }
    }
}
