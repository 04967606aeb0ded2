/*
 * Shows a three-slide story carousel of remote Lottie animations and reports closing to the caller
 * through an Event callback. ToolbeltStoriesScreen puts the caller's dispatch into LocalDispatch
 * and then switches on State. Content reads that callback, so it has to be composed inside the
 * provider. Content keeps one pager state, which drives each page's animation playback, its back
 * and next buttons, and the page indicator drawn over the pager.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.stories.Event
import com.solveren.toolbelt.domain.coursepack.stories.State
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import kotlinx.coroutines.launch

/**
 * Preview of the Content state with a no-op dispatch, so taps that would close the screen do
 * nothing here.
 */
@Composable
@Preview
private fun PreviewScreen() {
  CompassTheme {
    ToolbeltStoriesScreen(
      state = State.Content,
      dispatch = {},
    )
  }
}


@Composable
fun ToolbeltStoriesScreen(state: State, dispatch: (Event) -> Unit) {

  CompositionLocalProvider(
    LocalDispatch provides dispatch,
  ) {
    // Closing and Finishing draw nothing; only Content produces any UI.
    when (state) {
      State.Closing -> {}
      is State.Finishing -> {}
      is State.Content -> Content()
    }
  }
}


// Remote Lottie slides
private const val SLIDE_1_URL =
  "https://storage.example/lottie/intro/slide1.json?alt=media&token=YOUR_TOKEN"

private const val SLIDE_2_URL =
  "https://storage.example/lottie/intro/slide2-3.json?alt=media&token=YOUR_TOKEN"

/**
 * Third slide in the list, shown at page index 2.
 */
private const val SLIDE_3_URL =
  "https://storage.example/lottie/intro/slide3-2.json?alt=media&token=YOUR_TOKEN"

/// Shared CompositionLocals
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

/// Screens

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Content() {
  // Read once here, outside the pager, so every page's buttons share the same callback.
  val dispatch = LocalDispatch.current

  // The list is remembered so the page-count lambda and the lookups by page index see the same
  // three specs across recompositions.
  val lotties = remember {
    listOf(
      LottieCompositionSpec.Url(SLIDE_1_URL),
      LottieCompositionSpec.Url(SLIDE_2_URL),
      LottieCompositionSpec.Url(SLIDE_3_URL),
    )
  }
  val pagerState = rememberPagerState(pageCount = { lotties.size })

  Box(modifier = Modifier.background(NoomColor.blueberry)) {
    HorizontalPager(
      state = pagerState,
    ) { page ->
      val lottie = lotties[page]
      // The composition loads asynchronously from its URL. Its value is null until loading
      // finishes, so the page shows no animation before then.
      val composition = rememberLottieComposition(lottie)
      // animateScrollToPage is a suspend function, so the button handlers need this scope to
      // launch it.
      val coroutineScope = rememberCoroutineScope()

      Box() {
        // Only the page currently shown plays, and it plays once. Neighbouring pages the pager has
        // composed stay paused.
        LottieAnimation(
          composition.value,
          isPlaying = page == pagerState.currentPage,
          iterations = 1,
          enableMergePaths = true,
          contentScale = ContentScale.FillBounds,
        )

        // Buttons appear only on the current page. They fade in over 1000 ms while sliding up from
        // half their own height.
        AnimatedVisibility(
          page == pagerState.currentPage,
          enter = fadeIn(animationSpec = tween(1000)) +
            slideInVertically(initialOffsetY = { it / 2 }),
          exit = fadeOut()
        ) {
          Box(modifier = Modifier.padding(2.gp).fillMaxSize()) {
            // Back on page 0 computes 0 - 1 = -1 < 0 and dispatches Close. From page 2 it animates
            // to page 1.
            IconButton(
              onClick = {
                if (pagerState.currentPage - 1 < 0) {
                  dispatch(Event.Close)
                } else {
                  coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                  }
                }
              },
              Modifier.align(Alignment.BottomStart),
            ) {
              Icon(
                imageVector = Icons.Default.ArrowBackIosNew,
                contentDescription = "Previous page"
              )
            }

            // On the last page (index 2) canScrollForward is false, so next dispatches Close.
            // Otherwise it animates to currentPage + 1.
            IconButton(
              onClick = {
                if (pagerState.canScrollForward) {
                  coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                  }
                } else {
                  dispatch(Event.Close)
                }
              },
              Modifier.align(Alignment.BottomEnd),
            ) {
              Icon(
                imageVector = Icons.Default.ArrowForwardIos,
                contentDescription = "Next page"
              )
            }
          }
        }
      }
    }

    // The Row is declared after the pager in the same Box, so it draws on top of the slides at the
    // top-start corner.
    Row(
      modifier = Modifier.padding(2.gp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(
        painterResource(R.drawable.ic_toolbelt_noom_logo),
        contentDescription = null,
      )
      Spacer(Modifier.width(2.gp))
      // It reads the same pagerState as the pager, so the current page's dot is white and the
      // other dots use the inactive color.
      HorizontalPagerIndicator(
        pagerState = pagerState,
        activeColor = NoomColor.white,
        inactiveColor = NoomColor.almostBlack(),
        pageCount = pagerState.pageCount,
      )
    }
  }
}
