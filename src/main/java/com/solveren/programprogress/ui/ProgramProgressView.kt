/*
 * Draws a program's modules, connecting paths, path end and a smiley avatar on a Compose canvas
 * inside a classic FrameLayout, and plays graduating, progressing and jumping animations over
 * them. Callers drive it only through setState, which converts the State into a
 * DrawableProgramProgress, cancels the previous animation, starts image loading, starts the new
 * animation and reports the focused area. Image loads and animation ticks write back into the
 * Compose state fields programProgress and currentAnimationFrame, and each write leads to a
 * redraw. Taps are hit-tested against the module click areas and reported as module indexes.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arrow.core.NonEmptyList
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.getPainter
import com.solveren.ui.compose.ComposeView
import com.solveren.ui.util.ColorInt
import com.solveren.ui.util.pixelsToDp
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.util.lang.safe
import java.net.URI

public class ProgramProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the draw area of the module or path end in focus, converted to an Android RectF,
     * and whether programProgress was still null before this setState call.
     */
    public var focusedModuleListener: ((RectF, Boolean) -> Unit)? = null

    /**
     * Called with the graduating module's index when a Graduating animation finishes.
     */
    public var graduationAnimationEndListener: ((Int) -> Unit)? = null

    /**
     * Called when a Progressing animation finishes. A Jumping animation never calls it directly;
     * it chains into its progressing animation, which then calls it.
     */
    public var progressingAnimationEndListener: ((ProgressingEndDestination) -> Unit)? = null

    /**
     * Receives the position in programProgress.modules of the tapped module.
     */
    public var moduleClickListener: ((Int) -> Unit)? = null

    /**
     * The canvas height follows requiredHeight, so a new programProgress recomposes it. Drawing is
     * delegated to legacyDraw and tap positions go to handleActionUp.
     */
    private val composeView = ComposeView(context) {
        LoadToolIconsEffect()

        Canvas(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .requiredHeight(pixelsToDp(requiredHeight))
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Keyed on Unit, so the detector is installed once. That is enough because
                    // handleActionUp reads the latest programProgress on every tap.
                    detectTapGestures(onTap = { point -> handleActionUp(point) })
                },
            contentDescription = stringResource(R.string.program_progress_screen_title),
            onDraw = { legacyDraw() },
        )
    }
    /**
     * Derived from the programProgress state so the canvas height updates on each setState; it is
     * 0 until a state has been set.
     */
    private val requiredHeight by derivedStateOf { programProgress?.requiredHeight ?: 0 }
    private var programProgress: DrawableProgramProgress? by mutableStateOf(null)
    /**
     * Replaced by the value returned from load on every loadImages call.
     */
    private var imageLoadingState: ProgramProgressImageLoadingState by mutableStateOf(
        context.emptyProgramProgressImageLoadingState()
    )

    init {
        // The compose view fills the whole frame.
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Composable
    private fun LoadToolIconsEffect() {
        // remember keeps the derived state across recompositions, so the set is rebuilt only when
        // programProgress changes. The set removes duplicate images shared by several tools.
        val items = remember {
            derivedStateOf {
                (programProgress?.modules ?: emptyList())
                    .map { it.moduleInfo }
                    .filterIsInstance<ModuleInfo.TextWithTools>()
                    .flatMap { it.tools }
                    .mapNotNull { it.imageValue }
                    .toSet()
            }
        }.value
        items.forEach { item ->
            val resource = item.getPainter()
            // Writes only when the painter is new or has changed, so unchanged entries cause no
            // state-map write and no extra redraw.
            if (toolPainters[item] == null || toolPainters[item] != resource) {
                toolPainters[item] = resource
            }
        }
    }

    /**
     * Modules are tested in list order, so where click areas overlap the earliest module wins.
     * With no state or no hit, nothing is reported.
     */
    private fun handleActionUp(event: Offset) {
        val modules = programProgress?.modules ?: return
        val clickedModule = modules.firstOrNull {
            it.clickArea.contains(event) || it.moduleInfoClickArea?.contains(
                event
            ) == true
        } ?: return

        moduleClickListener?.invoke(modules.indexOf(clickedModule))
    }

    private var currentAnimationFrame: AnimationFrame? by mutableStateOf(null)

    private val isSmileyAnimationRunning
        get() =
            currentAnimationFrame is AnimationFrame.Progressing ||
                currentAnimationFrame is AnimationFrame.Jumping

    /**
     * Draw order sets the layering: base paths, then the progressing path, then modules and the
     * path end, then the animation frame. The static smiley is drawn last, on top.
     */
    private fun DrawScope.legacyDraw() {
        programProgress?.modules?.let { drawModulePaths(it) }

        (currentAnimationFrame as? AnimationFrame.Progressing)
            ?.let { frame ->
                drawPath(
                    path = frame.path,
                    style = frame.pathPaint.toComposeStyle(),
                    color = Color(frame.pathPaint.color),
                )
            }

        programProgress?.modules?.forEach { drawModule(it, toolPainters) }
        programProgress?.pathEndNode?.let { drawPathEnd(it) }

        when (val animationFrame = currentAnimationFrame) {
            null -> {}
            is AnimationFrame.Graduating -> drawAnimationFrame(animationFrame)
            is AnimationFrame.Progressing -> drawBitmap(
                animationFrame.smileyImage,
                animationFrame.smileyDrawArea
            )
            is AnimationFrame.Jumping -> drawBitmap(
                animationFrame.smileyImage,
                animationFrame.smileyDrawArea
            )
        }.safe

        val progress = programProgress
        // The static smiley needs both an area and an image. It is hidden while a Progressing or
        // Jumping frame draws its own smiley, but it stays visible during Graduating.
        if (progress?.smileyDrawArea != null && progress.smileyImage != null && !isSmileyAnimationRunning) {
            drawBitmap(progress.smileyImage, progress.smileyDrawArea)
        }
    }

    /**
     * Keyed by ImageValue. LoadToolIconsEffect fills it and drawModule reads it. Entries are only
     * added or replaced here.
     */
    private val toolPainters = mutableStateMapOf<ImageValue, Painter>()

    /**
     * Module images are reported by index, and the mini-course end image through separate
     * callbacks. A cleared image is passed on as null.
     */
    private fun loadImages(
        sizePerImage: Size,
        modules: List<Module>,
        programFinishImages: PathEndNode.MiniCourseEnd?,
    ) {
        imageLoadingState =
            imageLoadingState.load(
                modules = modules,
                miniCourseEnd = programFinishImages,
                imageSize = sizePerImage,
                onImageLoaded = ::updateModuleImage,
                onImageCleared = { updateModuleImage(it, null) },
                onMiniCourseEndImageLoaded = ::updateMiniCourseEndImage,
                onMiniCourseEndImageCleared = { updateMiniCourseEndImage(null) },
            )
    }

    /**
     * Only a MiniCourseEnd path end takes the image; its drawArea is kept. For any other path end
     * the image is dropped, but the view is still invalidated.
     */
    private fun updateMiniCourseEndImage(newImage: Bitmap?) {
        val progress = programProgress
        val programFinish = progress?.pathEndNode
        if (progress != null && programFinish is DrawablePathEnd.MiniCourseEnd) {
            programProgress = progress.copy(
                pathEndNode =
                    DrawablePathEnd.MiniCourseEnd(
                        drawArea = programFinish.drawArea,
                        image = newImage,
                    )
            )
        }

        invalidate()
    }

    /**
     * The index is matched against positions in programProgress.modules. An out-of-range index
     * leaves every module unchanged, though it still triggers invalidation.
     */
    private fun updateModuleImage(index: Int, newImage: Bitmap?) {
        programProgress?.let {
            programProgress = it.copy(
                modules = it.modules.mapIndexed { moduleIndex, currentModule ->
                    if (moduleIndex == index) {
                        currentModule.copy(image = newImage)
                    } else {
                        currentModule
                    }
                }
            )
        }
        invalidate()
    }

    /**
     * A running animation's target takes priority over the state's position. For example, Jumping
     * focuses the destination of its inner progressing animation rather than currentPosition.
     */
    private fun currentFocusDrawArea(state: State): Rect? {
        val currentAnimation = programProgress?.animation

        return if (currentAnimation is Animation.Graduating) {
            programProgress?.modules?.getOrNull(currentAnimation.moduleIndex)?.drawArea
        } else if (currentAnimation is Animation.Jumping) {
            progressingDrawArea(currentAnimation.progressingAnimation)
        } else if (currentAnimation is Animation.Progressing) {
            progressingDrawArea(currentAnimation)
        } else {
            when (val currentPosition = state.currentPosition) {
                is CurrentPosition.Module -> {
                    programProgress?.modules?.getOrNull(currentPosition.index)?.drawArea
                }
                CurrentPosition.ProgramFinish -> programProgress?.pathEndNode?.drawArea
            }
        }
    }

    /**
     * Returns null when the destination index is outside modules or no progress is set.
     */
    private fun progressingDrawArea(
        animation: Animation.Progressing
    ): Rect? =
        when (val destination = animation.destination) {
            is ProgressingEndDestination.Module -> {
                programProgress?.modules
                    ?.getOrNull(destination.index)
                    ?.drawArea
            }
            ProgressingEndDestination.ProgramFinish -> programProgress?.pathEndNode?.drawArea
        }

    private fun start(animation: Animation) {
        // Stops any runner this animation object already holds before a new one is assigned to
        // runningAnimator.
        animation.cancel()

        // Durations are in milliseconds. A Jumping animation followed by its progressing animation
        // runs 350 + 1500 = 1850 ms before progressingAnimationEndListener fires.
        val duration = when (animation) {
            is Animation.Graduating -> 1200L
            is Animation.Progressing -> 1500L
            is Animation.Jumping -> 350L
        }
        val startValue = when (animation) {
            is Animation.Graduating -> 0
            is Animation.Progressing -> 0
            is Animation.Jumping -> 2
        }
        animation.runningAnimator =
            startPercentageAnimator(
                duration,
                startValue,
                { percentage ->
                    currentAnimationFrame = animation.animationFrame(percentage)
                    invalidate()
                },
                {
                    // Cleared before the listeners run, so a later cancel on this animation has no
                    // runner to stop.
                    animation.runningAnimator = null
                    when (animation) {
                        is Animation.Graduating ->
                            graduationAnimationEndListener?.invoke(animation.moduleIndex)
                        is Animation.Jumping -> start(animation.progressingAnimation)
                        is Animation.Progressing -> {
                            progressingAnimationEndListener?.invoke(animation.destination)
                        }
                    }
                },
            )
    }

    private var currentState: State? by mutableStateOf(null)

    public fun setState(state: State) {
        // States are compared with data-class equality. Setting an equal state again restarts no
        // animation and reloads no images.
        if (currentState != state) {
            currentState = state
            val progress = toProgramProgress(state)
            // Must be read before programProgress is replaced, or it would never be true.
            val isFirstState = programProgress == null
            // Cancels the old animation before its progress is dropped; otherwise its ticks would
            // keep writing frames over the new state.
            programProgress?.animation?.cancel()
            programProgress = progress
            val pathEnd = state.pathEnd
            loadImages(
                progress.imageSize,
                state.modules,
                pathEnd as? PathEndNode.MiniCourseEnd,
            )
            // Clears the previous animation's last frame so it isn't drawn before the new
            // animation ticks. When no new animation starts, the static smiley shows again.
            currentAnimationFrame = null
            progress.animation?.let { start(it) }
            requestLayout()
            // Runs after programProgress is assigned, because currentFocusDrawArea reads the new
            // progress.
            currentFocusDrawArea(state)?.let { rect ->
                focusedModuleListener?.invoke(rect.toAndroidRectF(), isFirstState)
            }
        }
    }

    /**
     * currentPosition.index refers to a position in modules. The modules list can never be empty.
     */
    public data class State(
        val modules: NonEmptyList<Module>,
        val pathEnd: PathEndNode,
        val currentPosition: CurrentPosition,
        val transition: Transition?,
        val avatar: UserProgressAvatar?,
        val progressStyle: ProgressStyle,
        val isDashedPathEnabled: Boolean,
    )

    public data class Module(
        val title: String,
        val subtitle: String,
        val subtitleStyle: SubtitleStyle,
        val icon: Icon?,
        val color: ColorInt,
        val tools: List<UserToolAppearance>,
    )

    public sealed class CurrentPosition {
        /**
         * Index into State.modules.
         */
        public data class Module(val index: Int) : CurrentPosition()
        public object ProgramFinish : CurrentPosition()
    }

    public enum class SubtitleStyle {
        Normal,
        Link,
    }

    public sealed class Icon {
        public object None : Icon()
        public data class Local(@DrawableRes val resId: Int) : Icon()
        public data class Remote(val url: URI) : Icon()
    }

    public sealed class PathEndNode {
        public object ProgramFinish : PathEndNode()
        /**
         * Its icon is loaded through loadImages. ProgramFinish passes null there and loads no
         * image.
         */
        public data class MiniCourseEnd(val icon: Icon) : PathEndNode()
    }

    public sealed class Transition {
        public data class Graduating(val module: Module) : Transition()
        public sealed class Progressing : Transition() {
            public data class ToModule(val module: Module) : Progressing()
            public object ToProgramFinish : Progressing()
        }
    }

    public enum class ProgressStyle {
        CourseProgress,
        NX1CourseProgress,
        FeatureProgress,
    }

    /**
     * Only the Module position passes state.transition on. At ProgramFinish the transition is not
     * used.
     */
    private fun toProgramProgress(state: State): DrawableProgramProgress =
        when (val currentPosition = state.currentPosition) {
            is CurrentPosition.Module -> {
                drawableProgramProgress(
                    this,
                    state.modules,
                    currentPosition,
                    state.transition,
                    state.avatar,
                    state.progressStyle,
                    state.pathEnd,
                    state.isDashedPathEnabled
                )
            }
            CurrentPosition.ProgramFinish -> {
                drawableProgramProgress(
                    this,
                    state.modules,
                    state.currentPosition,
                    state.avatar,
                    state.progressStyle,
                    state.pathEnd,
                    state.isDashedPathEnabled
                )
            }
        }
}
