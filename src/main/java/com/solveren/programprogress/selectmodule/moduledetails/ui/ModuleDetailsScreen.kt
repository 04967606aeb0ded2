/*
 * Renders the module details screen in Jetpack Compose from a Store of State and Action.
 * ModuleDetailsScreen collects the store's state, wraps store.send in a stable lambda and provides
 * it through LocalDispatch, so nested sections read the dispatcher from composition instead of
 * taking it as a parameter. ModuleContentScreen lays out a scrollable column of hero image, name,
 * about text and tools, picks at most one bottom action section, and hosts a bottom sheet for
 * module swaps. User interactions become Actions sent back to the store, and a failed swap in
 * Content state raises a snackbar. Previews reuse the layout with a dispatcher that does nothing.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.android.imagesharing.draw
import com.solveren.common.ui.R as CommonUiR
import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.ModuleTool
import com.solveren.programprogress.api.data.moduleTool
import com.solveren.userTools.ToolType
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryCategory.Companion.CategoryType
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.Action
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.ModuleSwap
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetails.State
import com.solveren.programprogress.ui.R
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.rememberUpdatedNeoBottomSheetState
import java.net.URI

/**
 * Width-to-height ratio of the hero banner: a 375-wide box gets a height of 375 / 2.34375 = 160.
 */
private const val HERO_IMAGE_ASPECT = 2.34375f

/**
 * Carries the Action dispatcher down the tree; it is provided by ModuleDetailsScreen for real use
 * and by Preview with a no-op.
 */
internal val LocalDispatch =
  localDispatchOf<Action>()

@Composable
fun ModuleDetailsScreen(store: Store<State, Action>) {
  val state by store.state.collectAsState()
  // Keyed on store so the lambda keeps its identity across recompositions; children that remember
  // callbacks keyed on dispatch then keep their callbacks too.
  val dispatch = remember(store) { { action: Action -> store.send(action) } }

  CompositionLocalProvider(
    LocalDispatch provides dispatch,
  ) {
    val snackbarHostState = rememberScaffoldState()
    // The scaffold's padding is applied to whichever content the state shows.
    Scaffold(scaffoldState = snackbarHostState) { padding ->
      ModuleDetailsScreenPaddingContent(state, dispatch)(padding)
    }

    // state is a delegated property, so Kotlin cannot smart-cast it, hence the explicit cast on
    // the next line.
    if (state is State.Content) {
      val moduleSwap = (state as State.Content).moduleSwap
      // A null moduleSwap counts as not failed.
      val isSwapFailed = moduleSwap?.isFailed == true
      if (isSwapFailed) {
        // stringResource can only be read in composition, so the text is resolved here before the
        // coroutine starts.
        val message = stringResource(R.string.module_enroll_failed_message)
        // Keyed on Unit, the effect runs once each time this branch enters composition; it runs
        // again only if the swap stops being failed and later fails again.
        LaunchedEffect(Unit) {
          showEnrollmentFailedMessage(snackbarHostState, message, dispatch)
        }
      }
    }
  }
}

@Composable
inline fun ModuleDetailsTheme(crossinline content: @Composable () -> Unit) {
  ThemedSurface {
    content()
  }
}

/**
 * Wraps preview content in the theme and supplies a dispatcher that ignores every Action, so taps
 * in previews have no effect.
 */
@Composable
private inline fun Preview(crossinline content: @Composable () -> Unit) {
  val dispatch = remember { { _: Action -> } }
  CompositionLocalProvider(
    LocalDispatch provides dispatch,
  ) {
    ModuleDetailsTheme { content() }
  }
}

/**
 * Sends GoBackClicked on tap; the clickable area is the larger outer box and the modifier
 * parameter styles only the inner circle.
 */
@Composable
private fun CircularBackButton(modifier: Modifier = Modifier) {
  val interactionSource = remember { MutableInteractionSource() }
  val dispatch = LocalDispatch.current
  val onClick = remember(dispatch) {
    {
      dispatch(Action.GoBackClicked)
    }
  }

  // Outer box defines the clickable area
  Box(
    modifier = Modifier
      .clickable(
        interactionSource = interactionSource,
        indication = null, // No ripple effect
        onClick = onClick,
      )
      .size(8.gp)
      .testTag("backButton"),
    contentAlignment = Alignment.Center,
  ) {
    // Inner box for the actual visual element (the background and icon)
    Box(
      modifier = modifier
        .size(4.gp)
        .background(
          color = NoomColor.white.copy(alpha = .8f),
          shape = CircleShape,
        ),
      contentAlignment = Alignment.Center,
    ) {
      // contentDescription is null, so accessibility services get no label from this image.
      Image(
        painter = painterResource(CommonUiR.drawable.ic_back),
        contentDescription = null,
      )
    }
  }
}

