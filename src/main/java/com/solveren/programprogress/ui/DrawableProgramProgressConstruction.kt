/*
 * Builds a ready-to-draw model of a zigzag program progress path. The model holds module
 * positions, connecting path segments, module text blocks, tool icons, an end node, an avatar
 * placement and an optional transition animation. Both entry points go through
 * drawableProgramProgressInternal, which first computes positions, then the end node, avatar area
 * and paths from them, then one DrawableModule per module, and last the animation. Module statuses
 * come from the current position and transition, and they drive outline and path colors, dashing
 * and text colors. Transition animations rebuild their paths with the same helpers that draw the
 * static segments, so the moving avatar follows the drawn line.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.Size
import android.view.View

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.center

import arrow.core.NonEmptyList

import com.solveren.programprogress.ui.Direction.Left
import com.solveren.programprogress.ui.Direction.Right
import com.solveren.programprogress.ui.ModuleStatus.NotReached
import com.solveren.programprogress.ui.ModuleStatus.Reached
import com.solveren.programprogress.ui.ProgramProgressView.CurrentPosition
import com.solveren.programprogress.ui.ProgramProgressView.Module
import com.solveren.programprogress.ui.ProgramProgressView.PathEndNode
import com.solveren.programprogress.ui.ProgramProgressView.ProgressStyle
import com.solveren.programprogress.ui.ProgramProgressView.ProgressStyle.FeatureProgress
import com.solveren.programprogress.ui.ProgramProgressView.SubtitleStyle.Link
import com.solveren.programprogress.ui.ProgramProgressView.SubtitleStyle.Normal
import com.solveren.programprogress.ui.ProgramProgressView.Transition
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.ColorInt
import com.solveren.ui.util.dpToPixels
import com.solveren.userTools.traits.UserToolAppearance

/**
 * Static entry point: the transition is always null here, so the result never has an animation,
 * and any CurrentPosition, including ProgramFinish, is accepted.
 */
internal fun drawableProgramProgress(
  programProgressView: View,
  modules: NonEmptyList<Module>,
  currentPosition: CurrentPosition,
  avatar: UserProgressAvatar?,
  progressStyle: ProgressStyle,
  pathEnd: PathEndNode,
  isDashedPathEnabled: Boolean
): DrawableProgramProgress =
  drawableProgramProgressInternal(
    programProgressView = programProgressView,
    modules = modules,
    currentPosition = currentPosition,
    transition = null,
    avatar = avatar,
    progressStyle = progressStyle,
    pathEnd = pathEnd,
    isDashedPathEnabled = isDashedPathEnabled
  )

/**
 * Animated entry point: the position must be a module, so a non-null transition can never reach
 * the program-finish error branch in the internal builder.
 */
internal fun drawableProgramProgress(
  programProgressView: View,
  modules: NonEmptyList<Module>,
  currentPosition: CurrentPosition.Module,
  transition: Transition?,
  avatar: UserProgressAvatar?,
  progressStyle: ProgressStyle,
  pathEnd: PathEndNode,
  isDashedPathEnabled: Boolean
): DrawableProgramProgress =
  drawableProgramProgressInternal(
    programProgressView = programProgressView,
    modules = modules,
    currentPosition = currentPosition,
    transition = transition,
    avatar = avatar,
    progressStyle = progressStyle,
    pathEnd = pathEnd,
    isDashedPathEnabled = isDashedPathEnabled
  )

