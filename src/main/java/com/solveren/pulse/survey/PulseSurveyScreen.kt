/*
 * Renders the pulse survey flow as a Compose screen that draws a ScreenState value and reports
 * user input as PulseSurveyAction values through a dispatch function. The public entry point puts
 * dispatch in a composition local, so every nested composable reads it instead of taking it as a
 * parameter. The private screen owns one PagerState and one coroutine scope. That pager state is
 * shared by the back handler, the header back arrow, the survey pager and each question's Next
 * button, which together move between question pages. The body shows one sub-screen per state
 * subtype, layered over a full-size background image.
 */
package com.solveren.pulse.survey

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.solveren.pulse.R
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.model.ReportFeedback
import com.solveren.pulse.survey.state.CalculatingResults
import com.solveren.pulse.survey.state.Closing
import com.solveren.pulse.survey.state.Explanation
import com.solveren.pulse.survey.state.Loading
import com.solveren.pulse.survey.state.PulseSurveyAction
import com.solveren.pulse.survey.state.Results
import com.solveren.pulse.survey.state.ScreenState
import com.solveren.pulse.survey.state.Survey
import com.solveren.pulse.survey.state.SurveyError
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composition local that carries the dispatch function. Only the public PulseSurveyScreen provides
 * it, so the private composables here must run inside that call to reach the caller's dispatch.
 */
private val LocalDispatch: ProvidableCompositionLocal<(PulseSurveyAction) -> Unit> =
  localDispatchOf()

/**
 * Binds dispatch to LocalDispatch and then renders the private overload, which takes no dispatch
 * parameter and reads it back through LocalDispatch.current.
 */
@Composable
fun PulseSurveyScreen(state: ScreenState, dispatch: (PulseSurveyAction) -> Unit) {
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    PulseSurveyScreen(state = state)
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PulseSurveyScreen(state: ScreenState) {
  // The page count is given as a lambda over the current state. A Survey with two questions gives
  // pages 0 and 1, and every other state gives 1. The pager starts at page 0 with no offset.
  val pagerState = rememberPagerState(
    initialPage = 0,
    initialPageOffsetFraction = 0f,
    pageCount = { surveyPageCount(state) }
  )
  // Scope tied to this composition; navigateBack uses it to run the suspending page-scroll
  // animation from callbacks that cannot suspend.
  val scope = rememberCoroutineScope()
  val dispatch = LocalDispatch.current
  // System back goes through the same navigateBack as the header arrow, so both either step back
  // one question or close the screen in the same way.
  BackHandler {
    navigateBack(pagerState, dispatch, scope, state)
  }
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Header
    Row(
      modifier = Modifier
        .background(NoomColor.white)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      IconButton(onClick = {
        navigateBack(pagerState, dispatch, scope, state)
      }) {
        Icon(
          imageVector = Icons.Default.ArrowBack,
          contentDescription = "back",
          tint = NoomColor.almostBlack()
        )
      }
    }
    // Body
    Box(
      modifier = Modifier
        .background(NoomColor.tarocco),
      contentAlignment = Alignment.TopStart
    ) {
      // Drawn first inside the Box, so the sub-screen chosen below sits on top of this cropped,
      // full-size background.
      Image(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.pulse_background),
        contentDescription = null,
        contentScale = ContentScale.Crop
      )
      // Exhaustive over the ScreenState subtypes; Loading and Closing share the same white loading
      // screen.
      when (state) {
        is Loading, Closing -> LoadingScreen(
          modifier = Modifier
            .background(NoomColor.white)
            .fillMaxSize()
        )
        is Survey -> SurveyScreen(state = state, pagerState)
        is CalculatingResults -> CalculatingResultsScreen()
        is Results -> PulseSurveyResultScreen(state = state) {
          // The result and error screens report their own action types, and these lambdas wrap
          // them in the matching PulseSurveyAction before they reach dispatch.
          dispatch.invoke(PulseSurveyAction.ResultAction(it))
        }
        is Explanation -> ExplanationScreen(state = state)
        is SurveyError -> PulseSurveyErrorScreen {
          dispatch.invoke(PulseSurveyAction.SurveyErrorAction(it))
        }
      }
    }
  }
}



@Preview
@Composable
private fun CalculatingResultsPreviewScreen() {
  // The preview passes a no-op dispatch, so taps inside it have no effect.
  PulseSurveyScreen(
    state = CalculatingResults
  ) {}
}

@Composable
private fun CalculatingResultsScreen() {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(2.gp),
    shape = RoundedCornerShape(2.gp),
    backgroundColor = NoomColor.white
  ) {
    Column(
      modifier = Modifier
        .padding(2.gp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The resource string is uppercased when shown, so the stored text need not be in capitals.
      Text(
        text = stringResource(id = R.string.pulse_calculating_results).uppercase(),
        color = NoomColor.gold,
        style = NoomTypography.title
      )
    }
  }
}

