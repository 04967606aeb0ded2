/*
 * Shows the weight graph Fragment inside Compose by inflating a container binding. On each bind,
 * the fragment is replaced when the container has none or when the tab's deep link differs from
 * the last one applied. Any date from the deep link is passed to the provider.
 */
package com.solveren.neonav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.solveren.neonav.databinding.NeonavWeightGraphFragmentContainerBinding
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.ui.compose.AndroidViewBindingWithLifecycle
import com.solveren.ui.compose.getActivity

@Composable
internal fun WeightGraphFragmentScreen(
    tabState: NeoNavHostState.ScreenState.TabState,
    weightGraphFragmentProvider: WeightGraphFragmentProvider
) {
    // This state is remembered across recompositions and starts as null. It stores only
    // ProgressWeightGraph configs, and any other type is recorded as null.
    val lastDeepLinkConfig = remember { mutableStateOf<NeoNavDeepLinkConfig.ProgressWeightGraph?>(null) }

    // Only a FragmentActivity has the supportFragmentManager that the replace call needs, so any
    // other context fails at once.
    val activity = LocalContext.getActivity() as? FragmentActivity
        ?: throw IllegalStateException("Unsupported activity type")

    val isSelected = tabState.isSelected

    val update = remember(
        tabState,
        activity,
        weightGraphFragmentProvider
    ) {
        { binding: NeonavWeightGraphFragmentContainerBinding ->
            // (Re)attach the fragment when the container is empty or the deep link changed
            if (binding.root.getFragment<Fragment?>() == null || lastDeepLinkConfig.value != tabState.deepLinkConfig) {
                lastDeepLinkConfig.value = tabState.deepLinkConfig as? NeoNavDeepLinkConfig.ProgressWeightGraph
                activity.supportFragmentManager.beginTransaction().apply {
                    replace(
                        binding.root.id,
                        weightGraphFragmentProvider.get((tabState.deepLinkConfig as? NeoNavDeepLinkConfig.ProgressWeightGraph)?.date)
                    )
                    // Commit is asynchronous, so the new fragment attaches when the fragment
                    // manager executes the transaction.
                    commit()
                }
            }
        }
    }

    // The container is visible only while this tab is selected.
    AndroidViewBindingWithLifecycle(
        factory = NeonavWeightGraphFragmentContainerBinding::inflate,
        isVisible = isSelected,
        onBind = { update(this) }
    )
}