private fun drawableProgramProgressInternal(
  programProgressView: View,
  modules: NonEmptyList<Module>,
  currentPosition: CurrentPosition,
  transition: Transition?,
  avatar: UserProgressAvatar?,
  progressStyle: ProgressStyle,
  pathEnd: PathEndNode,
  isDashedPathEnabled: Boolean
): DrawableProgramProgress {
  val dimensions = Dimensions(programProgressView, progressStyle)
  val fonts = Fonts
  val colors = Colors(programProgressView.context)

  // Positions come first because the end node, the avatar area, the paths and every module are
  // derived from them; positions[i] belongs to modules[i].
  val modulePositions = modulePositions(dimensions, modules.size)
  // The end node sits below the last module, so its center is the target of the final path segment
  // and the avatar spot at program finish.
  val drawablePathEnd =
    drawablePathEnd(
      context = programProgressView.context,
      dimensions = dimensions,
      lastModulePosition = modulePositions.last(),
      pathEnd = pathEnd
    )
  val smileyDrawArea =
    if (avatar != null) {
      toSmileyDrawArea(
        currentPosition = currentPosition,
        avatarWidth = avatar.width,
        avatarHeight = avatar.height,
        moduleHeight = dimensions.moduleHeight,
        modulePositions = modulePositions,
        pathEndNode = drawablePathEnd
      )
    } else {
      null
    }

  // Gives exactly one path per module: each path leaves its module toward the next one, and the
  // last module's path runs to the end node, so modulePaths[i] is indexed like modules.
  val modulePaths =
    modulePaths(
      modulePositions = modulePositions,
      endPosition = drawablePathEnd.centerPoint(),
      dimensions = dimensions
    )

  // The head is built apart from the tail because NonEmptyList splits them; the rules are the
  // same, and the path color is taken from the following module, or from this module when it is
  // the only one.
  val firstDrawableModule =
    modules[0].let { module ->
      val moduleStatus = moduleStatus(0, currentPosition, transition)
      toDrawableModule(
        module = module,
        context = programProgressView.context,
        position = modulePositions.head,
        fonts = fonts,
        colors = colors,
        dimensions = dimensions,
        path = modulePaths[0],
        pathColor = toPathColor(
          // If there is only one module, use the current one's color
          modules.getOrElse(1) { module },
          moduleStatus,
          progressStyle
        ),
        outlineColor = toOutlineColor(module, moduleStatus, progressStyle),
        status = moduleStatus,
        progressStyle = progressStyle,
        isDashedPathEnabled = isDashedPathEnabled
      )
    }

  // Tail indices are shifted by one, so tail index 0 maps to module 1, its path and its status.
  val restDrawableModules =
    modulePositions.tail.mapIndexed { index, position ->
      val moduleIndex = index + 1
      val module = modules[moduleIndex]
      val moduleStatus = moduleStatus(moduleIndex, currentPosition, transition)
      toDrawableModule(
        module = module,
        context = programProgressView.context,
        position = position,
        fonts = fonts,
        colors = colors,
        dimensions = dimensions,
        path = modulePaths[moduleIndex],
        pathColor = toPathColor(
          // If we're at the last module, use the current one's color
          modules.getOrElse(moduleIndex + 1) { module },
          moduleStatus,
          progressStyle
        ),
        outlineColor = toOutlineColor(module, moduleStatus, progressStyle),
        status = moduleStatus,
        progressStyle = progressStyle,
        isDashedPathEnabled = isDashedPathEnabled
      )
    }

  val drawableModules = NonEmptyList(firstDrawableModule, restDrawableModules)
  // The float sum is truncated to whole pixels; requiredHeight explains how the sum matches the
  // layout.
  val drawableHeightInPixels = requiredHeight(modules.size, dimensions).toInt()
  val avatarDrawDimensions =
    Size(
      dimensions.imageWidth.toInt(),
      dimensions.imageHeight.toInt()
    )
  // The avatar bitmap is scaled to the avatar's own width and height, while imageSize above
  // carries the module image dimensions.
  val avatarImage =
    if (avatar != null) {
      programProgressView.context.scaledBitmap(avatar.iconResource,
        avatar.width.toInt(),
        avatar.height.toInt()
      )
    } else {
      null
    }
  // An animation is built only when there is an avatar to move, an area to start from and a
  // transition; otherwise the drawable is static.
  val animation =
    if (avatar != null && smileyDrawArea != null && transition != null) {
      when (currentPosition) {
        is CurrentPosition.Module ->
          toAnimation(
            transition = transition,
            context = programProgressView.context,
            modules = modules,
            currentPosition = currentPosition,
            drawableModules = drawableModules,
            modulePositions = modulePositions,
            avatarDrawArea = smileyDrawArea,
            pathEndNode = drawablePathEnd,
            dimensions = dimensions,
            avatar = avatar
          )

        // Neither entry point can reach this branch, because a non-null transition only comes with
        // a module position.
        CurrentPosition.ProgramFinish ->
          error("No transitions are supported from program finish!")
      }
    } else {
      null
    }

  return DrawableProgramProgress(
    modules = drawableModules,
    pathEndNode = drawablePathEnd,
    requiredHeight = drawableHeightInPixels,
    imageSize = avatarDrawDimensions,
    smileyDrawArea = smileyDrawArea,
    smileyImage = avatarImage,
    animation = animation
  )
}

private fun toDrawableModule(
  module: Module,
  context: Context,
  position: PointF,
  fonts: Fonts,
  colors: Colors,
  dimensions: Dimensions,
  path: Path,
  pathColor: ColorInt,
  outlineColor: ColorInt,
  status: ModuleStatus,
  progressStyle: ProgressStyle,
  isDashedPathEnabled: Boolean
): DrawableModule {
  // A new TextMeasurer is created for each module with a left-to-right layout; the side the text
  // sits on is handled through alignment in textLayoutWithMeasurer instead.
  val drawableModuleInfo =
    moduleInfo(
      module = module,
      context = context,
      measurer = TextMeasurer(
        defaultFontFamilyResolver = createFontFamilyResolver(context),
        defaultDensity = Density(context),
        defaultLayoutDirection = LayoutDirection.Ltr
      ),
      fonts = fonts,
      colors = colors,
      dimensions = dimensions,
      modulePosition = position,
      status = status,
      progressStyle = progressStyle
    )

  return DrawableModule(
    image = null,
    circlePaint = strokePaint(
      outlineColor,
      dimensions.pathStrokeWidth
    ),
    drawArea = position.moduleDrawArea(dimensions.moduleWidth, dimensions.moduleHeight),
    imageDrawArea = position.imageDrawArea(dimensions.imageWidth, dimensions.imageHeight),
    clickArea = position.moduleClickArea(
      moduleWidth = dimensions.moduleWidth,
      moduleHeight = dimensions.moduleHeight,
      moduleExtraClickPadding = dimensions.moduleExtraClickPadding
    ),
    moduleInfoClickArea = when (drawableModuleInfo) {
      is ModuleInfo.TextWithTools ->
        drawableModuleInfo.title.clickArea(dimensions.moduleInfoTextExtraClickPadding
        )

      is ModuleInfo.Texts ->
        when (module.subtitleStyle) {
          // Plain subtitles get no click area; only Link subtitles are clickable, while in the
          // tools layout the title is always clickable with extra padding.
          Normal -> null
          Link ->
            drawableModuleInfo.subtitle.clickArea(dimensions.moduleInfoTextExtraClickPadding
            )
        }
    },
    moduleInfo = drawableModuleInfo,
    path = path.asComposePath(),
    pathPaint = modulePathPaint(
      color = pathColor,
      isDashedPathEnabled = isDashedPathEnabled,
      status = status,
      dimensions = dimensions
    )
  )
}

/**
 * The end node's draw area is a rectangle of pathEndNodeWidth by pathEndNodeHeight, centered on
 * the point computed below.
 */
