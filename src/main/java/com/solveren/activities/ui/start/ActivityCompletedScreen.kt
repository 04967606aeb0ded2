/*
 * Renders the end screen of an activity flow: a completion image, a title and message, a
 * like/dislike feedback row, and action buttons that depend on where the flow started. The top
 * composable dispatches LoadFeedback once when it enters composition. It then provides the
 * caller's dispatch through a composition local, which FeedbackRow and Buttons read instead of
 * taking it as a parameter. The screen keeps no state of its own: it draws only from the
 * CompletedViewState it is given, and every tap leaves as a StartActivityAction passed to that
 * dispatch.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.activities.R
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.repo.Feedback
import com.solveren.activities.domain.start.CompletedActions
import com.solveren.activities.domain.start.NavigatingActions
import com.solveren.activities.domain.start.NavigationIntent
import com.solveren.activities.domain.start.StartActivityAction
import com.solveren.activities.ui.start.viewstate.CompletedViewState
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Carries the dispatch lambda down to the private composables. It is provided only inside
 * ActivityCompletedScreen, so FeedbackRow and Buttons are meant to run within that provider.
 */
private val LocalDispatch = localDispatchOf<StartActivityAction>()

@Composable
fun ActivityCompletedScreen(state : CompletedViewState, dispatch : (StartActivityAction) -> Unit) {
    // The constant key means the effect runs once each time the screen enters composition, not on
    // every recomposition. Until state.feedback carries a value, both thumb icons show as
    // unfilled.
    LaunchedEffect(true) {
        dispatch(StartActivityAction.CompletedAction(CompletedActions.LoadFeedback))
    }

    // Everything in this block reads dispatch from LocalDispatch, so moving Buttons or FeedbackRow
    // outside it would detach them from the caller's lambda.
    CompositionLocalProvider(LocalDispatch provides dispatch){

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(NoomColor.sky),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The image is decorative: a null contentDescription lets accessibility services skip
            // it.
            Image(
                painter = painterResource(id = R.drawable.ic_activityengaged_completed),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 70.dp)
                    .padding(horizontal = 5.gp)
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
            )

            Text(
                text = stringResource(id = R.string.activity_perform_completed_title),
                modifier = Modifier
                    .padding(top = 2.gp)
                    .align(alignment = Alignment.CenterHorizontally),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2
            )

            Text(
                text = stringResource(id = R.string.activity_perform_completed_message),
                modifier = Modifier
                    .padding(top = 2.gp)
                    .padding(horizontal = 2.gp)
                    .align(alignment = Alignment.CenterHorizontally),
                color = NoomColor.grey4,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )

            // The feedback value passes straight through from state, so the selected thumb always
            // mirrors the view state rather than the last tap.
            FeedbackRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 4.5.gp)
                    .padding(horizontal = 2.gp),
                feedback = state.feedback
            )

            // The weighted spacer takes all remaining column height, which pins the buttons to the
            // bottom edge; without it they would sit directly under the feedback row.
            Spacer(modifier = Modifier.weight(1f))

            Buttons(source = state.source)
        }
    }
}

/**
 * Chooses the bottom buttons by source. The navigation branches wrap a NavigationIntent in
 * NavigationAction, while the fallback dispatches CompletedActions and leaves the destination to
 * whatever handles them.
 */
