package com.solveren.programprogress.selectmodule

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.get
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryCategory
import com.solveren.programprogress.api.data.SelectModuleLibrary.Companion.LibraryModule
import com.solveren.programprogress.selectmodule.ModuleLibrary.Action
import com.solveren.programprogress.selectmodule.ModuleLibrary.ContentState
import com.solveren.programprogress.selectmodule.ModuleLibrary.ContentViewType
import com.solveren.programprogress.selectmodule.moduledetails.ui.titleResource
import com.solveren.programprogress.ui.R
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.RetriableErrorScreen
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf
import java.net.URI
import kotlin.math.roundToInt
import com.solveren.common.ui.R as CommonR

private const val MAX_MODULES_PER_SECTION: Int = 3

private val LocalDispatch = localDispatchOf<ModuleLibrary.Action>()

@Composable
fun ModuleLibraryScreen(store: Store<ModuleLibrary.State, ModuleLibrary.Action>) {
  val state by store.state.collectAsState()

  // Every composable that reads LocalDispatch.current must sit inside this provider. Each
  // dispatched action is forwarded to the store.
  CompositionLocalProvider(
      LocalDispatch provides {
        store.send(it)
      }
  ) {
    when (val contentState = state.content) {
      is ContentState.Loading,
      is ContentState.Closing -> LoadingScreen(modifier = Modifier.fillMaxSize())
      is ContentState.Failure -> ModuleLibraryLoadFailureScreen()
      is ContentState.Content -> {
        when (val viewType = contentState.viewType) {
          ContentViewType.Overview -> ModuleLibraryContentScreen(contentState)
          is ContentViewType.CategoryDetails -> CategoryDetailsScreen(
              title = stringResource(viewType.titleResource),
              modules = viewType.modules
          )
        }
      }
    }
  }
}

@Composable
private fun ModuleLibraryContentScreen(
    content: ContentState.Content,
    modifier: Modifier = Modifier,
) {
  // A recommended module switches the title and also hides the close button in the header below.
  val title: String = if (content.recommended == null) {
    stringResource(R.string.select_module_library_title)
  } else {
    stringResource(R.string.select_module_library_title_recommended)
  }

  Column(modifier.background(NoomColor.offWhite).fillMaxSize()
      .testTag("moduleLibraryContentScreen")) {
    Header(title = title, showCloseButton = content.recommended == null,
        alignment = Alignment.Center)

    // Comparing with true keeps the banner hidden unless the flag is exactly true.
    if (content.completedAllModules == true) {
      AllLessonsComplete(Modifier.wrapContentHeight().fillMaxWidth())
    }
    val listScrollState = rememberScrollState()
    // Only this inner column scrolls, so the header and the completion banner stay fixed above the
    // list.
    Column(
        modifier.verticalScroll(listScrollState).fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
      content.activeModule?.let { activeModule ->
        ActiveModule(activeModule)
      }

      content.recommended?.let { recommendedModule ->
        RecommendedModuleSection(recommendedModule)
      }

      content.categories.forEach { section ->
        LibraryCategorySection(section, section.modules)
      }
    }
  }
}

@Composable
private fun RecommendedModuleSection(
    module: LibraryModule,
    modifier: Modifier = Modifier,
) {

  val dispatch = LocalDispatch.current
  Column(modifier.fillMaxWidth()) {
    Spacer(modifier = Modifier.height(3.gp))
    Text(
        text = stringResource(R.string.select_module_library_explanation),
        style = NoomTypography.h3.copy(NoomColor.almostBlack()),
        modifier = Modifier.padding(
            start = 2.gp,
            end = 2.gp,
            bottom = 12.dp
        ),
    )

    ModuleItem(module, modifier = Modifier.testTag("nextRecommendedModule"))

    Spacer(modifier = Modifier.height(2.gp))

    PrimaryButton(
        text = stringResource(R.string.select_module_library_start_minicourse),
        onClick = { dispatch(ModuleLibrary.Action.StartRecommendedModuleClicked(module)) },
        modifier = Modifier
            .padding(start = 2.gp, end = 2.gp).height(5.gp).fillMaxWidth()
            .testTag("startRecommendedModuleButton")
    )

    Spacer(modifier = Modifier.height(3.gp))

  }

}