private fun drawablePathEnd(
  context: Context,
  dimensions: Dimensions,
  lastModulePosition: PointF,
  pathEnd: PathEndNode
): DrawablePathEnd {
  // Centered horizontally; y is the last module's bottom edge plus the spacing plus half the node
  // height, so the node's top edge sits exactly lastModuleToPathEndNodeSpacing below the last
  // module.
  val centerPoint = PointF(
    dimensions.holderViewWidth / 2f,
    lastModulePosition.y +
      dimensions.moduleHeight / 2 +
      dimensions.lastModuleToPathEndNodeSpacing +
      dimensions.pathEndNodeHeight / 2
  )
  val drawArea = Rect(
    left = centerPoint.x - dimensions.pathEndNodeWidth / 2f,
    top = centerPoint.y - dimensions.pathEndNodeHeight / 2f,
    right = centerPoint.x + dimensions.pathEndNodeWidth / 2f,
    bottom = centerPoint.y + dimensions.pathEndNodeHeight / 2f
  )

  // Only the program finish node carries a bitmap, a logo scaled to the node size; a mini-course
  // end has no image.
  return when (pathEnd) {
    is PathEndNode.ProgramFinish ->
      DrawablePathEnd.ProgramFinish(
        drawArea = drawArea,
        image = context.scaledBitmap(
          R.drawable.noom_logo_icon,
          width = dimensions.pathEndNodeWidth.toInt(),
          height = dimensions.pathEndNodeHeight.toInt()
        )
      )

    is PathEndNode.MiniCourseEnd ->
      DrawablePathEnd.MiniCourseEnd(
        drawArea = drawArea,
        image = null
      )
  }
}

/**
 * Center of the end node's draw area, used as the end of the final path and as the avatar position
 * at program finish.
 */
private fun DrawablePathEnd.centerPoint(): PointF = PointF(drawArea.center.x, drawArea.center.y)

private fun modulePaths(
  modulePositions: NonEmptyList<PointF>,
  endPosition: PointF,
  dimensions: Dimensions
): List<Path> {
  // windowed(2) pairs each module with the next, so n modules give n-1 segments and a single
  // module gives none. The direction alternates by index: segment 0 leaves the centered module and
  // goes left, segment 1 goes from the left column to the right one, and segment 2 goes back left,
  // matching modulePositions, where odd indices are left and even ones right.
  val paths =
    modulePositions
      .asSequence()
      .windowed(2)
      .mapIndexed { index, (start, end) ->
        intermediatePath(
          isFirst = index == 0,
          startPosition = start,
          endPosition = end,
          dimensions = dimensions,
          direction = if (index % 2 == 0) Left else Right
        )
      }
      .toList()

  // The closing segment runs from the last module to the end node. With an even count the last
  // index is odd and that module is on the left, so the path turns Right toward the center.
  // Example: 4 modules, last index 3, left column, direction Right. With an odd count above one,
  // the last module is on the right and the path turns Left.
  return paths + modulePositions
    .last()
    .let { lastModulePosition ->
      toProgramFinishPath(
        lastModulePosition,
        endPosition,
        if (modulePositions.size % 2 == 0) Right else Left,
        dimensions
      )
    }
}

/**
 * Like intermediatePath, the segment starts at the bottom edge of the start module.
 */
private fun toProgramFinishPath(
  startPosition: PointF,
  endPosition: PointF,
  direction: Direction,
  dimensions: Dimensions
): Path =
  ModulePathBuilder(
    startPosition.translateYBy(dimensions.moduleHeight / 2),
    pathArcWidth = dimensions.pathArcWidth,
    pathArchHeight = dimensions.pathArcHeight
  ).apply {
    // The horizontal run stops one pathArcWidth short of the end node's x, so the closing down arc
    // ends on the node's vertical center line; Right mirrors Left.
    when (direction) {
      Left -> {
        downLeftArc()
        leftTo(destination = endPosition.x + dimensions.pathArcWidth)
        leftDownArc()
      }

      Right -> {
        downRightArc()
        rightTo(destination = endPosition.x - dimensions.pathArcWidth)
        rightDownArc()
      }
    }
    // The vertical drop ends programFinishImagePadding below the node's top edge. Example: center
    // y 1000, node height 80, padding 8, so the drop ends at 968.
    downTo(
      destination = endPosition.y - dimensions.pathEndNodeHeight / 2 + dimensions.programFinishImagePadding
    )
  }.build()

private fun modulePathPaint(
  color: ColorInt,
  isDashedPathEnabled: Boolean,
  status: ModuleStatus,
  dimensions: Dimensions
): Paint {
  // Passed and Graduated segments stay solid; Reached and NotReached segments are dashed, and only
  // when dashing is enabled.
  val basePaint = strokePaint(color, dimensions.pathStrokeWidth)
  return if (isDashedPathEnabled) {
    when (status) {
      ModuleStatus.Graduated,
      ModuleStatus.Passed -> {
        basePaint
      }

      NotReached,
      Reached -> {
        basePaint.apply {
          // The interval array alternates dash and gap lengths, and a phase of 0 starts every
          // segment with a full dash.
          pathEffect = DashPathEffect(
            floatArrayOf(
              dimensions.dashedPathDashLength,
              dimensions.dashedPathGapLength
            ),
            0f
          )
        }
      }
    }
  } else {
    basePaint
  }
}