@Composable
private fun Buttons(source: Source) {
    val dispatch = LocalDispatch.current
    // CoursepackToolbelt leads back to the toolbelt, and SuccessKit and DeepLink close the flow.
    // Every other source, ActivityTracker included, reaches the else branch, so a newly added Source
    // value silently gets the log-mood and skip pair.
    when (source) {
        // Shows a single button whose padding is equal on all sides. It leads to the
        // CoursePackToolbelt intent rather than closing the flow.
        Source.CoursepackToolbelt -> {
            SecondaryButton(
                text = stringResource(R.string.activity_return_to_toolbelt),
                onClick = {
                    dispatch(
                        StartActivityAction.NavigationAction(
                            NavigatingActions.Navigate(NavigationIntent.CoursePackToolbelt)
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp, vertical = 2.gp)
            )
        }

        Source.SuccessKit,
        Source.DeepLink -> {
            SecondaryButton(
                text = stringResource(R.string.activity_return_to_home),
                onClick = {
                    dispatch(
                        StartActivityAction.NavigationAction(
                            NavigatingActions.Navigate(NavigationIntent.Close)
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp, vertical = 2.gp)
            )
        }

        else -> {
            // This button has no vertical padding, so it sits flush above the skip button. The
            // skip button's vertical 2.gp supplies both the gap between them and the margin to the
            // bottom edge.
            SecondaryButton(
                text = stringResource(R.string.activity_completed_screen_log_mood),
                onClick = { dispatch(StartActivityAction.CompletedAction(CompletedActions.GoToLogMood)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp),
            )

            TertiaryButton(
                text = stringResource(R.string.activity_completed_screen_skip),
                onClick = { dispatch(StartActivityAction.CompletedAction(CompletedActions.Skip)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.gp, vertical = 2.gp)
            )
        }
    }
}

/**
 * Shows a label and a thumbs-up and thumbs-down pair. A tap dispatches GiveFeedback with that
 * choice, but the icons change only when a new feedback value comes back through state. Tapping an
 * already selected thumb dispatches the same value again, and the row has no action of its own to
 * clear a choice.
 */
@Composable
private fun FeedbackRow(modifier : Modifier, feedback : Feedback?) {
    val dispatch = LocalDispatch.current
    // The caller's modifier comes before background, so its padding insets the translucent rounded
    // fill rather than surrounding it.
    Row(
        modifier = modifier
            .background(
                color = NoomColor.white.copy(alpha = 0.5f),
                shape = RoundedCornerShape(1.gp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.activity_perform_completed_feedback),
            modifier = Modifier
                .padding(start = 2.gp)
                .align(alignment = Alignment.CenterVertically),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p4medium
        )

        // The weighted spacer pushes both icon buttons to the end of the row, leaving the label at
        // the start.
        Spacer(modifier = Modifier.weight(1f))

        IconButton(
            onClick = { dispatch(StartActivityAction.CompletedAction(CompletedActions.GiveFeedback(Feedback.Like))) },
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
        ) {
            // The filled drawable is used only when feedback equals Like. For example, Like gives
            // a filled upright thumb here and an unfilled turned thumb below, while null leaves
            // both unfilled.
            Icon(
                painter = painterResource(
                    id = if (feedback == Feedback.Like)
                        R.drawable.ic_like_filled
                    else
                        R.drawable.ic_like_unfilled
                ),
                contentDescription = null
            )
        }

        // The start padding of 2.gp separates the two thumbs. The first button has no padding, so
        // it sits directly against the spacer.
        IconButton(
            onClick = { dispatch(StartActivityAction.CompletedAction(CompletedActions.GiveFeedback(Feedback.Dislike))) },
            modifier = Modifier
                .padding(start = 2.gp)
                .align(alignment = Alignment.CenterVertically)
        ) {
            // The dislike icon reuses the like drawables turned by ROTATE_THUMB_ANGLE, so no
            // separate thumbs-down asset is needed. Replacing the like drawables changes both
            // buttons.
            Icon(
                painter = painterResource(
                    id = if (feedback == Feedback.Dislike)
                        R.drawable.ic_like_filled
                    else
                        R.drawable.ic_like_unfilled
                ),
                contentDescription = null,
                modifier = Modifier
                    .rotate(ROTATE_THUMB_ANGLE)
            )
        }
    }
}

/**
 * With ActivityTracker as the source, this preview reaches the fallback branch with log-mood and
 * skip. The no-op dispatch means the LoadFeedback effect and every tap do nothing here.
 */
@Preview
@Composable
private fun PreviewScreenNotLiked() {
    CompassTheme {
        ActivityCompletedScreen(
            state = CompletedViewState(
                source = Source.ActivityTracker,
                feedback = null
            ),
            dispatch = {}
        )
    }
}

/**
 * The only preview that reaches the toolbelt branch. No preview covers SuccessKit or DeepLink.
 */
@Preview
@Composable
private fun PreviewScreenFromCoursePack() {
    CompassTheme {
        ActivityCompletedScreen(
            state = CompletedViewState(
                source = Source.CoursepackToolbelt,
                feedback = null
            ),
            dispatch = {}
        )
    }
}

/**
 * Shows the dislike thumb filled and turned, with the like thumb left unfilled.
 */
@Preview
@Composable
private fun PreviewScreenDisliked() {
    CompassTheme {
        ActivityCompletedScreen(
            state = CompletedViewState(
                source = Source.ActivityTracker,
                feedback = Feedback.Dislike
            ),
            dispatch = {}
        )
    }
}

/**
 * Shows the like thumb filled and upright, with the dislike thumb unfilled and turned.
 */
@Preview
@Composable
private fun PreviewScreenLiked() {
    CompassTheme {
        ActivityCompletedScreen(
            state = CompletedViewState(
                source = Source.ActivityTracker,
                feedback = Feedback.Like
            ),
            dispatch = {}
        )
    }
}

/**
 * A 180-degree turn flips the thumb icon upside down, which makes the like drawable read as a
 * dislike.
 */
private const val ROTATE_THUMB_ANGLE = 180f
