/*
 * Draws the program-switching flow from a State. The content state shows a heading, an image, a
 * description and a button that sends Event.SwitchProgram. The switching state shows a loading
 * screen, and the finishing state draws nothing. The public entry point puts the dispatch callback
 * into a composition local, and the private content composable reads it from there instead of
 * taking it as a parameter. Three mapper functions choose the text and image by the target
 * curriculum type. Each supports only HealthyMind and HealthyWeight and throws on any other type.
 */
package com.solveren.programswitching.ui.switching

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.program.curriculum.CurriculumType
import com.solveren.programswitching.R
import com.solveren.programswitching.domain.switching.Event
import com.solveren.programswitching.domain.switching.State
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf

/**
 * Holds the event callback for this screen; it has a value only inside the
 * CompositionLocalProvider that the public ProgramSwitchingScreen sets up.
 */
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

/**
 * Program switching (program selection). 
 */
@Composable
fun ProgramSwitchingScreen(
  state: State,
  dispatch: (Event) -> Unit,
) {
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    // Only State.Content gets real UI; State.Finishing deliberately renders nothing, so the screen
    // is blank while that state lasts.
    when (state) {
      is State.Content -> ProgramSwitchingScreen(state)
      is State.Switching -> LoadingScreen()
      is State.Finishing -> Unit
    }
  }
}

@Composable
private fun ProgramSwitchingScreen(
  content: State.Content
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(start = 4.gp, top = 9.gp, end = 4.gp, bottom = 5.gp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Reads the callback provided at the outer level; the button's onClick lambda captures this
    // value, so clicks reach whatever dispatch was passed to the public composable.
    val dispatch = LocalDispatch.current

    Text(
      text = switchProgramLabel(content),
      style = NoomTypography.h1,
      color = NoomColor.almostBlack()
    )

    Spacer(Modifier.height(2.gp))

    Image(
      painter = painterResource(programImageResourceId(content)),
      contentDescription = null,
      modifier = Modifier
        .clip(RoundedCornerShape(3.gp))
        .testTag("nextProgramImage")
    )

    Spacer(Modifier.height(4.gp))
    Text(
      text = programDescriptionLabel(content),
      style = NoomTypography.p2,
      color = NoomColor.almostBlack()
    )

    Spacer(Modifier.height(4.gp))
    Button(
      onClick = { dispatch(Event.SwitchProgram) },
      modifier = Modifier
        .fillMaxWidth()
        .height(Sizes.largeButtonHeight)
        .testTag("switchProgramButton"),
      colors = ButtonDefaults.buttonColors(backgroundColor = NoomColor.tarocco)
    ) {
      // The button reuses the heading's label, so changing the switchProgramLabel mapping changes
      // both texts at once.
      Text(text = switchProgramLabel(content))
    }
  }
}

/**
 * Maps the target curriculum to the heading and button text; any type other than HealthyMind or
 * HealthyWeight hits error(), which throws IllegalStateException during composition.
 */
@Composable
private fun switchProgramLabel(content: State.Content) = when (content.switchTo) {
  CurriculumType.Structured.HealthyMind -> stringResource(R.string.program_switch_to_mood)
  CurriculumType.Structured.HealthyWeight -> stringResource(R.string.program_switch_to_weight)
  else -> error("Unsupported curriculum type ${content.switchTo}")
}

/**
 * Not composable because it returns a drawable id rather than a resolved resource; painterResource
 * at the call site does the lookup. It keeps the same two supported cases and the same throwing
 * fallback as the label mappers.
 */
private fun programImageResourceId(
  state: State.Content
) = when (state.switchTo) {
  CurriculumType.Structured.HealthyMind -> R.drawable.healthy_mind
  CurriculumType.Structured.HealthyWeight -> R.drawable.healthy_weight
  else -> error("Unsupported curriculum type ${state.switchTo}")
}

/**
 * Must stay in step with switchProgramLabel and programImageResourceId: a new curriculum type
 * needs a branch in all three, or the screen throws when it renders.
 */
@Composable
private fun programDescriptionLabel(
  content: State.Content
) = when (content.switchTo) {
  CurriculumType.Structured.HealthyMind -> stringResource(R.string.program_switch_to_mood_description)
  CurriculumType.Structured.HealthyWeight -> stringResource(R.string.program_switch_to_weight_description)
  else -> error("Unsupported curriculum type ${content.switchTo}")
}

@Preview
@Composable
private fun PreviewScreen() = CompassTheme {
  // Starts from State.initial, the same factory the view model uses for its initial state, with a
  // no-op dispatch, so the button does nothing in preview.
  ProgramSwitchingScreen(
    state = State.initial(CurriculumType.Structured.HealthyMind),
    dispatch = {},
  )
}