private fun modulePositions(dimensions: Dimensions, count: Int): NonEmptyList<PointF> {
  val firstModulePosition =
    PointF(
      dimensions.holderViewWidth / 2f,
      dimensions.topSpacing + dimensions.moduleHeight / 2
    )

  // A 40 dp inset is kept between each screen edge and the nearest module edge; x values are
  // module centers, so half a module width is added.
  val moduleDistanceFromHorizontalEdge = dimensions.context.dpToPixels(40)
  val leftMostX = moduleDistanceFromHorizontalEdge + dimensions.moduleWidth / 2f
  val rightMostX =
    dimensions.holderViewWidth -
      moduleDistanceFromHorizontalEdge -
      dimensions.moduleWidth / 2f

  // Center y of the second module: the first module's bottom edge, plus
  // firstToSecondModuleSpacing, plus half a module height.
  var y =
    dimensions.topSpacing +
      dimensions.moduleHeight +
      dimensions.firstToSecondModuleSpacing +
      dimensions.moduleHeight / 2

  // Index 1 goes left, index 2 right, and so on; each later module is moduleHeight +
  // moduleToModuleSpacing below the one before it. Example: topSpacing 20, height 60,
  // firstToSecond 40, spacing 30 gives center y values 50, 150, 240, 330. A count of 1 leaves the
  // tail empty.
  return NonEmptyList(
    head = firstModulePosition,
    tail = mutableListOf<PointF>().apply {
      (1 until count).forEach { pos ->
        val x = if (pos % 2 == 0) rightMostX else leftMostX
        add(PointF(x, y))
        y += dimensions.moduleHeight + dimensions.moduleToModuleSpacing
      }
    }
  )
}

private fun intermediatePath(
  isFirst: Boolean,
  startPosition: PointF,
  endPosition: PointF,
  dimensions: Dimensions,
  direction: Direction
): Path =
  ModulePathBuilder(
    startPosition.translateYBy(dimensions.moduleHeight / 2),
    pathArcWidth = dimensions.pathArcWidth,
    pathArchHeight = dimensions.pathArcHeight
  ).apply {
    when {
      isFirst -> {
        // The first segment drops straight down from the centered module and stops
        // firstPathArcHeight + pathArcHeight above the target module's top edge, leaving room for
        // the two arcs that follow.
        downTo(
          destination = endPosition.y -
            (dimensions.moduleHeight / 2) -
            dimensions.firstPathArcHeight -
            dimensions.pathArcHeight
        )
        // The first turn uses its own arc width and height, while the turn onto the target uses
        // the standard arc size.
        downLeftArc(
          width = dimensions.firstPathArcWidth,
          height = dimensions.firstPathArcHeight
        )
        // The horizontal run stops one pathArcWidth short of the target x, so the closing down arc
        // ends on the target module's center line.
        leftTo(destination = endPosition.x + dimensions.pathArcWidth)
        leftDownArc()
      }

      // Later segments turn right below the start module with no straight drop first; Right
      // mirrors Left, using the opposite edge offset.
      direction == Left -> {
        downLeftArc()
        leftTo(endPosition.x + dimensions.pathArcWidth)
        leftDownArc()
      }

      direction == Right -> {
        downRightArc()
        rightTo(endPosition.x - dimensions.pathArcWidth)
        rightDownArc()
      }
    }
  }.build()

/**
 * n modules have n-1 gaps: one firstToSecondModuleSpacing and n-2 moduleToModuleSpacing. The end
 * node spacing and height come after that. With the numbers from modulePositions and n=4: 20 + 240
 * + 60 + 40 = 360, the fourth module's bottom edge (330 + 30), plus the end node part.
 */
private fun requiredHeight(moduleCount: Int, dimensions: Dimensions): Float {
  return dimensions.topSpacing +
    dimensions.moduleHeight * moduleCount +
    dimensions.moduleToModuleSpacing * (moduleCount - 2) +
    dimensions.firstToSecondModuleSpacing +
    dimensions.lastModuleToPathEndNodeSpacing +
    dimensions.pathEndNodeHeight
}

/**
 * Course styles dim the module's own color; feature progress uses one fixed grey for every module.
 */
private fun toDimmedColor(module: Module, progressStyle: ProgressStyle): ColorInt =
  when (progressStyle) {
    ProgressStyle.NX1CourseProgress,
    ProgressStyle.CourseProgress -> module.color.dimmed()

    FeatureProgress -> ColorInt(NoomColor.grey1.toColorInt())
  }

private fun toOutlineColor(
  module: Module,
  status: ModuleStatus,
  progressStyle: ProgressStyle
): ColorInt {
  // Passed and Graduated outlines use the full module color. Reached keeps the full color only in
  // FeatureProgress, and every other case is dimmed.
  return when (status) {
    ModuleStatus.Passed,
    ModuleStatus.Graduated -> module.color

    NotReached,
    Reached ->
      if (progressStyle == FeatureProgress && status == Reached) {
        module.color
      } else {
        toDimmedColor(module, progressStyle)
      }
  }
}

/**
 * Callers pass the module after the path's owner, so a path leaving a passed module takes the next
 * module's full color. Every other status, Graduated included, gets that module's dimmed color.
 */
private fun toPathColor(
  module: Module,
  status: ModuleStatus,
  progressStyle: ProgressStyle
): ColorInt =
  when (status) {
    ModuleStatus.Passed -> module.color
    NotReached,
    Reached,
    ModuleStatus.Graduated -> toDimmedColor(module, progressStyle)
  }

/**
 * Example: current index 2 with a Progressing transition gives 0 and 1 Passed, 2 Graduated and 3
 * NotReached; with Graduating or no transition, index 2 is Reached instead. ProgramFinish marks
 * every module Passed.
 */
private fun moduleStatus(
  moduleIndex: Int,
  position: CurrentPosition,
  transition: Transition?
): ModuleStatus =
  when (position) {
    CurrentPosition.ProgramFinish -> ModuleStatus.Passed

    is CurrentPosition.Module ->
      when {
        position.index > moduleIndex -> ModuleStatus.Passed
        position.index == moduleIndex && transition is Transition.Progressing ->
          ModuleStatus.Graduated

        position.index == moduleIndex -> ModuleStatus.Reached
        else -> ModuleStatus.NotReached
      }
  }

