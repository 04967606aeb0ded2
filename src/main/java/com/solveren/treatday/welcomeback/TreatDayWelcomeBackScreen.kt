/*
 * Renders the treat-day welcome-back screen from a TreatDayWelcomeBackState and reports user
 * actions as TreatDayWelcomeBackEvent values. TreatDayWelcomeBackScreen puts the dispatch function
 * into LocalDispatch and places everything under an app bar. It then picks the body by state:
 * Content gets the option list, the optional big-picture recap and the commit button, while every
 * other state gets a spinner. The screen holds no state of its own, so a tap only sends
 * OptionSelected or CommitClicked. The highlighted option and the button's enabled flag appear
 * only after the caller passes back a new state.
 */
package com.solveren.treatday.welcomeback

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.treatday.R
import com.solveren.treatday.YourBigPicture
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the event dispatcher for this screen. TreatDayWelcomeBackScreen provides it and
 * TreatDayContentScreen reads it, so dispatch does not have to be passed through each layer of
 * composables.
 */
private val LocalDispatch = localDispatchOf<TreatDayWelcomeBackEvent>()

/**
 * Stacks the elevated app bar above the given content in a column that fills the screen. The
 * content gets whatever space is left below the bar.
 */
@Composable
private fun AppBarContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The shadow comes from this Surface's elevation, which is why AppBar sets its own
        // elevation to zero.
        Surface(
            elevation = 1.gp
        ) {
            AppBar()
        }
        content()
    }
}

// No title; the navigation icon's own tap leaves the screen. The Surface around it draws the
// shadow, so the bar itself has none.
@Composable
private fun AppBar() = NoomAppBar(title = {}, elevation = 0.dp)

/**
 * Draws one tappable radio-style row. The selected flag sets the background colour, the radio
 * image and the text colour together, so selected and unselected rows never show mixed styling.
 */
@Composable
private fun ChoiceItem(
    @StringRes textRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before background so both the fill and the click
    // ripple get rounded corners. clickable comes before padding so the padded area is part of the
    // tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 7.gp)
            .clip(RoundedCornerShape(1.gp))
            .background(color = if (selected) NoomColor.lagoon else NoomColor.offWhite)
            .clickable { onClick() }
            .padding(2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio image is decorative, with no content description; the label text beside it
        // names the choice.
        Image(
            painter = painterResource(id = if (selected) R.drawable.img_radio_circle_selected else R.drawable.img_radio_circle_default),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(2.gp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = textRes),
                color = if (selected) NoomColor.white else NoomColor.almostBlack(),
                style = NoomTypography.p3
            )
        }
    }
}

/**
 * Shows the title and exactly three fixed choices. Each row is marked selected by comparing its
 * constant with response, so any other value, such as None, leaves all three rows unselected.
 */
@Composable
private fun TreatDayChoiceSelectionList(
    response: TreatDayWelcomeBackResponse,
    onSelect: (choice: TreatDayWelcomeBackResponse) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.treat_day_big_picture_choice_selection_title),
            style = NoomTypography.p2medium
        )
        Spacer(modifier = Modifier.height(2.gp))
        // Tapping a row that is already selected sends the same value again rather than clearing
        // it; the rows cannot be deselected from here.
        ChoiceItem(
            textRes = R.string.treat_day_big_picture_choice_one,
            selected = response == TreatDayWelcomeBackResponse.GuiltFreeDay,
            onClick = {
                onSelect(TreatDayWelcomeBackResponse.GuiltFreeDay)
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        ChoiceItem(
            textRes = R.string.treat_day_big_picture_choice_two,
            selected = response == TreatDayWelcomeBackResponse.PracticedHealthyHabits,
            onClick = {
                onSelect(TreatDayWelcomeBackResponse.PracticedHealthyHabits)
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        ChoiceItem(
            textRes = R.string.treat_day_big_picture_choice_three,
            selected = response == TreatDayWelcomeBackResponse.PrivacyRequested,
            onClick = {
                onSelect(TreatDayWelcomeBackResponse.PrivacyRequested)
            }
        )
    }

}

/**
 * Lays out a scrolling body above a fixed button area. Both the option taps and the commit tap go
 * to the dispatcher taken from LocalDispatch.
 */
@Composable
fun TreatDayContentScreen(content: TreatDayWelcomeBackState.Content, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) lets the scrolling column take only the height it needs, up to
        // the space that is left. On a tall list it scrolls instead of pushing the button box off
        // screen, and on a short one the button sits right under the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1.0f, fill = false)
                .testTag(WELCOME_BACK_JOURNEY_TREAT_DAY_TEST_TAG),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.img_treat_day),
                    contentDescription = null,
                    modifier = Modifier.size(12.5.gp),
                    contentScale = ContentScale.FillHeight
                )
            }
            // The list shows content.selectedOption and does not change it. A tap only dispatches
            // OptionSelected, and the new highlight appears once a new Content state arrives.
            TreatDayChoiceSelectionList(
                response = content.selectedOption, onSelect = { response ->
                    dispatch(TreatDayWelcomeBackEvent.OptionSelected(response))
                }
            )
            // When bigPicture is null, both the recap section and its 30 dp spacer are left out.
            content.bigPicture?.let {
                Spacer(Modifier.height(30.dp))
                YourBigPicture(picture = it)
            }
        }
        Box(
            modifier = Modifier
                .background(NoomColor.offWhite)
                .fillMaxWidth()
                .padding(2.gp),
            contentAlignment = Alignment.TopStart
        ) {
            // The commit button stays disabled while selectedOption is None, so CommitClicked can
            // only be sent after one of the three choices has been dispatched and reflected back
            // in the state.
            PrimaryButton(
                text = stringResource(id = R.string.treat_day_big_picture_button_commit),
                onClick = {
                    dispatch(TreatDayWelcomeBackEvent.CommitClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(WELCOME_BACK_JOURNEY_COMMIT_TREAT_DAY_TEST_TAG),
                enabled = content.selectedOption != TreatDayWelcomeBackResponse.None
            )
        }
    }
}

