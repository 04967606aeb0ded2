/*
 * Shows the fork interstitial as a Compose dialog asking whether to keep going or come back
 * tomorrow. The renderer builds the dialog from Day1ForkScreen and wires its two buttons to store
 * CONTINUE or STOP through the repo and then dismiss. A stored STOP is what the article filter
 * reacts to. Day1ForkScreen stacks a single confetti burst over a column holding a trophy
 * animation, heading, body, prompt, an optional up-next row and two full-width buttons.
 */
package com.solveren.home.day1fork

import android.content.Context
import com.solveren.home.Day1Fork
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.home.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.compassShapes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassOutlineButton

class Day1ForkInterstitialRenderer @Inject constructor(
  private val day1ForkChoiceRepo: Day1ForkChoiceRepo,
) {
  fun render(context: Context, interstitial: Day1Fork) {
    // Declared before the callbacks so they can capture it; it is assigned only once the dialog is
    // built, and while it is null the dismiss call does nothing.
    var dialog: SimpleDialog? = null

    // Writes CONTINUE, which the repo's flow then emits to its collectors, and closes the dialog.
    val onKeepGoing: () -> Unit = {
      day1ForkChoiceRepo.setForkChoice(Day1ForkChoice.CONTINUE)
      dialog?.dismiss()
    }

    // Writes STOP; once a completed article carries the prompt trigger, the filter then hides
    // every uncompleted article.
    val onComeBackTomorrow: () -> Unit = {
      day1ForkChoiceRepo.setForkChoice(Day1ForkChoice.STOP)
      dialog?.dismiss()
    }

    dialog = context.simpleComposeDialog {
      // The title may be null, in which case the screen skips the up-next row.
      Day1ForkScreen(onKeepGoing, onComeBackTomorrow, interstitial.nextArticleTitle)
    }

    dialog.show()
  }
}

@Preview
@Composable
private fun Preview() {
    CompassTheme { Day1ForkScreen(keepGoingAction = {}, comeBackTomorrowAction = {}, nextTitle = "Today's lesson") }
}

/**
 * Stateless: the caller supplies both actions, so the preview can pass no-ops without a repo.
 */
@Composable
fun Day1ForkScreen(
    keepGoingAction: () -> Unit,
    comeBackTomorrowAction: () -> Unit,
    nextTitle: String?,
) {
    Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
        val confettiAnimationSpec = LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide)
        // Confetti is drawn above the content and shifted up so it bursts over the top edge
        LottieAnimation(
            rememberLottieComposition(confettiAnimationSpec).value, Modifier.zIndex(2f)
                .align(Alignment.TopCenter).fillMaxWidth().aspectRatio(1f).offset(y = (-100).dp),
            contentScale = ContentScale.Inside
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth().padding(2.gp)) {
            // The trophy loops forever, while the confetti above keeps the default single play.
            LottieAnimation(
                rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.trophy_animation_yellow_circle)).value,
                Modifier.size(120.dp),
                iterations = LottieConstants.IterateForever
            )
            // Vertical gaps are multiples of gp, mostly 2.gp, with 3.gp around the divider and
            // above the buttons.
            Spacer(modifier = Modifier.height(2.gp))
            Header()
            Spacer(modifier = Modifier.height(2.gp))
            Body()
            // The divider separates the congratulation text from the question and its options.
            Divider(modifier = Modifier.padding(vertical = 3.gp))
            Prompt()
            Spacer(modifier = Modifier.height(2.gp))
            // Draws nothing for a null title, but both neighbouring spacers remain.
            UpNext(nextTitle)
            Spacer(modifier = Modifier.height(3.gp))
            Buttons(keepGoingAction, comeBackTomorrowAction)
        }
    }
}

@Composable
private fun Header() =
    Text(
        text = stringResource(R.string.nice_work),
        style = NoomTypography.h1
    )

@Composable
private fun Body() =
    Text(
        text = stringResource(R.string.day1_fork_body),
        style = NoomTypography.p2,
        textAlign = TextAlign.Center
    )

@Composable
private fun Prompt() =
    Text(
        text = stringResource(R.string.day1_fork_prompt),
        modifier = Modifier.padding(horizontal = 2.gp),
        style = NoomTypography.p1medium,
        textAlign = TextAlign.Center
    )

/**
 * Built once at file level from the p4 style, overriding only color and weight.
 */
private val upNextTextStyle: TextStyle = NoomTypography.p4.copy(color = NoomColor.lagoon, fontWeight = FontWeight.Medium)

@Composable
private fun UpNext(nextTitle: String?) {
    // Returning early leaves the surrounding spacers in place, so with a null title the prompt and
    // the buttons sit 2.gp plus 3.gp apart.
    if (nextTitle == null) return

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The label sits in an off-white pill with the small compass shape and 1.gp of padding.
        Box(modifier = Modifier.background(color = NoomColor.offWhite, shape = compassShapes.small)) {
            Text(stringResource(R.string.up_next), modifier = Modifier.padding(1.gp), style = upNextTextStyle)
        }

        Spacer(modifier = Modifier.width(2.gp))

        // The title follows the label after a 2.gp gap, centred vertically in the row.
        Text(text = nextTitle, color = NoomColor.grey3, style = NoomTypography.p2)
    }
}

@Composable
private fun Buttons(
    keepGoingAction: () -> Unit,
    comeBackTomorrowAction: () -> Unit,
) {
    // Keep going is the filled button and come back tomorrow the outline one; both are full width
    // and 2.gp apart.
    CompassButton(onClick = keepGoingAction, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.keep_going))
    }
    Spacer(modifier = Modifier.height(2.gp))
    CompassOutlineButton(onClick = comeBackTomorrowAction, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.come_back_tomorrow))
    }
}