@Composable
private fun LibraryCategorySection(
    section: LibraryCategory,
    modules: List<LibraryModule>,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Column(modifier.background(NoomColor.offWhite).fillMaxWidth()) {
    Spacer(modifier = Modifier.height(4.gp))
    Text(
        text = stringResource(section.type.titleResource()),
        style = NoomTypography.h3.copy(NoomColor.almostBlack()),
        modifier = Modifier.padding(
            start = 2.gp,
            end = 2.gp,
            bottom = 12.dp
        ),
    )

    // Shows at most MAX_MODULES_PER_SECTION rows. For example, five modules show the first three.
    modules.take(MAX_MODULES_PER_SECTION).forEach {
      ModuleItem(it)
      // The 1dp gap lets the offWhite column background show between the white rows as a divider.
      Spacer(modifier = Modifier.height(1.dp))
    }

    // "View all" appears only when rows were hidden, so exactly three modules give no button. The
    // action carries the full list, not the trimmed one.
    if (modules.size > MAX_MODULES_PER_SECTION) {
      Spacer(modifier = Modifier.height(2.gp))
      TertiaryButton(
          text = stringResource(R.string.select_module_library_view_all),
          onClick = {
            dispatch(
                ModuleLibrary.Action.ViewAllClicked(
                    category = section,
                    modules = modules
                )
            )
          },
          modifier = Modifier.padding(all = 2.gp).fillMaxWidth().testTag("viewAllButton")
      )
    }
  }
}

@Composable
private fun CategoryDetailsScreen(
    title: String,
    modules: List<LibraryModule>,
    modifier: Modifier = Modifier,
) {

  Column(
      modifier = modifier
          .background(NoomColor.blueberry)
          .fillMaxSize()
  ) {
    Header(title = title, alignment = Alignment.CenterStart)

    Column(
        modifier = Modifier
            .background(NoomColor.offWhite)
            .verticalScroll(rememberScrollState())
            .weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      modules.forEach { module ->
        ModuleItem(
            module,
            Modifier.testTag("moduleListItem")
        )
        Spacer(Modifier.height(1.dp))
      }
    }
  }
}

@Composable
private fun AllLessonsComplete(modifier: Modifier = Modifier) {

  Box(
      modifier = modifier
          .background(NoomColor.blueberry),
  ) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Spacer(modifier = Modifier.height(2.gp))
      Text(
          text = stringResource(R.string.module_library_completed_all_lessons),
          color = NoomColor.white,
          style = NoomTypography.h3,
      )
      Spacer(modifier = Modifier.height(1.gp))

      Text(
          text = stringResource(R.string.module_library_completed_read_again),
          modifier = Modifier.padding(horizontal = 2.gp),
          color = NoomColor.white,
          style = NoomTypography.p2,
          textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.height(2.gp))
    }

    val compositionResult =
      rememberLottieComposition(LottieCompositionSpec.RawRes(CommonR.raw.confetti))

    // Plays the confetti once, sized to the text column above through matchParentSize. The
    // composition is null until loaded, and nothing is drawn until then.
    LottieAnimation(
        composition = compositionResult.value,
        modifier = Modifier
            .matchParentSize()
            .align(Alignment.Center),
        iterations = 1
    )
  }
}

@Composable
private fun ActiveModule(
    module: LibraryModule,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Row(
      modifier = modifier
          .clickable {
            dispatch(ModuleLibrary.Action.ModuleClicked(module))
          }
          .background(NoomColor.white)
          .padding(2.gp)
          .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
  ) {

    // A null progress draws the icon without a ring.
    ProgressModuleImage(module.moduleProgress?.toFloat(), iconUrl = module.iconUrl)

    Spacer(modifier = Modifier.width(2.gp))

    Column(modifier = Modifier.weight(1f)) {
      Text(
          text = stringResource(R.string.module_current_mini_course),
          style = NoomTypography.tag.copy(
              color = NoomColor.gold
          )
      )

      Spacer(modifier = Modifier.height(0.5.gp))

      Text(
          text = module.title,
          style = NoomTypography.p3.copy(NoomColor.almostBlack())
      )

      Spacer(modifier = Modifier.height(0.5.gp))

      module.moduleProgress?.let {
        // Converts the decimal fraction to a whole percent, for example 0.455 → 45.5 → 46.
        val progressPercent = Measurement(it, PartOfWhole.Decimal).get(PartOfWhole.Percentage).roundToInt()
        Text(
            text = stringResource(R.string.module_course_progress, progressPercent),
            color = NoomColor.grey3,
            style = NoomTypography.p4
        )
      }
    }

    Icon(
        painter = painterResource(id = CommonR.drawable.arrow_right_compass),
        contentDescription = null,
        tint = NoomColor.grey2
    )

    Spacer(modifier = Modifier.width(2.gp))
  }
}

