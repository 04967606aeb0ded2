/*
 * Composable helpers that resolve view models against the hosting activity's store rather than the
 * nearest owner, so screens inside one activity share instances.
 */
package com.solveren.ui.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the activity as the store owner, along with its default factory and extras, so the same
 * class and key give back the same instance.
 */
@Composable
inline fun <reified VM : ViewModel> activityViewModel(
    activity: ComponentActivity = LocalContext.getActivity() as ComponentActivity,
    key: String? = null,
    extras: CreationExtras = activity.defaultViewModelCreationExtras
): VM = androidx.lifecycle.viewmodel.compose.viewModel(
    modelClass = VM::class,
    viewModelStoreOwner = activity,
    key = key,
    factory = activity.defaultViewModelProviderFactory,
    extras = extras
)

/**
 * Null when LocalContext.current is not a HasDefaultViewModelProviderFactory, because the context
 * is not unwrapped.
 */
val activityViewModelFactory: ViewModelProvider.Factory?
    @Composable
    get() = (LocalContext.current as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
