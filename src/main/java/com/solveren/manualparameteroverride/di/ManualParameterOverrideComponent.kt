/*
 * Dagger graph for the manual parameter override screen. The host supplies parameters, a debug
 * preferences store and the repository implementation through Dependencies. The module exposes
 * that implementation as the repository interface, and inject fills the fragment's fields.
 */
package com.solveren.manualparameteroverride.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.solveren.android.base.BaseComponent
import com.solveren.manualparameteroverride.ManualParameterOverrideFragment
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl
import com.solveren.parameters.Parameters

import dagger.Binds
import dagger.Component

@Component(
  modules = [ManualParameterOverrideComponent.Module::class],
  dependencies = [ManualParameterOverrideComponent.Dependencies::class]
)
interface ManualParameterOverrideComponent {

  @dagger.Module
  interface Module {
    @Binds
    fun repo(impl: ManualParameterOverrideRepoImpl): ManualParameterOverrideRepo
  }

  interface Dependencies : BaseComponent.Dependencies {
    fun parameters(): Parameters
    /**
     * The qualifier keeps this DataStore apart from any other DataStore<Preferences> in the graph.
     */
    @ParametersDebugPreferences
    fun parametersDebugPreferences(): DataStore<Preferences>
    fun manualParameterOverrideRepoImpl(): ManualParameterOverrideRepoImpl
  }

  fun inject(manualParameterOverrideFragment: ManualParameterOverrideFragment)
}
