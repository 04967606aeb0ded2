package com.solveren.android.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.doze.DozeLifecycleOwner
import com.solveren.android.doze.DozeStateFlow
import com.solveren.android.doze.DozeStateFlowImpl
import com.solveren.android.lifecycle.AppViewModels
import com.solveren.android.lifecycle.TypedViewModelFactory
import com.solveren.util.coroutines.Active
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/**
 * Module that provides all of the Android compliant functions.
 */
@Module
abstract class CommonAndroidAppModule {
    /**
     * Declares the map even when no ViewModel is contributed, so Dagger can still inject an empty
     * map into the factory instead of failing to compile.
     */
    @Multibinds
    internal abstract fun multibindViewModels(): Map<Class<out ViewModel>, ViewModel>

    /**
     * Provides the [LifecycleOwner] for active device usage:
     *   * Starts when the device screen comes on.
     *   * Stops when the device goes into doze mode.
     */
    @Singleton
    @Binds
    @Active
    internal abstract fun provideDeviceActiveLifecycle(doze: DozeLifecycleOwner): LifecycleOwner

    /**
     * Binds the [DozeStateFlowImpl] as the [DozeStateFlow].
     */
    @Singleton
    @Binds
    internal abstract fun bindDozeStateFlow(impl: DozeStateFlowImpl): DozeStateFlow

    /**
     * Bind the ViewModel factory that can instantiate any ViewModel
     * bound by the [Multibinds] map.
     */
    @Singleton
    @Binds
    @AppViewModels
    internal abstract fun bindViewModelsProvider(impl: TypedViewModelFactory): ViewModelProvider.Factory
}
