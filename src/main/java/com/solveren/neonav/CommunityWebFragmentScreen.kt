/*
 * Draws the Community tab as a flat top app bar above a view-binding container that hosts a
 * community web fragment. The fragment comes from CommunityWebFragmentProvider with the BottomNav
 * access point and the URL of the tab's community deep-link config, if there is one. A remembered
 * state holds the last deep-link config that was applied. The container's update block uses it to
 * swap the fragment, through the host activity's support fragment manager, only when needed.
 */
package com.solveren.neonav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solveren.community.analytics.AccessPoint
import com.solveren.neonav.databinding.NeonavCommunityFragmentContainerBinding
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.AndroidViewBindingWithLifecycle
import com.solveren.ui.compose.getActivity

@Composable
fun CommunityWebFragmentScreen(
    tabState: NeoNavHostState.ScreenState.TabState,
    communityWebFragmentProvider: CommunityWebFragmentProvider,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TopAppBar(
            title = { Text("Community") },
            modifier = Modifier.heightIn(min = 6.gp),
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
        )
        val version = remember { mutableStateOf<NeoNavDeepLinkConfig.Community?>(null) }
        // The fragment manager comes from the host activity, so a host that is not a
        // FragmentActivity fails at once with an error.
        val activity = LocalContext.getActivity() as? FragmentActivity
            ?: error("Unsupported activity type")
        AndroidViewBindingWithLifecycle(
            NeonavCommunityFragmentContainerBinding::inflate,
            tabState.isSelected,
        ) {
            val binding = this
            // Replace the fragment when the container holds none yet or when the tab's deep-link
            // config differs from the one last applied. For example, a new community URL swaps in
            // a fresh fragment, while an unchanged config keeps the current one.
            if (binding.root.getFragment<Fragment?>() == null || version.value != tabState.deepLinkConfig) {
                version.value = tabState.deepLinkConfig as? NeoNavDeepLinkConfig.Community
                val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    binding.root.id,
                    communityWebFragmentProvider.get(
                        AccessPoint.BottomNav,
                        (tabState.deepLinkConfig as? NeoNavDeepLinkConfig.Community)?.url,
                    ),
                )
                fragmentTransaction.commit()
            }
        }
    }
}
