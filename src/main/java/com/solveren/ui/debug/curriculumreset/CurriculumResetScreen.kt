/*
 * Shows a debug screen that lists curriculum modules, each as a sticky header followed by
 * clickable article rows, fed by a store. The screen collects the store's state, maps it to a view
 * state, and passes the dispatch function to descendants through a composition local, so rows can
 * send ArticlePressed without it being passed down as a parameter. When the view state holds a
 * message, a snackbar shows it and MessageShown is dispatched afterwards. Articles are requested
 * once, when the screen first enters composition, by sending LoadArticles to the store.
 */
package com.solveren.ui.debug.curriculumreset

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.debug.curriculumreset.CurriculumReset.Action
import com.solveren.ui.debug.curriculumreset.CurriculumReset.State

import com.lorbebex.noom.R

/**
 * CurriculumList reads this to get the dispatch function installed by the provider in
 * CurriculumResetScreen.
 */
private val LocalDispatch = localDispatchOf<Action>()

@Composable
fun CurriculumResetScreen(
  store: Store<State, Action>,
  dispatch: (Action) -> Unit,
) {
  // Recomposes on each emitted state while the lifecycle is at least started, and remaps to a view
  // state every time.
  val viewState = store.state
    .collectAsStateWithLifecycle()
    .value
    .toViewState()

  CompositionLocalProvider(LocalDispatch provides dispatch) {
    val scaffoldState = rememberScaffoldState()

    Scaffold(scaffoldState = scaffoldState) { paddings ->
      CurriculumList(
        list = viewState.modules,
        modifier = Modifier.padding(paddings)
      )
    }

    viewState.message?.let { message ->
      val messageString = when (message) {
        is Message.Success -> stringResource(R.string.debug_curriculum_reset_success_message, message.contentId)
        is Message.InvalidCurriculumError -> stringResource(R.string.debug_curriculum_reset_invalid_curriculum_message)
      }
      // Keyed on the message, so a different message restarts the effect; showSnackbar suspends
      // until the snackbar closes, so MessageShown goes out only after the message was displayed.
      LaunchedEffect(message) {
        scaffoldState.snackbarHostState.showSnackbar(messageString)
        dispatch(Action.MessageShown)
      }
    }
  }

  // Keyed on Unit, so it runs once per entry into composition, not on each recomposition.
  LaunchedEffect(Unit) {
    store.send(Action.LoadArticles)
  }
}

@Composable
internal fun CurriculumList(
  list: List<Module>,
  modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  LazyColumn(
    modifier = modifier.fillMaxWidth()
  ) {
    // Every module emits one sticky header and then one row per article, in list order; the index
    // is not used.
    list.forEachIndexed { _, module ->
      stickyHeader {
        SectionHeader(
          modifier = Modifier.fillMaxWidth(),
          title = module.title ?: ""
        )
      }
      items(module.articles) { article ->
        Text(
          modifier = Modifier
            .clickable { dispatch(Action.ArticlePressed(article)) }
            .padding(2.gp)
            .fillMaxWidth(),
          text = article.title,
          color = NoomColor.grey4,
          style = NoomTypography.p2
        )
      }
    }
  }
}

@Composable
internal fun SectionHeader(title: String, modifier: Modifier = Modifier) {
  Text(
    modifier = modifier
      .background(Color.Gray),
    text = title,
    color = NoomColor.mintLight,
    style = NoomTypography.h3,
    textAlign = TextAlign.Center
  )
}

@Preview
@Composable
private fun PreviewScreen() {
  CompassTheme {
    CurriculumList(
      list = listOf(
        Module("Module 1", listOf(Mock.article("1", "Content 1"))),
        Module("Module 2", listOf(Mock.article("2", "Content 2"))),
        Module("Module 3", listOf(Mock.article("3", "Content 3")))
      )
    )
  }
}