@Composable
private fun HeroImageSection(
  imageUrl: URI?,
  modifier: Modifier = Modifier,
) {
  // Content is aligned CenterStart, so the back button drawn after the image sits on top of it,
  // vertically centred at the start edge.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .aspectRatio(HERO_IMAGE_ASPECT),
    contentAlignment = Alignment.CenterStart,
  ) {
    GlideImage(
      uri = imageUrl,
      contentScale = ContentScale.Crop,
    )

    CircularBackButton()
  }
}

@Composable
private fun ModuleAboutSection(description: String, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .padding(horizontal = 3.gp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(Modifier.height(3.gp))

    // Kotlin's uppercase() uses the invariant locale, so the header casing does not follow
    // language-specific rules such as Turkish dotted i.
    Text(
      text = stringResource(R.string.select_module_details_about).uppercase(),
      style = NoomTypography.title.copy(color = NoomColor.almostBlack()),
    )

    Spacer(Modifier.height(1.gp))

    Text(
      text = description,
      style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
    )

    Spacer(Modifier.height(2.gp))
  }
}

/**
 * moduleSwap feeds the bottom sheet state, and shouldShowShareButton controls whether a share
 * action appears in the retake, swap or fallback section.
 */
@Composable
internal fun ModuleContentScreen(
  moduleDetails: ModuleDetails,
  modifier: Modifier = Modifier,
  moduleSwap: ModuleSwap? = null,
  shouldShowShareButton: Boolean = true,
) {
  val dispatch = LocalDispatch.current

  // Rebuilt from moduleSwap on each recomposition; the sheet content lambda receives the swap to
  // render in ModuleSwapModal.
  val bottomSheetState = rememberUpdatedNeoBottomSheetState(moduleSwap)
  val view = LocalView.current
  val closeClicked = remember(dispatch) {
    {
      // Dismissing the sheet dispatches CloseConfirmationClicked, leaving the store to decide
      // whether the swap is cleared.
      dispatch(Action.CloseConfirmationClicked)
    }
  }
  Neo.BottomSheet(
    state = bottomSheetState,
    onDismiss = closeClicked,
  ) { swap ->
    ModuleSwapModal(swap = swap, dispatch = dispatch, modifier = Modifier)
  }

  Box(
    modifier = modifier
      .fillMaxSize(),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier
        .background(NoomColor.offWhite)
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .testTag("moduleDetailsScreen"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      HeroImageSection(moduleDetails.bannerImageUrl)

      ModuleNameSection(
        name = moduleDetails.title,
        category = stringResource(moduleDetails.category.titleResource()),
        progress = moduleDetails.progress,
      )

      ModuleAboutSection(moduleDetails.description)

      // An empty tool list skips the whole tools section instead of showing an empty header.
      if (moduleDetails.tools.isNotEmpty()) {
        ToolsSection(tools = moduleDetails.tools)
      }
      Spacer(
        modifier = Modifier
          .background(NoomColor.avocado)
          .weight(1f),
      )

      // The first true flag wins: with both showStartModuleButton and showRetakeModuleButton set,
      // only the start button shows. The share-only branch is reached only when all three flags
      // are false, and with shouldShowShareButton also false no bottom section is drawn.
      when {
        (moduleDetails.showStartModuleButton) -> StartMiniCourseSection()
        (moduleDetails.showRetakeModuleButton) -> RetakeMiniCourseSection(
          view,
          shouldShowShareButton,
        )

        (moduleDetails.showSwapModuleButton) -> SwapModuleSection(
          view,
          shouldShowShareButton,
          dispatch,
        )

        (shouldShowShareButton) -> {
          // Remembered on dispatch so ShareSection gets the same callback instance across
          // recompositions.
          val onShareButtonClicked = remember(dispatch) { { bitmap: Bitmap -> dispatch(Action.ShareButtonClicked(bitmap)) } }
          ShareSection(view, onShareButtonClicked)
        }
      }
    }
  }
}

@Composable
private fun StartMiniCourseSection(modifier: Modifier = Modifier) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    PrimaryButton(
      text = stringResource(R.string.select_module_details_button_start_mc),
      onClick = remember(dispatch) { { dispatch(Action.StartMiniCourseButtonClicked) } },
      modifier =
      Modifier
        .padding(
          start = 2.gp,
          end = 2.gp,
          bottom = 3.gp,
        )
        .fillMaxWidth()
        .testTag("startThisMinicourseButton"),
    )
  }
}

/**
 * view is passed in rather than read here so the share bitmap comes from the view the caller
 * hosts.
 */
