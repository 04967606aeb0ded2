/*
 * Dagger module that adds NavDrawerViewModel to the multibound map of ViewModel instances, keyed
 * by its class.
 */
package com.solveren.di

import androidx.lifecycle.ViewModel

import com.solveren.android.lifecycle.ViewModelKey
import com.solveren.wlc.ui.drawer.NavDrawerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
public interface AppViewModelsModule {
  
  @ViewModelKey(NavDrawerViewModel::class)
  @IntoMap
  @Binds
fun navDrawerViewModel(viewModel: NavDrawerViewModel): ViewModel
}
