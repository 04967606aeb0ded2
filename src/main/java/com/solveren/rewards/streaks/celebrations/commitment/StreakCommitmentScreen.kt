/*
 * Renders a screen where the user picks a streak length from a list of options and then commits to
 * it. The first overload gets the view model, asks its store to load, and chooses between a
 * loading screen and the content overload based on the store's current state. The content overload
 * keeps no state of its own. It draws whatever Content it receives and sends each option tap to
 * the store as a SelectOption action, so a highlight changes only when the store emits new
 * Content. The commit button calls onDismiss and sends no action.
 */
package com.solveren.rewards.streaks.celebrations.commitment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solveren.rewards.R
import com.solveren.rewards.streaks.StreaksTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.Dark
import com.solveren.ui.neo.theme.NeoUiTheme

@Composable
fun StreakCommitmentScreen(
    factory: ViewModelProvider.Factory? = null,
    onDismiss: () -> Unit,
) {
    // Passing a null factory lets viewModel fall back to its default factory.
    val model = viewModel<StreakCommitment.ViewModel>(factory = factory)
    with(model) {
        // The key is the constant Unit, so Load is sent when the screen first enters composition
        // and not again on recomposition.
        LaunchedEffect(Unit) { store.send(StreakCommitment.Action.Load) }

        StreaksTheme {
            // With minActiveState RESUMED, the flow is collected only while the lifecycle is at
            // least resumed. Below that, the last collected value stays on screen.
            when (val state = store.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED).value) {
                StreakCommitment.State.Loading ->
                    LoadingScreen(Modifier.fillMaxSize())

                is StreakCommitment.State.Content ->
                    StreakCommitmentScreen(
                        state = state,
                        dispatch = store::send,
                        onDismiss = { onDismiss() },
                    )
            }
        }
    }
}

@Composable
fun StreakCommitmentScreen(
    state: StreakCommitment.State.Content,
    dispatch: (StreakCommitment.Action) -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        // The weight makes this column take all height left after the commit button, so the button
        // stays pinned at the bottom while the rest scrolls.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(32.dp))

            // The headline joins the first name and three string resources with no separators
            // added in code, so any spacing must come from the resources. Only the middle resource
            // is italic.
            Text(
                text = buildAnnotatedString {
                    append(state.firstName)
                    append(stringResource(R.string.commit_to_your))

                    withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                        append(stringResource(R.string.space_daily))
                    }

                    append(stringResource(R.string.space_habits))
                },
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(24.dp))

            // Each option gets one button, and the option's list index is both the selection key
            // and the action payload. For example, if selectedOptionIndex is 1, the second button
            // gets a sky background, blueberry text and subtitle1. Every other button gets a
            // blueberry background, onSurface text and subtitle2. A null index highlights nothing.
            state.options.forEachIndexed { index, option ->
                val isSelected = state.selectedOptionIndex == index
                val shape = RoundedCornerShape(8.dp)
                val backgroundColor = if (isSelected) NoomColor.sky else NoomColor.blueberry
                val contentColor = if (isSelected) NoomColor.blueberry else MaterialTheme.colors.onSurface

                Button(
                    onClick = {
                        dispatch(StreakCommitment.Action.SelectOption(index))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = backgroundColor,
                        contentColor = contentColor,
                    ),
                ) {
                    // option.streakLength fills the format argument of the d_day_streak resource.
                    Text(
                        text = stringResource(R.string.d_day_streak, option.streakLength),
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = if (isSelected) {
                            MaterialTheme.typography.subtitle1
                        } else {
                            MaterialTheme.typography.subtitle2
                        }
                    )
                }
            }

            Spacer(Modifier.weight(1f))

            // The image has a null contentDescription, so accessibility services treat it as
            // decoration.
            Image(
                painter = painterResource(R.drawable.streak_commitment),
                contentDescription = null,
                modifier = Modifier.height(144.dp),
            )

            Spacer(Modifier.weight(1f))
        }

        // The button stays disabled until an option is selected, which the null check on
        // selectedOptionIndex reflects.
        Neo.Button(
            onClick = { onDismiss() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = NeoButtonDefaults.primary.large,
            enabled = state.selectedOptionIndex != null,
            text = stringResource(R.string.commit_to_my_goal),
        )
    }
}

@Preview
@Composable
fun StreakCommitmentScreenPreview() {
    // The preview applies the Neo dark theme to an empty Surface, so neither screen overload is
    // rendered in it.
    NeoUiTheme.Dark {
        Surface {

        }
    }
}
