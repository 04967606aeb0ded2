/*
 * Dagger wiring for access codes: binds the repository implementation as a singleton, opens the
 * private "Account" preferences file, and adds those preferences and two JSON adapters to
 * multibound sets used elsewhere.
 */
package com.solveren.account

import android.content.Context
import android.content.SharedPreferences
import com.solveren.account.data.AccessTokenJson
import com.solveren.account.data.AccountJson
import com.solveren.network.json.JsonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class AccessCodeModule {

    @Binds
    @Singleton
    abstract fun accessCodeRepo(impl: AccessCodeRepoImpl): AccessCodeRepo

    companion object {

        @Provides
        @Singleton
        @AccountPreferences
        fun provideAccountPreferences(context: Context): SharedPreferences = context.getSharedPreferences("Account", Context.MODE_PRIVATE)

        /**
         * Puts the same qualified Account preferences instance into the injected set of
         * SharedPreferences.
         */
        @Provides
        @IntoSet
        fun addAccountPreferences(@AccountPreferences prefs: SharedPreferences): SharedPreferences = prefs

        /**
         * Adds both account JSON adapters to the shared adapter set.
         */
        @Provides
        @ElementsIntoSet
        fun jsonAdapters(): Set<JsonAdapter<*, *>> = setOf(AccountJson, AccessTokenJson)
    }
}