@Composable
private fun RetakeMiniCourseSection(
  view: View,
  shouldShowShareButton: Boolean,
  modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    PrimaryButton(
      text = stringResource(R.string.select_module_details_button_retake_mc),
      onClick = remember(dispatch) { { dispatch(Action.RetakeMiniCourseButtonClicked) } },
      modifier =
      Modifier
        .padding(
          start = 2.gp,
          end = 2.gp,
          bottom = 3.gp,
        )
        .fillMaxWidth(),
    )

    // Display Share button if required
    if (shouldShowShareButton) {
      val onShareButtonClicked =
        remember(view, dispatch) {
          {
            // view.draw() runs inside the click lambda, so the bitmap is produced when the user
            // taps, matching what is on screen at that moment.
            val bitmap = view.draw()
            dispatch(Action.ShareButtonClicked(bitmap))
          }
        }
      ShareButton(onClick = onShareButtonClicked)

      Spacer(modifier = Modifier.height(2.gp))
    }
  }
}

/**
 * Maps each category to its display string; Unrecognized and Unknown both fall back to the same
 * resource. The when has no else branch, so a new CategoryType value fails compilation until it is
 * mapped here.
 */
@StringRes
fun CategoryType.titleResource(): Int {
  return when (this) {
    CategoryType.NutritionHealthyEating -> R.string.module_category_nutrition_healthy_eating
    CategoryType.MotivationGoalsHabits -> R.string.module_category_motivation_goals_habits
    CategoryType.WeightLossBarriers -> R.string.module_category_weight_loss_barriers
    CategoryType.MovementSleepHealthHabits -> R.string.module_category_movement_sleep_health_habits
    CategoryType.MentalHealthMindfulness -> R.string.module_category_mental_health_mindfulness
    CategoryType.WeightMaintenance -> R.string.module_category_weight_maintenance
    CategoryType.WomensHealth -> R.string.module_category_womens_health
    CategoryType.WeightLossMedications -> R.string.weight_loss_medications
    CategoryType.Unrecognized -> R.string.module_category_unknown
    CategoryType.Unknown -> R.string.module_category_unknown
  }
}

@Preview
@Composable
private fun StartMiniCoursePreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(showStartModuleButton = true),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

@Preview
@Composable
private fun RetakeMiniCoursePreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(showStartModuleButton = false, showRetakeModuleButton = true),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

@Preview
@Composable
private fun SwapCoursePreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showStartModuleButton = false,
        showRetakeModuleButton = false,
        showSwapModuleButton = true,
      ),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

/**
 * Leaves shouldShowShareButton at its default of true, unlike the previews above.
 */
@Preview
@Composable
private fun SwapCourseBottomSheetPreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showStartModuleButton = false,
        showRetakeModuleButton = false,
        showSwapModuleButton = true,
      ),
      moduleSwap = null,
    )
  }
}

/**
 * With all three flags false and sharing left at true, the when in ModuleContentScreen falls
 * through to the share-only branch.
 */
@Preview
@Composable
private fun SwapCourseStartingPointPreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showStartModuleButton = false,
        showRetakeModuleButton = false,
        showSwapModuleButton = false,
      ),
      moduleSwap = null,
    )
  }
}

/**
 * Empty tools and all flags false with sharing off, so the preview shows no tools section and no
 * bottom action.
 */
@Preview
@Composable
private fun ModulePreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showRetakeModuleButton = false,
        showSwapModuleButton = false,
        showStartModuleButton = false,
        tools = listOf(),
        description = "Tackling emotional eating 101 is nothing new. But our goal is to dig deep and tackle this issue once and for all. You will learn eye will learn some ways to avoid emotional eating and how to manage emotions like stress, anxiety, and depression.",
      ),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

@Preview
@Composable
private fun ModuleWithToolsPreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showRetakeModuleButton = false,
        showSwapModuleButton = false,
      ),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

/**
 * listOfNotNull drops any null result from moduleTool, so the preview may render zero, one or two
 * tools.
 */
@Preview
@Composable
private fun ModuleWithColoredBackgroundToolsPreview(moduleDetails: ModuleDetails = PreviewModule) {
  Preview {
    ModuleContentScreen(
      moduleDetails.copy(
        showRetakeModuleButton = false,
        showSwapModuleButton = false,
        showStartModuleButton = false,
        tools = listOfNotNull(
          moduleTool(ToolType.Lessons),
          moduleTool(ToolType.MealLogging),
        ),
      ),
      moduleSwap = null,
      shouldShowShareButton = false,
    )
  }
}

/**
 * Arguments are positional, so their order must follow the ModuleDetails constructor. The same URI
 * is given twice.
 */
val PreviewModule: ModuleDetails = ModuleDetails(
  "preview",
  emptyList(),
  "Set yourself up for success",
  CategoryType.MotivationGoalsHabits,
  "Kickstart your weight loss journey by understanding how Noom works and exploring the 3 habits you need to succeed.",
  ModuleDetails.Progress.NotStarted(1..3),
  URI.create("https://picsum.photos/200"),
  URI.create("https://picsum.photos/200"),
  false,
  false,
  false,
  false,
  false,
  emptyList(),
)
