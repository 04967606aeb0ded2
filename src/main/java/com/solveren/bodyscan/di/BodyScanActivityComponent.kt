/*
 * Dagger subcomponent built once per activity. Its factory binds the given ComponentActivity into
 * the graph, and the Prism and view-model modules use that activity to supply the view-model
 * factory and the health report contract.
 */
package com.solveren.bodyscan.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.solveren.bodyscan.data.BodyScanHealthReportContract

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [ModulePrism::class, ModuleViewModels::class])
interface BodyScanActivityComponent {
    fun viewModels(): ViewModelProvider.Factory
    fun bodyScanHealthReportContract(): BodyScanHealthReportContract

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: ComponentActivity): BodyScanActivityComponent
    }
}
