/*
 * Dagger module that provides CoroutineScopes for the default, IO and main dispatchers, each in a
 * plain and a supervisor variant chosen by qualifier. Every scope comes from
 * CoroutineScopes.create, and its boolean argument is true only for the three supervisor bindings.
 * The IO and main scopes get their dispatcher injected from the @Io and @Main dispatcher bindings
 * at the end of this module. The default scopes use Dispatchers.Default directly.
 */
package com.solveren.di

import com.solveren.util.coroutines.CoroutineScopes
import com.solveren.util.coroutines.Default
import com.solveren.util.coroutines.DefaultSupervisor
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.Main
import com.solveren.util.coroutines.MainSupervisor

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
public class CoroutinesModule {
    @Provides
    @Default
    public fun provideDefaultScope(
        scopes: CoroutineScopes
    ): CoroutineScope = scopes.create(Dispatchers.Default, false)

    @Provides
    @DefaultSupervisor
    public fun provideDefaultSupervisorScope(
        scopes: CoroutineScopes,
    ): CoroutineScope = scopes.create(Dispatchers.Default, true)

    @Provides
    @Io
    public fun provideIoScope(
        scopes: CoroutineScopes,
        @Io dispatcher: CoroutineDispatcher
    ): CoroutineScope = scopes.create(dispatcher, false)

    @Provides
    @IoSupervisor
    public fun provideIoSupervisorScope(
        scopes: CoroutineScopes,
        @Io dispatcher: CoroutineDispatcher
    ): CoroutineScope = scopes.create(dispatcher, true)

    @Provides
    @Main
    public fun provideMainScope(
        scopes: CoroutineScopes,
        @Main dispatcher: CoroutineDispatcher
    ): CoroutineScope = scopes.create(dispatcher, false)

    @Provides
    @MainSupervisor
    public fun provideMainSupervisorScope(
        scopes: CoroutineScopes,
        @Main dispatcher: CoroutineDispatcher
    ): CoroutineScope = scopes.create(dispatcher, true)

    @Provides
    @Io
    public fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Main
    public fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
