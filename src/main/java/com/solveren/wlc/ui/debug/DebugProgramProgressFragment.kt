/*
 * Previews the program progress path view with sample data. ProgramProgressMainScreen keeps one
 * ProgramProgressPreviewState holding module count, retake flag, position and progressing flag.
 * Its top bar replaces that state with edited copies. PreviewProgramProgress turns the state into
 * a ProgramProgressView.State through rememberProgramProgressViewState and pushes it into an
 * Android ProgramProgressView embedded in Compose. When the view finishes a progressing animation,
 * it reports the destination back; this moves the position and clears the progressing flag, so
 * control loops from the bar through the view and back into the same state.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import com.solveren.android.base.BaseFragment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import arrow.core.NonEmptyList
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.ui.R as NoomcoinR
import com.solveren.programprogress.ui.ProgramProgressView
import com.solveren.programprogress.ui.ProgressingEndDestination
import com.solveren.programprogress.ui.R
import com.solveren.programprogress.ui.UserProgressAvatar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.ColorInt
import com.solveren.userTools.ToolType
import com.solveren.userTools.userTools
import com.solveren.userTools.traits.UserToolAppearance
import kotlin.collections.listOfNotNull

class DebugProgramProgressFragment : BaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    ComposeView(requireContext()).apply {
      setContent {
        Dialog(onDismissRequest = { }) {
        }
      }
    }

}

/**
 * Six sample modules. They are built once, when this file's top-level members are first used, so
 * an exception from appearanceFor surfaces at that point. Tools whose type is not in userTools
 * drop out through listOfNotNull.
 */
private val PreviewModules = listOf(
    ProgramProgressView.Module(
        title = "Module Title 1",
        subtitle = "Module Subtitle 1",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_welcome),
        color = ColorInt(NoomColor.tarocco.toColorInt()),
        tools = emptyList()
    ),
    ProgramProgressView.Module(
        title = "Module Title 2",
        subtitle = "Module Subtitle 2",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_log_weight),
        color = ColorInt(NoomColor.tarocco.toColorInt()),
        tools = listOfNotNull(ToolType.WeighIn.appearanceFor())
    ),
    ProgramProgressView.Module(
        title = "Module Title 3",
        subtitle = "Module Subtitle 3",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_log_meals),
        color = ColorInt(NoomColor.tarocco.toColorInt()),
        tools = listOfNotNull(ToolType.MealLogging.appearanceFor())
    ),
    ProgramProgressView.Module(
        title = "Module Title 4",
        subtitle = "Module Subtitle 4",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_log_water),
        color = ColorInt(NoomColor.lagoon.toColorInt()),
        tools = listOfNotNull(ToolType.WaterLogging.appearanceFor())
    ),
    ProgramProgressView.Module(
        title = "Module Title 5",
        subtitle = "Module Subtitle 5",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_noomcoin_old),
        color = ColorInt(NoomColor.lagoon.toColorInt()),
        tools = emptyList()
    ),
    ProgramProgressView.Module(
        title = "Module Title 6",
        subtitle = "Module Subtitle 6",
        subtitleStyle = ProgramProgressView.SubtitleStyle.Normal,
        icon = ProgramProgressView.Icon.Local(R.drawable.ic_coin_full),
        color = ColorInt(NoomColor.lagoon.toColorInt()),
        tools = emptyList()
    ),
)

@Suppress("SpellCheckingInspection")
@Composable
fun ProgramProgressMainScreen() {
    // Each control replaces this value with a copy. Because the view state is remembered with the
    // whole state as a key, every change rebuilds it.
    var previewState by remember { mutableStateOf(ProgramProgressPreviewState()) }

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.background,
            ) {
                // Changing the count keeps position and progressing as they were.
                ModulesSelector(
                    text = "${previewState.moduleCount} modules",
                    onSelected = { previewState = previewState.copy(moduleCount = it) }
                )
                Checkbox(
                    checked = previewState.includeRetake,
                    onCheckedChange = { previewState = previewState.copy(includeRetake = it) }
                )
                Text("Retake")
                Spacer(Modifier.weight(1f))
                // Presses are ignored while a progression runs, so the transition is not
                // restarted. Only the view's end callback clears the flag.
                TextButton(onClick = {
                    if (!previewState.progressing) {
                        previewState = previewState.copy(progressing = true)
                    }
                }) {
                    Text("Progressing to next")
                }
            }
        }
    ) {
        Box(Modifier.fillMaxSize().padding(it)) {
            // Sets the position to the module the animation reached, or 0 after the program
            // finish, and clears progressing, so the next state carries no transition.
            PreviewProgramProgress(previewState, onSelected = {
                previewState = previewState.copy(position = it, progressing = false)
            })
        }
    }
}

