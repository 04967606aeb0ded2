/*
 * Supplies ViewModelProvider factories that build ConfirmPhotoViewModel from the injected effect
 * runner and reducer. Because the builder is a Singleton, every factory it returns shares those
 * two instances.
 */
package com.solveren.ui.profile.photo.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfirmPhotoViewModelFactoryBuilder
@Inject constructor(
    private val flowEffectRunner: FlowEffectRunner,
    private val reducer: ConfirmPhoto.Reducer
) : ViewModelFactoryBuilder<Nothing> {
    // params is typed Nothing?, so null is the only value a caller can pass. create ignores
    // modelClass and always returns a ConfirmPhotoViewModel, so the factory must only be asked for
    // that class.
    override fun build(params: Nothing?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConfirmPhotoViewModel(
                    flowEffectRunner,
                    reducer
                ) as T
            }
        }
    }
}
