/*
 * Supplies a ViewModelProvider factory that builds SetPhotoViewModel from the injected effect
 * runner and reducer; the Void? parameter is unused.
 */
package com.solveren.ui.profile.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetPhotoViewModelFactoryBuilder @Inject constructor(
        private val flowEffectRunner: FlowEffectRunner,
        private val reducer: SetPhoto.Reducer
) : ViewModelFactoryBuilder<Void?> {

    override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Returns a SetPhotoViewModel whatever class is asked for, hence the unchecked
                    // cast; the fragment asks only for SetPhotoViewModel.
                    return SetPhotoViewModel(flowEffectRunner, reducer) as T
                }
            }
}