private fun toSmileyDrawArea(
  currentPosition: CurrentPosition,
  avatarWidth: Float,
  avatarHeight: Float,
  moduleHeight: Float,
  modulePositions: List<PointF>,
  pathEndNode: DrawablePathEnd
): Rect {
  // At a module, the avatar sits on the module's bottom edge (center y plus half the height), the
  // point where its outgoing path starts; at program finish, it sits on the end node's center.
  val avatarPosition =
    when (currentPosition) {
      is CurrentPosition.Module -> {
        val modulePosition = modulePositions[currentPosition.index]
        PointF(modulePosition.x, modulePosition.y + moduleHeight / 2)
      }

      CurrentPosition.ProgramFinish -> pathEndNode.centerPoint()
    }
  return avatarPosition.avatarDrawArea(avatarWidth, avatarHeight)
}

/**
 * Graduating animates a ring on one module; Progressing combines a jump in place with movement
 * along the next segment. The avatar bitmap is scaled again here, apart from the one in the
 * result.
 */
private fun toAnimation(
  transition: Transition,
  context: Context,
  modules: List<Module>,
  currentPosition: CurrentPosition.Module,
  drawableModules: List<DrawableModule>,
  modulePositions: List<PointF>,
  avatarDrawArea: Rect,
  pathEndNode: DrawablePathEnd,
  dimensions: Dimensions,
  avatar: UserProgressAvatar
): Animation =
  when (transition) {
    is Transition.Graduating ->
      toGraduatingAnimation(
        transition = transition,
        modules = modules,
        drawableModules = drawableModules,
        dimensions = dimensions
      )

    is Transition.Progressing ->
      toJumpingWithProgressingAnimation(
        transition = transition,
        avatarImage = context.scaledBitmap(avatar.iconResource,
          avatar.width.toInt(),
          avatar.height.toInt()
        ),
        avatarHeight = avatar.height,
        avatarWidth = avatar.width,
        currentPosition = currentPosition,
        modules = modules,
        modulePositions = modulePositions,
        avatarDrawArea = avatarDrawArea,
        pathEndNode = pathEndNode,
        dimensions = dimensions
      )
  }

private fun toGraduatingAnimation(
  transition: Transition.Graduating,
  modules: List<Module>,
  drawableModules: List<DrawableModule>,
  dimensions: Dimensions
): Animation.Graduating {
  // indexOf finds the first module equal to the transition's module, and that index selects the
  // draw area.
  val graduatedIndex = modules.indexOf(transition.module)

  // The sweep grows linearly: a percentage of 0.25 gives 90 degrees, and 1 closes the circle,
  // drawn in the full module color over the module's draw area.
  return Animation.Graduating(
    animationFrame = { percentage ->
      AnimationFrame.Graduating(
        sweepAngle = percentage.value * 360f,
        drawArea = drawableModules[graduatedIndex].drawArea,
        paint = strokePaint(
          paintColor = transition.module.color,
          paintStrokeWidth = dimensions.pathStrokeWidth
        )
      )
    },
    moduleIndex = graduatedIndex
  )
}

private fun toJumpingWithProgressingAnimation(
  transition: Transition.Progressing,
  avatarImage: Bitmap,
  avatarHeight: Float,
  avatarWidth: Float,
  currentPosition: CurrentPosition.Module,
  modules: List<Module>,
  modulePositions: List<PointF>,
  avatarDrawArea: Rect,
  pathEndNode: DrawablePathEnd,
  dimensions: Dimensions
): Animation.Jumping =
  Animation.Jumping(
    jumpingAnimationFrame(
      avatarImage = avatarImage,
      avatarDrawArea = avatarDrawArea,
      dimensions = dimensions
    ),
    progressingAnimation(
      transition = transition,
      avatarImage = avatarImage,
      avatarHeight = avatarHeight,
      avatarWidth = avatarWidth,
      modules = modules,
      modulePositions = modulePositions,
      currentPosition = currentPosition,
      pathEndNode = pathEndNode,
      dimensions = dimensions
    )
  )

/**
 * The avatar path is the segment that leaves the current module; fillPath is taken from it and is
 * both the stroke drawn behind the avatar and the base of the longer path the avatar travels.
 */
private fun progressingAnimation(
  transition: Transition.Progressing,
  avatarImage: Bitmap,
  avatarHeight: Float,
  avatarWidth: Float,
  modules: List<Module>,
  modulePositions: List<PointF>,
  currentPosition: CurrentPosition.Module,
  pathEndNode: DrawablePathEnd,
  dimensions: Dimensions
): Animation.Progressing {
  val avatarPath = moduleProgressingTransitionPath(
    currentPosition = currentPosition,
    transition = transition,
    modulePositions = modulePositions,
    modules = modules,
    pathEndNode = pathEndNode,
    dimensions = dimensions
  )
  val fillPath = avatarPath.tail()

  // Moving to a module paints in the target's color, as toPathColor does once the current module
  // becomes Passed; moving to the finish paints in the current module's color, as toPathColor's
  // fallback does for the last module.
  return Animation.Progressing(
    animationFrame = progressingAnimationFrame(
      avatarImage = avatarImage,
      avatarHeight = avatarHeight,
      avatarWidth = avatarWidth,
      color =
        when (transition) {
          is Transition.Progressing.ToModule -> transition.module.color
          Transition.Progressing.ToProgramFinish -> modules[currentPosition.index].color
        },
      avatarPath = moduleProgressingTransitionSmileyPath(transition, fillPath, dimensions),
      fillPath = fillPath,
      fillPathEndY = avatarPath.endY(),
      dimensions = dimensions
    ),
    destination =
      when (transition) {
        is Transition.Progressing.ToModule ->
          ProgressingEndDestination.Module(modules.indexOf(transition.module))

        Transition.Progressing.ToProgramFinish -> ProgressingEndDestination.ProgramFinish
      }
  )
}

