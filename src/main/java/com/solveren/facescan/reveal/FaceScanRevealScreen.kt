/*
 * Renders a screen that compares two habit paths, driven entirely by the FaceScanRevealState
 * passed in. The screen keeps no selection state of its own. The dispatch callback is published
 * through a composition local, so nested composables can send actions without passing the callback
 * down by hand. Tapping the toggle sends ToggleHabit, and tapping the bottom button sends
 * ChooseGoodHabitsButtonTapped. When a new state arrives with a different selectedHabits, the
 * toggle colour animates, the picture area crossfades, and the outcome title and two-column
 * outcome grid transition in.
 */
package com.solveren.facescan.reveal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.facescan.R
import com.solveren.facescan.ui.Option
import com.solveren.facescan.ui.SwitchButton
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Holds the callback that FaceScanRevealScreen provides; it is read through LocalDispatch.current,
 * so composables that read it must run inside that provider to receive the screen's dispatch.
 */
private val LocalDispatch: ProvidableCompositionLocal<(FaceScanRevealAction)->Unit> = localDispatchOf()

/**
 * Shows the good-habit variant by copying previewState with selectedHabits set to Habits.Good; the
 * dispatch lambda discards every action, so tapping does nothing in the preview.
 */
@Preview
@Composable
private fun GoodHabitsScreenPreview() {
    FaceScanRevealTheme {
        FaceScanRevealScreen(
            state = previewState.copy(selectedHabits = Habits.Good),
            dispatch = { },
        )
    }
}

/**
 * previewState already has selectedHabits set to Habits.Bad, so this copy keeps the same value and
 * only makes the variant explicit.
 */
@Preview
@Composable
private fun BadHabitsScreenPreview() {
    FaceScanRevealTheme {
        FaceScanRevealScreen(
            state = previewState.copy(selectedHabits = Habits.Bad),
            dispatch = { },
        )
    }
}

/**
 * Face Scan Reveal Screen composable
 * @param state The screen state to display
 * @param dispatch The function to use when dispatching an action to this screen model
 * @param modifier The modifier to apply to this layout
 */