@Preview
@Composable
private fun ExplanationPreviewScreen() {
  // The Middle score type makes ExplanationScreen pick the middle-score description string.
  PulseSurveyScreen(
    state = Explanation(
      scoreType = PulseScore.Type.Middle,
    )
  ) {}
}

@Composable
private fun ExplanationScreen(state: Explanation) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(2.gp),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
  ) {
    // weight(1f, fill = false) lets the card shrink to its content but never take more than the
    // space left after the Done button. Longer text then scrolls inside the card instead of
    // pushing the button off screen.
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f, fill = false)
        .padding(bottom = 2.gp),
      shape = RoundedCornerShape(2.gp),
      backgroundColor = NoomColor.white
    ) {
      Column(
        modifier = Modifier
          .padding(
            start = 2.gp,
            end = 2.gp,
            top = 5.gp,
            bottom = 2.gp
          )
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = stringResource(id = R.string.pulse_what_this_means),
          color = NoomColor.almostBlack(),
          textAlign = TextAlign.Center,
          style = NoomTypography.h2
        )
        Spacer(modifier = Modifier.height(2.gp))
        Text(
          text = stringResource(id = R.string.pulse_based_on_yours_answers).uppercase(),
          color = NoomColor.grey4,
          textAlign = TextAlign.Center,
          style = NoomTypography.title
        )
        Spacer(modifier = Modifier.height(3.gp))
        // The when over the score type is exhaustive, so Low, Middle and High each map to their
        // own description; for example, Middle shows pulse_middle_score_description.
        Text(
          text = stringResource(
            id = when (state.scoreType) {
              PulseScore.Type.Low -> R.string.pulse_low_score_description
              PulseScore.Type.Middle -> R.string.pulse_middle_score_description
              PulseScore.Type.High -> R.string.pulse_high_score_description
            }
          ),
          color = NoomColor.almostBlack(),
          textAlign = TextAlign.Center,
          style = NoomTypography.p1
        )
        Spacer(modifier = Modifier.height(6.gp))
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.pulse_how_helpful_was_this).uppercase(),
            color = NoomColor.grey3,
            style = NoomTypography.caption
          )
          // The feedback choice lives only in this composable and survives recreation through
          // rememberSaveable; it is not part of the Explanation state. Null means neither thumb is
          // filled.
          val feedback = rememberSaveable { mutableStateOf<ReportFeedback?>(null) }
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            // Each tap records the local choice and dispatches. Tapping the same thumb again
            // dispatches again, and only the most recently tapped thumb shows a filled icon.
            IconButton(onClick = {
              feedback.value = ReportFeedback.ThumbsUp
              dispatch
                .invoke(PulseSurveyAction.ExplanationAction(Explanation.ExplanationActions.ThumbsUp))
            }) {
              Icon(
                imageVector =
                  if (feedback.value == ReportFeedback.ThumbsUp) Icons.Filled.ThumbUp
                  else Icons.Outlined.ThumbUp,
                contentDescription = "Thumbs up",
                tint = NoomColor.almostBlack()
              )
            }
            Spacer(modifier = Modifier.width(2.gp))
            IconButton(onClick = {
              feedback.value = ReportFeedback.ThumbsDown
              dispatch
                .invoke(PulseSurveyAction.ExplanationAction(Explanation.ExplanationActions.ThumbsDown))
            }) {
              Icon(
                imageVector =
                  if (feedback.value == ReportFeedback.ThumbsDown) Icons.Filled.ThumbDown
                  else Icons.Outlined.ThumbDown,
                contentDescription = "Thumbs down",
                tint = NoomColor.almostBlack()
              )
            }
          }
        }
      }
    }
    // Done dispatches without any feedback value; the caller learns about feedback only through
    // the earlier thumb actions.
    PrimaryButton(
      text = stringResource(id = com.solveren.common.ui.R.string.action_done),
      onClick = { dispatch.invoke(PulseSurveyAction.ExplanationAction(Explanation.ExplanationActions.Done)) },
      modifier = Modifier.fillMaxWidth()
    )
  }
}

/**
 * Inside the survey this steps back one page, and on the first page it dispatches Close. Every
 * other state except Closing also dispatches Close. Closing does nothing, so a back press while
 * already closing sends no second Close.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun navigateBack(
  pagerState: PagerState,
  onAction: (PulseSurveyAction) -> Unit,
  scope: CoroutineScope,
  state: ScreenState
) {
  when (state) {
    is Survey -> {
      // When the current state is survey
      if (pagerState.currentPage == 0) {
        // close the screen if we are on the first survey page
        onAction.invoke(PulseSurveyAction.Close)
      } else {
        // goto previous page
        scope.launch {
          // Targets the page before the current one, so page 2 animates to page 1. It is launched
          // in scope because animateScrollToPage suspends.
          pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
      }
    }
    is CalculatingResults,
    is Explanation,
    is Results,
    Loading -> {
      // close the screen
      onAction.invoke(PulseSurveyAction.Close)
    }
    is SurveyError -> {
      // close the screen
      onAction.invoke(PulseSurveyAction.Close)
    }
    Closing -> {}
  }
}

/**
 * Returns the number of survey questions, or 1 for every non-survey state so the pager still has a
 * page while unused. A Survey with an empty question list yields 0.
 */