@Composable
private fun ModuleItem(
    module: LibraryModule,
    modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Row(
      modifier = modifier
          .clickable {
            dispatch(ModuleLibrary.Action.ModuleClicked(module))
          }
          .background(NoomColor.white)
          .padding(2.gp)
          .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
  ) {

    Box(
        modifier = Modifier
            .size(9.gp)
            .clip(CircleShape)
            .background(NoomColor.offWhite)
    ) {
      GlideImage(uri = module.iconUrl)
    }

    Spacer(modifier = Modifier.width(2.gp))

    Column(modifier = Modifier.weight(1f)) {
      Text(text = module.title, style = NoomTypography.p3.copy(NoomColor.almostBlack()))

      // A completed module shows only the completed label. Otherwise the day range takes priority
      // over the lesson count, and when both are null nothing is shown under the title.
      if (module.isCompleted) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(painterResource(id = CommonR.drawable.checkbox__checked), null, tint = NoomColor.kale)
          Text(
              text = stringResource(R.string.module_library_completed),
              style = NoomTypography.p4.copy(NoomColor.grey3)
          )
        }
      } else when {
        module.expectedDaysToComplete != null -> {
          Spacer(modifier = Modifier.height(0.5.gp))
          DaysDurationText(module.expectedDaysToComplete)
        }
        module.articleCount != null -> {
          Text(
              text = stringResource(R.string.module_library_lesson_count, module.articleCount),
              style = NoomTypography.p4.copy(NoomColor.grey3)
          )
        }
      }
    }

    Icon(
        painter = painterResource(id = CommonR.drawable.arrow_right_compass),
        contentDescription = null,
        tint = NoomColor.grey2
    )

    Spacer(modifier = Modifier.width(2.gp))
  }
}

@Composable
private fun DaysDurationText(daysToComplete: IntRange) {
  Text(
      text = stringResource(R.string.module_library_days_count, moduleDurationText(daysToComplete)),
      style = NoomTypography.p4.copy(NoomColor.grey3)
  )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    title: String,
    alignment: Alignment,
) {
  Box(
      modifier
          .background(NoomColor.blueberry)
          .fillMaxWidth()
          .heightIn(min = 6.gp)
  ) {
    Text(
        text = title,
        modifier = Modifier
            .align(alignment)
            .padding(
                start = 2.gp,
                top = 2.gp,
                end = 6.gp,
                bottom = 2.gp
            )
            .testTag("headerText"),
        style = NoomTypography.h3.copy(NoomColor.white)
    )
    if (showCloseButton) {
      Row(Modifier.align(Alignment.CenterEnd)) {
        CloseButton(Action.GoBackClicked)
        Spacer(Modifier.width(2.gp))
      }
    }
  }
}

@Composable
private fun CloseButton(
    action: Action, modifier: Modifier = Modifier,
    color: Color = NoomColor.white,
) {
  val dispatcher = LocalDispatch.current
  Box(
      contentAlignment = Alignment.Center,
      modifier = modifier
          .clickable(interactionSource = remember { MutableInteractionSource() },
              indication = null) { dispatcher(action) }
          .size(4.gp)
          .testTag("closeButton")
  ) {
    Icon(
        painter = painterResource(id = CommonR.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = color
    )
  }
}

@Composable
private fun ModuleLibraryLoadFailureScreen(modifier: Modifier = Modifier) {
  val dispatch = LocalDispatch.current
  Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Center
  ) {
    RetriableErrorScreen(
        stringResource(CommonR.string.connection_error_title),
        stringResource(CommonR.string.connection_error_description),
        stringResource(CommonR.string.connection_error_more_help),
        { dispatch(Action.RetryModuleLibraryLoadClicked) }
    )
  }
}


@Composable
private fun ProgressModuleImage(
    progress: Float?,
    iconUrl : URI,
) {

  Box(
      modifier = Modifier
          .size(9.gp)
          .clip(CircleShape)
          .background(NoomColor.offWhite)
  ) {
    GlideImage(uri = iconUrl)
    // Progress ring drawn over the icon, starting at the top
    if (progress != null) Canvas(modifier = Modifier.matchParentSize()) {

      val cut = 6.dp.toPx()

      // The value is half the shorter side, so it serves as a radius. The stroke is centred on the
      // box edge, and the circular clip cuts off its outer half, leaving only the inner part of
      // the ring visible.
      val diameter = size.minDimension / 2f
      drawCircle(
          color = NoomColor.sand1,
          style = Stroke(width = cut),
          radius = diameter,
      )
      drawArc(
          color = NoomColor.gold,
          style = Stroke(width = cut),
          startAngle = -90f,
          sweepAngle = 360f * progress,
          useCenter = false
      )
    }
  }
}