/**
 * Each call measures the avatar path again and finds the point at the given share of its length.
 * Example: a length of 400 and a percentage of 0.25 put the avatar 100 px along, centered on that
 * point.
 */
private fun progressingAnimationFrame(
  avatarImage: Bitmap,
  avatarHeight: Float,
  avatarWidth: Float,
  color: ColorInt,
  avatarPath: Path,
  fillPath: Path,
  fillPathEndY: Float,
  dimensions: Dimensions
) =
  { percentage: AnimationPercentage ->
    val pathMeasure = PathMeasure(avatarPath, false)
    val selectedPathDistance = pathMeasure.length * percentage.value
    val selectedPointPosition = FloatArray(2)
    pathMeasure.getPosTan(
      selectedPathDistance,
      selectedPointPosition,
      null
    )

    AnimationFrame.Progressing(
      path =
        if (selectedPointPosition[1] > fillPathEndY) {
          // Once the avatar's y passes the end y of the transition path, it is on the extra
          // straight tail from moduleProgressingTransitionSmileyPath, so the stroke stops growing
          // and the whole fillPath is shown.
          fillPath
        } else {
          // Before that point, the stroke covers the avatar path up to the distance travelled, so
          // the line and the avatar move together.
          avatarPath.head(
            distance = selectedPathDistance
          )
        }.asComposePath(),
      pathPaint = strokePaint(
        paintColor = color,
        paintStrokeWidth = dimensions.pathStrokeWidth
      ),
      smileyDrawArea = (PointF(
          selectedPointPosition[0],
          selectedPointPosition[1]
        )).avatarDrawArea(avatarWidth,
        avatarHeight
      ),
      smileyImage = avatarImage
    )
  }

private fun moduleProgressingTransitionSmileyPath(
  transition: Transition.Progressing,
  fillPath: Path,
  dimensions: Dimensions
): Path =
  when (transition) {
    is Transition.Progressing.ToModule -> {
      // Path(fillPath) copies the path, so the extension below lengthens only the avatar's route
      // and not the stroke drawn from fillPath.
      Path(fillPath).apply {
        // The fill path requires an additional straight down bit so that it passes the module
        // and is at the center of the module before the animation starts.
        rLineTo(
          0f,
          dimensions.moduleHeight + dimensions.pathStrokeWidth / 2
        )
      }
    }

    is Transition.Progressing.ToProgramFinish -> {
      // The finish path stops programFinishImagePadding below the node's top edge, so adding half
      // the node height minus the padding ends at the node center: 968 + (40 - 8) = 1000 in the
      // earlier example.
      Path(fillPath).apply {
        // The fill path requires an additional straight down bit so that it reaches the finish icon
        // before the animation starts.
        rLineTo(
          0f,
          dimensions.pathEndNodeHeight / 2 - dimensions.programFinishImagePadding
        )
      }
    }
  }

private fun moduleProgressingTransitionPath(
  currentPosition: CurrentPosition.Module,
  transition: Transition.Progressing,
  modulePositions: List<PointF>,
  modules: List<Module>,
  pathEndNode: DrawablePathEnd,
  dimensions: Dimensions
): Path =
  when (transition) {
    is Transition.Progressing.ToModule -> {
      // The segment is rebuilt with the same isFirst and index-parity rules that modulePaths uses
      // for the current module's index, so the avatar follows the segment that is already drawn.
      val fromModulePosition = modulePositions[currentPosition.index]
      val toModulePosition = modulePositions[modules.indexOf(transition.module)]
      intermediatePath(
        isFirst = currentPosition.index == 0,
        startPosition = fromModulePosition,
        endPosition = toModulePosition,
        dimensions = dimensions,
        direction = if (currentPosition.index % 2 == 0) Left else Right
      )
    }

    // The finish direction uses the same module-count parity rule as the closing segment in
    // modulePaths.
    Transition.Progressing.ToProgramFinish -> {
      val currentModulePosition = modulePositions[currentPosition.index]
      toProgramFinishPath(
        startPosition = currentModulePosition,
        endPosition = pathEndNode.centerPoint(),
        direction = if (modulePositions.size % 2 == 0) Right else Left,
        dimensions = dimensions
      )
    }
  }

/**
 * The offset is a triangle wave: it rises linearly to moduleHeight / 3 at 0.5 and falls back to 0
 * at 1. Example: with moduleHeight 90, the avatar is 15 px up at 0.25 and 30 px up at 0.5;
 * negative y moves it up the screen.
 */
private fun jumpingAnimationFrame(
  avatarImage: Bitmap,
  avatarDrawArea: Rect,
  dimensions: Dimensions
) = { percentage: AnimationPercentage ->
  AnimationFrame.Jumping(
    smileyDrawArea = avatarDrawArea.translate(
      translateX = 0f,
      translateY = -(
        2 * (dimensions.moduleHeight / 3f) * if (percentage.value > 0.5f) {
          (1 - percentage.value)
        } else {
          percentage.value
        }
        )
    ),
    smileyImage = avatarImage
  )
}