/**
 * A full-size box with a centred progress indicator, used for every state except Content.
 */
@Composable
private fun TreatDayLoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Preview
@Composable
private fun TreatDayWelcomeBackContentScreenPreview() {
    // Builds a preview state with the third option already selected and a recap, so the preview
    // shows a highlighted row, an enabled button and the big-picture section.
    val content = TreatDayWelcomeBackState.Content(
        bigPicture = YourBigPicture(
            superGoal = "This is my super goal",
            ultimateWhy = "This is my ultimate why",
        ),
        emptyList(),
        selectedOption = TreatDayWelcomeBackResponse.PrivacyRequested
    )
    TreatDayWelcomeBackScreen(
        dispatch = {},
        state = content
    )
}

@Preview
@Composable
private fun TreatDayWelcomeBackSavingScreenPreview() {
    TreatDayWelcomeBackScreen(
        dispatch = {},
        state = TreatDayWelcomeBackState.Saving
    )
}

/**
 * The entry point: provides dispatch through LocalDispatch and then chooses the body by state
 * type. The modifier parameter is passed on only in the loading branch.
 */
@Composable
fun TreatDayWelcomeBackScreen(
    state: TreatDayWelcomeBackState,
    dispatch: (TreatDayWelcomeBackEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        AppBarContainer {
            // Loading, Saving and Finishing share one spinner, so they look identical; only
            // Content shows interactive controls.
            when (state) {
                is TreatDayWelcomeBackState.Content -> {
                    TreatDayContentScreen(content = state)
                }
                is TreatDayWelcomeBackState.Loading, is TreatDayWelcomeBackState.Saving, is TreatDayWelcomeBackState.Finishing -> {
                    TreatDayLoadingScreen(modifier)
                }
            }
        }
    }
}

/**
 * Shows the super goal and ultimate why, each under its own heading in a bordered box. This
 * function shares its name with the YourBigPicture type. A call with picture = resolves here,
 * while the preview's superGoal/ultimateWhy call builds the type.
 */
@Composable
private fun YourBigPicture(
    picture: YourBigPicture,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.treat_day_big_picture_recommit_title),
            style = NoomTypography.p2
        )
        Spacer(modifier = Modifier.height(3.gp))
        Text(
            text = stringResource(id = R.string.treat_day_big_picture_recommit_ybp),
            style = NoomTypography.p2medium
        )
        Spacer(modifier = Modifier.height(1.gp))
        // The user's own text goes in this box. Background and border use the same 4 dp rounded
        // shape, so the fill stays inside the outline.
        Text(
            text = picture.superGoal,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = NoomColor.offWhite, shape = RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = NoomColor.sand2, shape = RoundedCornerShape(4.dp))
                .padding(2.gp),
            style = NoomTypography.p2
        )
        Spacer(modifier = Modifier.height(3.gp))
        Text(
            text = stringResource(id = R.string.treat_day_big_picture_recommit_yug),
            style = NoomTypography.p2medium
        )
        Spacer(modifier = Modifier.height(1.gp))
        Text(
            text = picture.ultimateWhy,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = NoomColor.offWhite, shape = RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = NoomColor.sand2, shape = RoundedCornerShape(4.dp))
                .padding(2.gp),
            style = NoomTypography.p2
        )
        // This bottom spacer keeps the last box from touching the end of the scrolling area.
        Spacer(modifier = Modifier.height(3.gp))
    }
}

/**
 * These tags are set on the commit button and on the scrolling body, so UI tests can find those
 * nodes by them.
 */
internal const val WELCOME_BACK_JOURNEY_COMMIT_TREAT_DAY_TEST_TAG = "iCommitButton"
internal const val WELCOME_BACK_JOURNEY_TREAT_DAY_TEST_TAG = "welcomeBackScreen"