private fun surveyPageCount(state: ScreenState): Int = (state as? Survey)?.questions?.size ?: 1

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun SurveyPreviewScreen() {
  // The first question has selectedAnswerIndex 2, so its third radio button shows as selected and
  // its Next button is enabled.
  val surveyScreenState = Survey(
    questions = listOf(
      Survey.Question(
        title = "Title 1",
        question = "Question 1",
        answers = listOf("Answer 1", "Answer 2", "Answer 3", "Answer 4"),
        selectedAnswerIndex = 2
      ),
      Survey.Question(
        title = "Title 2",
        question = "Question 2",
        answers = listOf("Answer 1", "Answer 2", "Answer 3", "Answer 4")
      )
    )
  )
  PulseSurveyScreen(state = surveyScreenState) {}
}

@Composable
private fun SurveyQuestion(
  question: Survey.Question,
  questionIndex: Int,
  isLast: Boolean,
  pagerState: PagerState
) {
  // This scope is separate from the screen's and is used only for the forward scroll of the shared
  // pager.
  val scope = rememberCoroutineScope()
  val dispatch = LocalDispatch.current
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(2.gp),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
  ) {
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f, fill = false)
        .padding(bottom = 4.gp),
      shape = RoundedCornerShape(2.gp),
      backgroundColor = NoomColor.white
    ) {
      Column(
        modifier = Modifier
          .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = stringResource(id = R.string.pulse_survey).uppercase(),
          color = NoomColor.gold,
          style = NoomTypography.title
        )
        Spacer(modifier = Modifier.height(2.gp))
        Text(
          text = question.title,
          color = NoomColor.almostBlack(),
          style = NoomTypography.p1
        )
        Spacer(modifier = Modifier.height(2.gp))
        Text(
          text = question.question,
          color = NoomColor.almostBlack(),
          style = NoomTypography.h3
        )
        Spacer(modifier = Modifier.height(3.gp))
        Column(
          modifier = Modifier.verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // An answer is selected only when its index equals selectedAnswerIndex. With index 2 the
          // third answer is selected, and with null none is. A tap dispatches SelectAnswer with
          // both indices, and the selection only changes when the caller sends back a new state.
          question.answers.forEachIndexed { answerIndex, answer ->
            CompassRadioButton(
              selected = question.selectedAnswerIndex?.let { it == answerIndex } ?: false,
              onClick = {
                dispatch.invoke(
                  PulseSurveyAction.SurveyAction(Survey.SurveyActions.SelectAnswer(questionIndex, answerIndex))
                )
              },
              contents = { with(SurveyQuestionAnswerText(answer)) { invoke() } }
            )
            Spacer(modifier = Modifier.height(2.gp))
          }
        }
      }
    }
    // The label follows isLast, but the action follows canScrollForward. While a later page
    // exists, the button dispatches NextSlide and then animates one page forward; otherwise it
    // dispatches SeeResults. The button stays disabled until an answer is selected.
    PrimaryButton(
      text = if (isLast) stringResource(id = R.string.pulse_see_results)
      else stringResource(id = com.solveren.android.R.string.action_next),
      onClick = {
        if (pagerState.canScrollForward) {
          dispatch.invoke(
            PulseSurveyAction.SurveyAction(
              Survey.SurveyActions.NextSlide(
                questionIndex
              )
            )
          )
          // Dispatch runs before the scroll starts, and the target currentPage + 1 is read inside
          // the launched coroutine.
          scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        } else {
          dispatch.invoke(
            PulseSurveyAction.SurveyAction(
              Survey.SurveyActions.SeeResults(
                questionIndex
              )
            )
          )
        }
      },
      modifier = Modifier.fillMaxWidth(),
      enabled = question.selectedAnswerIndex != null
    )
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SurveyScreen(state: Survey, pagerState: PagerState) {
  Box(
    contentAlignment = Alignment.TopStart
  ) {
    // Each pager page index doubles as the question index. isLast is true for the page at size -
    // 1; with two questions, that is page 1.
    HorizontalPager(
      modifier = Modifier.fillMaxSize(),
      state = pagerState,
    ) { page ->
      SurveyQuestion(
        question = state.questions[page],
        questionIndex = page,
        isLast = page == state.questions.size - 1,
        pagerState = pagerState
      )
    }
    // Aligned to the bottom of the same Box so it overlays the pager. Its dot count comes from the
    // questions list.
    HorizontalPagerIndicator(
      pagerState = pagerState,
      pageCount = state.questions.size,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(bottom = 11.gp),
      activeColor = NoomColor.grey4,
      inactiveColor = NoomColor.sand1
    )
  }
}