private fun toDrawableTools(
  tools: List<UserToolAppearance>,
  context: Context,
  dimensions: Dimensions,
  toolsGridStartPosition: PointF,
  direction: Direction,
  toolsPerRow: Int
): List<DrawableTool> {
  // toolsPerRow is used as a divisor and column count, so require throws IllegalArgumentException
  // for zero or less.
  require(toolsPerRow > 0)

  return buildList {
    tools.forEachIndexed { index, tool ->
      // Prefer the resource image value and fall back to the legacy icon, where 0 means none
      val iconResource = (tool.iconValue as? ImageValue.Resource)?.resId
        ?: tool.icon.takeIf { it != 0 }
      // The icon is scaled to the end node size with the grey_3 color passed in; a tool without an
      // icon gets a null image but still takes up its grid cell.
      val image = iconResource?.let {
        context.scaledBitmap(it,
          dimensions.pathEndNodeWidth.toInt(),
          dimensions.pathEndNodeHeight.toInt(),
          context.getColor(com.solveren.android.R.color.grey_3)
        )
      }

      // Example: 3 per row and index 4 give row 1, column 1, so the cell is offset by one
      // toolWidth + toolHorizontalSpacing and one toolHeight. Rows are stacked with no vertical
      // gap.
      val currentRow = index / toolsPerRow
      val currentColumn = index % toolsPerRow

      val horizontalOffset = currentColumn * (dimensions.toolWidth + dimensions.toolHorizontalSpacing)
      add(
        DrawableTool(
          image = image,
          drawArea =
            Rect(
              left = when (direction) {
                // A Left grid grows leftward from the start x, so column 0's right edge is the
                // start x; a Right grid grows rightward from it.
                Left -> toolsGridStartPosition.x - horizontalOffset - (dimensions.toolWidth)
                Right -> toolsGridStartPosition.x + horizontalOffset
              },
              top = toolsGridStartPosition.y + (currentRow * dimensions.toolHeight),
              right = when (direction) {
                Left -> toolsGridStartPosition.x - horizontalOffset
                Right -> toolsGridStartPosition.x + horizontalOffset + dimensions.toolWidth
              },
              bottom = toolsGridStartPosition.y + (currentRow * dimensions.toolHeight) + dimensions.toolHeight
            ),
          imageValue = tool.iconValue
        )
      )
    }
  }
}

private fun moduleInfo(
  module: Module,
  context: Context,
  measurer: TextMeasurer,
  fonts: Fonts,
  colors: Colors,
  dimensions: Dimensions,
  modulePosition: PointF,
  status: ModuleStatus,
  progressStyle: ProgressStyle
): ModuleInfo {
  // A module at or left of the center gets its text on the right, so the centered first module's
  // text goes right.
  val direction =
    if (modulePosition.x <= dimensions.holderViewWidth / 2) {
      Right
    } else {
      Left
    }

  // The width runs from the module edge plus the text spacing to the screen-edge margin on the
  // text side, truncated to whole pixels.
  val availableWidth =
    when (direction) {
      Left ->
        modulePosition.x -
          dimensions.moduleWidth / 2 -
          dimensions.moduleInfoToModuleSpacing -
          dimensions.moduleInfoToScreenEdgeSpacing

      Right ->
        dimensions.holderViewWidth -
          modulePosition.x -
          dimensions.moduleWidth / 2 -
          dimensions.moduleInfoToModuleSpacing -
          dimensions.moduleInfoToScreenEdgeSpacing
    }.toInt()

  // The start x is the text edge nearest the module; drawableText extends the text away from the
  // module from there.
  val textStartX =
    when (direction) {
      Left -> modulePosition.x - (
        dimensions.moduleWidth / 2 +
          dimensions.moduleInfoToModuleSpacing
        )
      Right -> modulePosition.x + (
        dimensions.moduleWidth / 2 +
          dimensions.moduleInfoToModuleSpacing
        )
    }

  // NX1CourseProgress shows a header with a tool grid; the other styles show a title with a
  // subtitle.
  return when (progressStyle) {
    ProgressStyle.NX1CourseProgress -> {
      textWithTools(
        module = module,
        context = context,
        measurer = measurer,
        direction = direction,
        fonts = fonts,
        colors = colors,
        dimensions = dimensions,
        modulePosition = modulePosition,
        availableWidth = availableWidth,
        moduleInfoStartXPosition = textStartX
      )
    }

    ProgressStyle.CourseProgress,
    FeatureProgress -> {
      texts(
        module = module,
        measurer = measurer,
        fonts = fonts,
        dimensions = dimensions,
        colors = colors,
        modulePosition = modulePosition,
        direction = direction,
        availableWidth = availableWidth,
        status = status,
        moduleInfoStartXPosition = textStartX
      )
    }
  }
}

private fun textWithTools(
  module: Module,
  context: Context,
  measurer: TextMeasurer,
  direction: Direction,
  fonts: Fonts,
  colors: Colors,
  dimensions: Dimensions,
  modulePosition: PointF,
  availableWidth: Int,
  moduleInfoStartXPosition: Float
): ModuleInfo.TextWithTools {
  // The underlined header is built from module.subtitle in an almost-black color, whatever the
  // module status.
  val titleLayout =
    textLayoutWithMeasurer(
      measurer = measurer,
      direction = direction,
      text = module.subtitle,
      textColor = colors.textColorAlmostBlack,
      textSize = dimensions.titleOverToolsTextSizeSp,
      font = fonts.untitledSansRegular,
      width = availableWidth,
      isUnderlined = true
    )
  val toolsGridMeasurement = measureToolGrid(
    toolCount = module.tools.size,
    availableWidth = availableWidth,
    dimensions = dimensions
  )

  // The block height is grid + spacing + header, or only the header when there are no tools.
  val moduleContentHeight = (
    toolsGridMeasurement?.let {
      toolsGridMeasurement.height +
        dimensions.titleToToolVerticalSpacing +
        titleLayout.size.height
    }
      ?: titleLayout.size.height
    ).toInt()

  // The whole header-and-grid block is vertically centered on the module's center.
  val titlePosition = PointF(
    moduleInfoStartXPosition,
    modulePosition.y - (moduleContentHeight / 2f)
  )

  val toolsGridPosition = PointF(
    moduleInfoStartXPosition,
    titlePosition.y +
      titleLayout.size.height +
      dimensions.titleToToolVerticalSpacing
  )

  return ModuleInfo.TextWithTools(
    title = drawableText(
      titlePosition,
      direction,
      layout = titleLayout
    ),
    tools = if (toolsGridMeasurement != null) {
      toDrawableTools(
        tools = module.tools,
        context = context,
        dimensions = dimensions,
        toolsGridStartPosition = toolsGridPosition,
        direction = direction,
        toolsPerRow = toolsGridMeasurement.toolsPerRow
      )
    } else {
      listOf()
    }
  )
}
/**
 * Null means there is no grid, and callers then skip the grid height, the spacing and the tool
 * list.
 */
