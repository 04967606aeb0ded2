package com.solveren.rewards.streaks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import com.solveren.rewards.R
import com.solveren.rewards.streaks.StreakStatusView.Action.Load
import com.solveren.rewards.streaks.StreakStatusView.State.Content
import com.solveren.rewards.streaks.StreakStatusView.State.Hidden
import com.solveren.rewards.streaks.StreakStatusView.State.Loading
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.Active
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.InDanger
import com.solveren.rewards.streaks.StreakStatusView.StreakStatus.Inactive
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * A view which displays the [StreakStatus] and current streak length.
 */
@Composable
internal fun StreakStatusView(
    modifier: Modifier = Modifier,
    factory: ViewModelProvider.Factory? = null,
) {
    // Throws IllegalStateException when no owner is provided; the view model is scoped to this
    // owner, so it outlives recomposition.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without default extras fall back to empty extras; a null factory leaves viewModel to
    // use its default factory.
    val extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    val viewModel = viewModel<StreakStatusView.ViewModel>(viewModelStoreOwner, factory = factory, extras = extras)
    // The state is collected only while at least RESUMED; below that, the last collected value is
    // kept.
    val state = viewModel.store.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value

    // Keyed on Unit, so Load is sent once each time this enters composition, not on recomposition.
    // Re-entering sends it again to the same retained store.
    LaunchedEffect(Unit) {
        viewModel.store.send(Load)
    }

    // Loading and Hidden draw nothing, so the view takes no space until content arrives.
    when (state) {
        Loading, Hidden -> Unit
        is Content -> StreakStatusView(state, modifier)
    }
}

@Composable
private fun StreakStatusView(
    content: Content,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically, // All items are vertically centered.
        horizontalArrangement = Arrangement.Start
    ) {
        // A null description makes screen readers skip the icon; the count text is still read.
        Image(painter = painterResource(icon(status = content.status)), contentDescription = null)
        Spacer(Modifier.width(4.dp))
        Text(
            text = content.count.toString(),
            color = color(status = content.status),
            style = NoomTypography.p1medium,
        )
    }
}

@Preview
@Composable
private fun ActiveStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 10,
            status = Active,
        )
    )
}

@Preview
@Composable
private fun InDangerStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 10,
            status = InDanger,
        )
    )
}

@Preview
@Composable
private fun InactiveStreakStatusPreview() {
    StreakStatusView(
        content = Content(
            count = 0,
            status = Inactive,
        )
    )
}

/**
 * The when is exhaustive, so a new StreakStatus will not compile until it has a color and an icon.
 */
@Composable
private fun color(status: StreakStatus): Color = when (status) {
    Inactive -> NoomColor.grey2
    Active -> NoomColor.grey4
    InDanger -> Color(0xFFD6241B)
}

@Composable
private fun icon(status: StreakStatus): Int = when (status) {
    Inactive -> R.drawable.ic_streak_inactive
    Active -> R.drawable.ic_streak_active
    InDanger -> R.drawable.ic_streak_in_danger
}
