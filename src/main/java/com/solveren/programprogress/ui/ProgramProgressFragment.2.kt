package com.solveren.programprogress.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ScrollView

import com.solveren.featureblocking.ArticleDistance
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.moduleinfo.ModuleInfo
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevels
import com.solveren.noomcoin.ui.R
import com.solveren.programprogress.ModuleInfoStyle
import com.solveren.programprogress.NoomcoinsState
import com.solveren.programprogress.PathEndNode
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.State
import com.solveren.ui.util.dpToPixels

fun Set<SoftBlockedFeature>.areAllIntroduced() =
  isNotEmpty() && any { it.articleDistance is ArticleDistance.Upcoming }

private fun Context.getBaselineIcon() = UserProgressAvatar(
  R.drawable.ic_noom_novice,
  dpToPixels(40),
  dpToPixels(40),
)

private fun Context.getIconForLevel(noomcoinLevel: NoomcoinLevel): UserProgressAvatar =
  when (noomcoinLevel) {
    is NoomcoinLevel.Novice -> UserProgressAvatar(
      R.drawable.ic_noom_novice,
      dpToPixels(40),
      dpToPixels(40),
    )
    is NoomcoinLevel.Apprentice -> UserProgressAvatar(
      R.drawable.ic_noom_apprentice,
      dpToPixels(57),
      dpToPixels(40),
    )
    is NoomcoinLevel.Scholar -> UserProgressAvatar(
      R.drawable.ic_noom_scholar,
      dpToPixels(54),
      dpToPixels(56),
    )
    is NoomcoinLevel.Expert -> UserProgressAvatar(
      R.drawable.ic_noom_expert,
      dpToPixels(57),
      dpToPixels(48),
    )
    is NoomcoinLevel.Guru -> UserProgressAvatar(
      R.drawable.ic_noom_guru,
      dpToPixels(47),
      dpToPixels(42),
    )
    is NoomcoinLevel.Wizard -> UserProgressAvatar(
      R.drawable.ic_noom_wizard,
      dpToPixels(58),
      dpToPixels(41),
    )
  }

/**
 * Amount 30 with target 50 gives "30/50", and amount 30 with no target gives "30". A missing
 * amount yields null even when a target is set.
 */
internal fun NoomcoinsState.levelLabel(): String? {
  // Local copies let the null checks below smart-cast the two properties.
  val amount = amount
  val target = target
  return when {
    amount != null && target != null -> "${amount.value}/${target.value}"
    amount != null -> "${amount.value}"
    else -> null
  }
}

/**
 * Scrolls only when drawArea is not fully inside the visible rect, then puts its top 150dp below
 * the viewport top. At density 2, a top of 900px gives scrollY 600.
 */
internal fun scrollIfNotInBounds(scrollView: ScrollView, drawArea: RectF, isAnimated: Boolean) {
  val scrollViewRect = Rect()
  scrollView.getDrawingRect(scrollViewRect)
  val scrollToPadding = scrollView.context.dpToPixels(150).toInt()
  if (!RectF(scrollViewRect).contains(drawArea)) {
    val newScrollValue = drawArea.top.toInt() - scrollToPadding

    if (isAnimated)
      scrollView.smoothScrollTo(0, newScrollValue)
    else scrollView.post {
      scrollView.scrollY = newScrollValue
    }
  }
}

/**
 * Any code not listed maps to null.
 */
private fun String.toModuleInfo(): ModuleInfo? {
  return when (this) {
    "101" -> ModuleInfo.Module101
    "102" -> ModuleInfo.Module102
    "103" -> ModuleInfo.Module103
    "201" -> ModuleInfo.Module201
    "202" -> ModuleInfo.Module202
    "203" -> ModuleInfo.Module203
    "204" -> ModuleInfo.Module204
    "301" -> ModuleInfo.Module301
    "302" -> ModuleInfo.Module302
    "303" -> ModuleInfo.Module303
    "304" -> ModuleInfo.Module304
    else -> null
  }
}

/**
 * A missing code becomes an empty string, so moduleCode is never null.
 */