private fun measureToolGrid(
  toolCount: Int,
  availableWidth: Int,
  dimensions: Dimensions
): ToolsGridMeasurement? {
  // With no tools there is nothing to lay out, so no row count is computed.
  if (toolCount == 0) {
    return null
  }

  // One tool always takes toolWidth, and each further one needs toolWidth + spacing. Example:
  // width 200, tool 40, spacing 10 gives 160 / 50 = 3.2, truncated to 3, plus 1 makes 4 (4*40 +
  // 3*10 = 190).
  val toolsPerRow =
    ((availableWidth - dimensions.toolWidth) /
      (dimensions.toolWidth + dimensions.toolHorizontalSpacing)).toInt() + 1

  // The row count is rounded up: 5 tools at 4 per row give 1 full row plus an extra one, so the
  // height is 2 toolHeight.
  val rows = toolCount / toolsPerRow
  val extraRow = !(toolCount % toolsPerRow == 0)
  val height = (rows + (if (extraRow) 1 else 0)) * dimensions.toolHeight

  return ToolsGridMeasurement(toolsPerRow = toolsPerRow, height = height.toInt())
}

private fun texts(
  module: Module,
  measurer: TextMeasurer,
  fonts: Fonts,
  dimensions: Dimensions,
  colors: Colors,
  modulePosition: PointF,
  direction: Direction,
  availableWidth: Int,
  status: ModuleStatus,
  moduleInfoStartXPosition: Float
): ModuleInfo.Texts {
  // Every status but NotReached counts as active and gets colored text; NotReached text uses the
  // disabled color.
  val isActive = status == Reached || status == ModuleStatus.Graduated || status == ModuleStatus.Passed
  val titleLayout =
    textLayoutWithMeasurer(
      measurer = measurer,
      direction = direction,
      text = module.title,
      textColor = if (isActive) module.color else colors.textColorDisabled,
      textSize = dimensions.titleTextSizeSp,
      font = fonts.untitledSerifMedium,
      width = availableWidth
    )
  val subTitleLayout = textLayoutWithMeasurer(
    measurer = measurer,
    direction = direction,
    text = module.subtitle,
    textColor = if (isActive) colors.textColor else colors.textColorDisabled,
    textSize = dimensions.subtitleTextSizeSp,
    font = fonts.untitledSansRegular,
    width = availableWidth,
    isUnderlined = module.subtitleStyle == Link
  )
  // The title is centered on the module's center, and the subtitle hangs directly below it, so the
  // pair as a whole sits below center.
  val titlePosition = PointF(
    moduleInfoStartXPosition,
    modulePosition.y -
      titleLayout.size.center.y
  )
  return ModuleInfo.Texts(
    title = drawableText(titlePosition, direction, layout = titleLayout),
    subtitle = drawableText(
      position = titlePosition.translateYBy(translationY = titleLayout.size.height.toFloat()),
      direction = direction,
      layout = subTitleLayout
    )
  )
}

/**
 * The default textStyle is built from the earlier parameters; passing a textStyle replaces color,
 * size, font, underline and alignment all at once. Text left of a module is right-aligned so it
 * lines up against the module side, and maxWidth wraps lines at the available width.
 */
private fun textLayoutWithMeasurer(
  measurer: TextMeasurer,
  direction: Direction,
  text: String,
  textColor: ColorInt,
  textSize: TextUnit,
  font: FontFamily,
  width: Int,
  isUnderlined: Boolean = false,
  textStyle: TextStyle = TextStyle(
    color = Color(textColor.value),
    fontSize = textSize,
    fontFamily = font,
    textDecoration =
      if (isUnderlined) {
        TextDecoration.Underline
      } else {
        null
      },
    textAlign =
      when (direction) {
        Left -> TextAlign.Right
        Right -> TextAlign.Left
      }
  )
): TextLayoutResult {
  return measurer.measure(
    text = text,
    style = textStyle,
    constraints = Constraints(
      maxWidth = width
    )
  )
}

private fun drawableText(position: PointF, direction: Direction, layout: TextLayoutResult): DrawableText {
  // The rect is anchored so that position.x is the text edge nearest the module: a Left rect ends
  // at it, a Right rect starts at it, and both start at position.y.
  val rect =
    when (direction) {
      Left ->
        Rect(
          left = position.x - layout.size.width,
          top = position.y,
          right = position.x,
          bottom = position.y +
            layout.size.height
        )

      Right ->
        Rect(
          left = position.x,
          top = position.y,
          right = position.x + layout.size.width,
          bottom = position.y +
            layout.size.height
        )
    }

  return DrawableText(
    drawArea = rect,
    textLayoutResult = layout
  )
}