@Composable
fun FaceScanRevealScreen(
    state: FaceScanRevealState,
    dispatch: (FaceScanRevealAction) -> Unit,
    modifier: Modifier = Modifier,
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
    // Children stack top to bottom; the outcomes section is the only child with weight(1f), so it
    // takes all the height left after the title, subtitle, toggle, button and fixed spacers.
    Column(
        modifier = modifier.background(color = MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(20.dp))
        Text(
            text = state.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h1,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = state.subtitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2,
        )
        // Tapping only dispatches ToggleHabit; the highlighted side changes only when the caller
        // supplies a new state with a different selectedHabits.
        HabitsSwitchButton(
            state = state,
            modifier = Modifier.padding(12.dp),
        )
        OutcomesSection(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        Spacer(Modifier.height(24.dp))
        // Dispatches the same action whichever habits are shown; state.buttonEnabled alone decides
        // whether the button responds.
        Neo.Button(
            onClick = { dispatch(FaceScanRevealAction.ChooseGoodHabitsButtonTapped) },
            modifier = Modifier.padding(horizontal = 12.dp),
            text = state.buttonText,
            style = NeoButtonDefaults.primary.large,
            enabled = state.buttonEnabled,
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun HabitsSwitchButton(
    modifier: Modifier,
    state: FaceScanRevealState,
) {
    // Reads the dispatch that FaceScanRevealScreen provided, so the toggle can send actions
    // without taking a callback parameter.
    val dispatch = LocalDispatch.current
    // Animates with a spring between two theme colours instead of jumping. For example, switching
    // from Good to Bad moves the colour from secondaryVariant towards secondary over several
    // frames.
    val habitColor: Color by animateColorAsState(
        targetValue = when (state.selectedHabits) {
            Habits.Good -> MaterialTheme.colors.secondaryVariant
            Habits.Bad -> MaterialTheme.colors.secondary
        },
        animationSpec = spring(),
    )

    // Good maps to Option.Left and Bad to Option.Right; both labels come from
    // state.habitSwitchButton, so the same mapping must be kept in the when expressions inside
    // each option.
    SwitchButton(
        modifier = modifier.shadow(
            elevation = 8.dp,
            shape = RoundedCornerShape(28.dp),
        ),
        onClick = { dispatch(FaceScanRevealAction.ToggleHabit) },
        backgroundColor = habitColor,
        selectedOption = when (state.selectedHabits) {
            Habits.Good -> Option.Left
            Habits.Bad -> Option.Right
        },
        leftOption = {
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the selected side shows an icon followed by a 2dp gap. Its label uses the
                // background colour, while the unselected label uses onBackground.
                if (state.selectedHabits == Habits.Good) {
                    Icon(
                        painter = painterResource(R.drawable.ic_round_checkmark),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colors.background,
                    )
                    Spacer(Modifier.width(2.dp))
                }
                Text(
                    text = state.habitSwitchButton.leftOptionText,
                    color = if (state.selectedHabits == Habits.Good) MaterialTheme.colors.background else MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        },
        rightOption = {
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (state.selectedHabits == Habits.Bad) {
                    // size comes before padding, so the 16dp box is inset by 2dp on each side and
                    // the glyph draws at 12dp, while the left-side checkmark uses the full 16dp.
                    Icon(
                        painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(2.dp),
                        tint = MaterialTheme.colors.background,
                    )
                    Spacer(Modifier.width(2.dp))
                }
                Text(
                    text = state.habitSwitchButton.rightOptionText,
                    color = if (state.selectedHabits == Habits.Bad) MaterialTheme.colors.background else MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        },
    )
}

@Composable
private fun OutcomesSection(
    state: FaceScanRevealState,
    modifier: Modifier = Modifier,
) {
    // Read once here and also passed into the second AnimatedContent key, so the outcome text and
    // grid update whenever selectedOutcomes changes.
    val outcomes = state.selectedOutcomes
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Use a box to set the correct height of the outcomes section.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Keyed on selectedHabits, so a change fades the old background and picture out while
            // the new ones fade in. The content uses the lambda's habits rather than state, so the
            // outgoing frame keeps its old drawables until it disappears.
            AnimatedContent(
                targetState = state.selectedHabits,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { habits ->
                HabitsBackground(
                    habits = habits,
                )
                // Crop scales the picture to fill the whole area and cuts off any overflow rather
                // than leaving empty bands.
                Image(
                    painter = painterResource(
                        when (habits) {
                            Habits.Bad -> R.drawable.bad_30_years
                            Habits.Good -> R.drawable.good_30_years
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // Keyed on the pair, so a transition runs when either the habits or the outcomes change;
        // no transitionSpec is given, so the default AnimatedContent transition applies.
        // Destructuring the key means the outgoing column keeps showing its own title and items
        // during the transition.
        AnimatedContent(targetState = state.selectedHabits to outcomes) { (habits, outcomes) ->
            Column {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = outcomes.title,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1,
                )

                Spacer(Modifier.height(6.dp))

                // habits picks the icon and tint for every row, and outcomes.outcomes supplies one
                // grid cell per string.
                HabitsGrid(
                    habits = habits,
                    items = outcomes.outcomes,
                    modifier = Modifier.padding(horizontal = 12.dp),
                )

                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

@Composable
internal fun HabitsGrid(
    habits: Habits,
    items: List<String>,
    modifier: Modifier = Modifier,
) {
    // Two fixed columns are filled row by row: index 0 goes left, index 1 goes right, index 2
    // starts the next row, and so on.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
    ) {
        // Odd indexes fall in the right column and get an 8dp start gap. For example, index 3
        // gives 3 % 2 = 1, so 8dp, while index 2 gives 0dp. The 4dp bottom padding separates rows.
        itemsIndexed(items) { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 0.dp,
                        start = if (index % 2 == 0) 0.dp else 8.dp,
                        end = 0.dp,
                        bottom = 4.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Icon and label are aligned by baseline so the glyph sits on the text line
                // instead of at the row top; the glyph and its tint both switch with habits.
                Icon(
                    painter = when (habits) {
                        Habits.Bad -> painterResource(com.solveren.common.ui.R.drawable.ic_close)
                        Habits.Good -> painterResource(R.drawable.ic_lean_star)
                    },
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .alignByBaseline(),
                    tint = when (habits) {
                        Habits.Bad -> NoomColor.tarocco
                        Habits.Good -> NoomColor.sunflower
                    },
                )
                // padding on a Spacer adds 4dp on every side, giving an 8dp gap between icon and
                // text.
                Spacer(Modifier.padding(4.dp))
                Text(
                    text = item,
                    modifier = Modifier.alignByBaseline(),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

@Composable
private fun HabitsBackground(
    habits: Habits,
    modifier: Modifier = Modifier,
) {
    // Bad paints a vertical gradient that runs from white at the top to a fixed colour at the
    // bottom. Good draws a background picture cropped to fill the area and blurred with a 12dp
    // radius.
    when (habits) {
        Habits.Bad -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.White,
                                Color(0xFFFC7462),
                            ),
                        ),
                    ),
            )
        }
        Habits.Good -> {
            Image(
                painter = painterResource(R.drawable.good_habits_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(radius = 12.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Preview data for Face Scan Reveal Screen
 */
val previewState: FaceScanRevealState = FaceScanRevealState(
    title = "Meet you in 30 years",
    subtitle = "Which path will you choose?",
    selectedHabits = Habits.Bad,
    buttonText = "I choose good habits!",
    habitSwitchButton = FaceScanRevealState.HabitSwitchButton(
        leftOptionText = "Good habits",
        rightOptionText = "Bad habits",
    ),
    goodOutcomes = Outcomes(
        "",
        "",
        "With good habits, you may feel...",
        listOf(
            "Independent",
            "Energetic",
            "Strong mobility",
            "Stable mood",
        ),
    ),
    badOutcomes = Outcomes(
        "",
        "",
        "With bad habits, you may feel...",
        listOf(
            "Dependent on care",
            "Fatigued",
            "Immobile",
            "Chronic illness",
        ),
    ),
)
