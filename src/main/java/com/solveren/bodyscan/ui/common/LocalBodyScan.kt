/*
 * Connects a composable tree to the host activity's BodyScanActivityComponent and to one shared
 * ViewModelStoreOwner. The caller must install providers() in the composition before
 * rememberViewModels() or viewModel() is called, because both read composition locals that throw
 * when they have no value. The component is taken from the activity reached through LocalContext,
 * and the ViewModel factory comes from that component, so ViewModels built here come from its
 * bindings.
 */
package com.solveren.bodyscan.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.android.util.findActivity
import com.solveren.bodyscan.di.BodyScanActivityComponent
import com.solveren.bodyscan.di.bodyScanComponent

object LocalBodyScan {

    @Composable
    private fun getCurrentComponent(): BodyScanActivityComponent {
        return LocalComponent.current
    }

    @Composable
    private fun getProvideComponent(): ProvidedValue<*> {
        val context = LocalContext.current
        // The component is kept per context, so recomposition does not rebuild it. The cast throws
        // if the found activity is not a ComponentActivity.
        val component = remember(
            context
        ) { (context.findActivity() as ComponentActivity).bodyScanComponent() }
        return LocalComponent provides component
    }

    @Composable
    fun rememberViewModels(
        component: BodyScanActivityComponent = getCurrentComponent(),
    ): ViewModelProvider.Factory {
        // The factory is built again only when a different component instance is passed.
        return remember(component) { component.viewModels() }
    }

    @Composable
    fun providers(viewModelStoreOwner: ViewModelStoreOwner): Array<ProvidedValue<*>> {
        return arrayOf(
            LocalBodyScanViewModelStoreOwner provides viewModelStoreOwner,
            getProvideComponent()
        )
    }

    /**
     * Inline and reified so that T's class reaches the library's viewModel. The default owner
     * keeps ViewModels in the shared owner rather than the nearest LocalViewModelStoreOwner.
     */
    @Composable
    inline fun <reified T : ViewModel> viewModel(owner: ViewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current): T {
        // The named viewModelStoreOwner and factory arguments do not match this member's
        // parameter, so this call resolves to the imported library viewModel, not to itself.
        return viewModel(factory = rememberViewModels(), viewModelStoreOwner = owner)
    }
}
