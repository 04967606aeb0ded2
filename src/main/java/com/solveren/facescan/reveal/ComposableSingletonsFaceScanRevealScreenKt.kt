/*
 * Holds composable lambdas as fixed values of one object. One draws a habits page from a Habits
 * and Outcomes pair inside an AnimatedContent scope, with a markdown title above a habits grid.
 * The other two draw FaceScanRevealScreen from previewState with a dispatch that does nothing: one
 * shows Habits.Good selected and one shows the state unchanged.
 */
package com.solveren.facescan.reveal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.solveren.ui.common.strings.rememberMarkdown

/**
 * Shared composable lambdas for the face scan reveal screen and its previews.
 */
@Suppress("ktlint:standard:property-naming","ktlint:standard:backing-property-naming")
internal object ComposableSingletonsFaceScanRevealScreenKt {
  /**
   * Content of one habits page: the markdown title followed by the habits grid.
   */
  internal val lambda1560639518: @Composable AnimatedContentScope.(Pair<Habits, Outcomes>) -> Unit = { pair: Pair<Habits, Outcomes> ->
            val (habits, outcomes) = pair
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The outcomes title is treated as markdown and turned into an AnnotatedString
                // before it is shown.
                val markdownText: AnnotatedString = rememberMarkdown(outcomes.title)
                // padding(24.dp, 0.dp) gives 24.dp left and right and none above or below, which
                // matches the grid's horizontal inset below.
                Text(
                    modifier = Modifier.padding(24.dp, 0.dp), 
                    text = markdownText, 
                    color = MaterialTheme.colors.onBackground, 
                    style = MaterialTheme.typography.body1)
                
                // The grid gets the selected Habits together with this page's outcomes list. It
                // sits 12.dp below the title and is inset 24.dp on each side.
                HabitsGrid(
                    habits = habits,
                    items = outcomes.outcomes,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 24.dp)
                )
            }
    }

  /**
   * Preview with selectedHabits set to Habits.Good. The empty dispatch drops every action.
   */
  internal val lambda1028086497: @Composable () -> Unit = {
            FaceScanRevealScreen(
                state = previewState.copy(selectedHabits = Habits.Good),
                dispatch = {}
            )
    }

  /**
   * Preview of previewState exactly as defined. The empty dispatch ignores every action.
   */
  internal val lambda1870153575: @Composable () -> Unit = {
            FaceScanRevealScreen(
                state = previewState,
                dispatch = {}
            )
    }
}
