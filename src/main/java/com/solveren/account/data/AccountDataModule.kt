/*
 * Wires the account data layer into Dagger. Requests for AuthRepository are served by
 * AuthRepositoryImpl, and five JSON adapter companion objects are contributed to a shared,
 * multibound set of JsonAdapter instances.
 */
package com.solveren.account.data

import com.solveren.account.AuthRepository
import com.solveren.account.data.json.AuthResponseJson
import com.solveren.account.data.json.CredentialsTypeJson
import com.solveren.account.data.json.FullAuthRequestJson
import com.solveren.account.data.json.OnboardingStateJson
import com.solveren.account.data.json.RequestModeJson
import com.solveren.network.json.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import kotlin.PublishedApi

@Module
abstract class AccountDataModule {
    @Binds
    @PublishedApi
    internal abstract fun authRepository(impl: AuthRepositoryImpl): AuthRepository

    companion object {
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> {
            // With ElementsIntoSet, each of the five adapters becomes its own set element instead
            // of the whole set becoming one element.
            return setOf(
                FullAuthRequestJson,
                AuthResponseJson,
                OnboardingStateJson,
                RequestModeJson,
                CredentialsTypeJson,
            )
        }
    }

}