@Composable
fun ModulesSelector(
    text: String,
    onSelected: (Int) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable { expanded = !expanded },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // 1 until 7 yields 1 to 6, one entry per sample module.
            for (i in 1 until 7) {
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelected(i)
                }) {
                    Text("$i modules")
                }
            }
        }
    }
}

@Composable
private fun PreviewProgramProgress(
    state: ProgramProgressPreviewState,
    onSelected: (Int) -> Unit = {},
) {
    // Rebuilt only when its keys change, so update receives the same object across unrelated
    // recompositions.
    val programProgressViewState = rememberProgramProgressViewState(state)
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            ProgramProgressView(context).apply {
                // Set once in the factory. It still works after later recompositions because the
                // callback writes through the remembered state rather than a captured copy.
                progressingAnimationEndListener = { endModule: ProgressingEndDestination ->
                    when (endModule) {
                        is ProgressingEndDestination.Module ->
                            onSelected(endModule.index)
                        is ProgressingEndDestination.ProgramFinish ->
                            onSelected(0)
                    }
                }
            }
        },
        update = { programProgress ->
            // Apply the state once the view has been laid out
            if (programProgress.isLaidOut && !programProgress.isLayoutRequested) {
                programProgress.setState(programProgressViewState)
            } else {
                programProgress.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before calling setState, so a layout caused
                        // by setState does not run it again. If several updates come before
                        // layout, each listener applies the state it captured.
                        view.removeOnLayoutChangeListener(this)
                        (view as ProgramProgressView).setState(programProgressViewState)
                    }
                })
            }
        }
    )
}

@Suppress("SameParameterValue")
private fun generateModules(
    moduleCount: Int,
    includeRetake: Boolean,
): List<ProgramProgressView.Module> {
    // take clamps the count to the list: 8 gives six modules, and 0 gives an empty list.
    // moduleCount must therefore be at least 1 for NonEmptyList.fromListUnsafe.
    val chunk = PreviewModules.take(moduleCount)
    // Simulates a retake by picking two distinct random indexes and overwriting the second with
    // the module at the first. For example, count 4 with indexes [3, 1] yields M1, M4, M3, M4. A
    // single module is returned as it is.
    return if (includeRetake && chunk.size >= 2) {
        val indexes = chunk.indices.shuffled().take(2)

        chunk.toMutableList().apply {
            set(indexes.component2(), chunk[indexes.component1()])
        }
    } else {
        chunk
    }
}

@Composable
private fun rememberProgramProgressViewState(
    state: ProgramProgressPreviewState,
): ProgramProgressView.State {
    val avatar = rememberPreviewAvatar()

    // Keyed only on count and retake, so moving the position or toggling progressing does not
    // reshuffle the retake copy.
    val modules = remember(state.moduleCount, state.includeRetake) {
        generateModules(state.moduleCount, state.includeRetake)
    }

    return remember(
        avatar,
        state,
        modules,
    ) {
        // Example: count 4 at position 2 gives 3 < 4, so the transition goes to modules[3]; at
        // position 3 it goes to the program finish. When progressing is false, the transition is
        // null and the view stays still.
        val currentPosition = ProgramProgressView.CurrentPosition.Module(state.position)
        ProgramProgressView.State(
            modules = NonEmptyList.fromListUnsafe(modules),
            pathEnd = ProgramProgressView.PathEndNode.ProgramFinish,
            currentPosition = currentPosition,
            transition = if (state.progressing) {
                // If you are not on the last module
                if (state.position + 1 < state.moduleCount) {
                    ProgramProgressView.Transition.Progressing.ToModule(
                        module = modules[state.position + 1]
                    )
                } else {
                    ProgramProgressView.Transition.Progressing.ToProgramFinish
                }
            } else {
                null
            },
            avatar = avatar,
            progressStyle = ProgramProgressView.ProgressStyle.NX1CourseProgress,
            isDashedPathEnabled = false
        )
    }
}

@Composable
private fun rememberPreviewAvatar(): UserProgressAvatar {
    val density = LocalDensity.current

    // Keyed on density so the pixel size follows density changes; 40dp at density 2.0 is 80px.
    return remember(density) {
        UserProgressAvatar(
            iconResource = NoomcoinR.drawable.ic_noom_novice,
            height = with(density) { 40.dp.toPx() },
            width = with(density) { 40.dp.toPx() }
        )
    }
}

/**
 * Returns null when the tool type is not registered. With more than one appearance trait it logs
 * first. singleOrNull returns null for both zero and several traits, so requireNotNull then throws
 * in either case.
 */
private fun ToolType.appearanceFor(): UserToolAppearance? {
    val tool = userTools[this] ?: return null
    val traits = tool.traits.filterIsInstance<UserToolAppearance>()
    if (traits.size > 1) {
        NoomLogger.e(
            tag = "ToolTrait",
            message = "Received more than one trait of type ${UserToolAppearance::class}"
        )
    }

    return requireNotNull(traits.singleOrNull())
}