private fun ProgramProgressModule.toProgramProgressViewModule(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = ProgramProgressView.Module(
  moduleCode = code?.value ?: "",
  title = title,
  subtitleStyle = when (moduleInfoStyle) {
    // Full-screen styles show the subtitle as a link, and the interstitial shows it as plain text.
    ModuleInfoStyle.FullScreenNx1, ModuleInfoStyle.FullScreen -> ProgramProgressView.SubtitleStyle.Link
    ModuleInfoStyle.Interstitial -> ProgramProgressView.SubtitleStyle.Normal
  },
  icon = iconUrl?.let { ProgramProgressView.Icon.Remote(imageUrl = it) },
  color = color.toColorInt(context),
  unlockableTool = unlockableTools,
  streakTool = null,
)

/**
 * If the position's module id is not in the list, indexOfFirst gives -1.
 */
private fun ProgramProgressPosition.toViewPosition(modules: List<ProgramProgressModule>) = when (this) {
  is ProgramProgressPosition.ModulePosition -> ProgramProgressView.CurrentPosition.Module(index = modules.indexOfFirst { module -> module.id == this.module.id })
  ProgramProgressPosition.ProgramFinishPosition -> ProgramProgressView.CurrentPosition.ProgramFinish
}

internal fun State.ProgressState.toProgramProgressViewState(
  context: Context,
  isNx1Enabled: Boolean,
  areLevelsEnabled: Boolean,
  levels: NoomcoinLevels,
): ProgramProgressView.State {
  return ProgramProgressView.State(
    modules = modules.map { module -> module.toProgramProgressViewModule(context, moduleInfoStyle) },
    pathEndNode = when (this.pathEnd) {
      is PathEndNode.MiniCourseEnd -> ProgramProgressView.PathEndNode.MiniCourseEnd(
        icon = ProgramProgressView.Icon.Remote(imageUrl = (pathEnd as PathEndNode.MiniCourseEnd).iconUrl),
      )
      is PathEndNode.ProgramFinish -> ProgramProgressView.PathEndNode.ProgramFinish
    },
    currentPosition = currentPosition.toViewPosition(modules),
    transition = activity.toTransition(context, moduleInfoStyle),
    userProgressAvatar = when {
      areLevelsEnabled -> {
        // With no noomcoins state or amount, the level is computed from 0 coins.
        val currentNoomcoins = noomcoins?.amount?.value ?: 0
        context.getIconForLevel(levels.noomcoinLevelProgress(currentNoomcoins, canExceedTarget = false).currentLevel)
      }
      else -> context.getBaselineIcon()
    },
    progressStyle = if (isNx1Enabled) {
      ProgramProgressView.ProgressStyle.NX1CourseProgress
    } else {
      ProgramProgressView.ProgressStyle.CourseProgress
    },
    isModuleSelectionUnlocked = isModuleSelectionUnlocked,
  )
}

private fun com.solveren.programprogress.ProgramProgressActivity.Progressing.toProgressingTransition(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = when (position) {
  is ProgramProgressPosition.ModulePosition -> ProgramProgressView.Transition.Progressing.ToModule(module = (position as ProgramProgressPosition.ModulePosition).module.toProgramProgressViewModule(context, moduleInfoStyle))
  ProgramProgressPosition.ProgramFinishPosition -> ProgramProgressView.Transition.Progressing.ToProgramFinish
}

/**
 * SavingLastReached and a null activity both produce no transition.
 */
private fun com.solveren.programprogress.ProgramProgressActivity?.toTransition(
  context: Context,
  moduleInfoStyle: ModuleInfoStyle,
) = when (this) {
  is com.solveren.programprogress.ProgramProgressActivity.Graduating -> ProgramProgressView.Transition.Graduating(module = module.toProgramProgressViewModule(context, moduleInfoStyle))
  is com.solveren.programprogress.ProgramProgressActivity.Progressing -> this.toProgressingTransition(context, moduleInfoStyle)
  is com.solveren.programprogress.ProgramProgressActivity.SavingLastReached, null -> null
}
