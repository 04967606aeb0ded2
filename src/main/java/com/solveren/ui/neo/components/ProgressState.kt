package com.solveren.ui.neo.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.IntRange

/**
 * Describes progress as either indeterminate or a value within a range whose changes animate.
 * ValueRange keeps a MutableTransitionState whose target is the requested value.
 * rememberTransition must run in composition: it drives the animation and copies each animated
 * frame into snapshot state. value reads that copy while animating and the settled current state
 * once idle. setValue only moves the target, and the remembered transition animates toward it.
 */
public sealed class ProgressState {
    public object Indeterminate : ProgressState()
    public class ValueRange private constructor(
        private val transition: MutableTransitionState<Float>,
        public val range: ClosedFloatingPointRange<Float>,
        public val indication: ClosedFloatingPointRange<Float>? = null,
    ) : ProgressState() {
        /**
         * The initial value defaults to 0f, so the first composition animates from 0 up to value.
         */
        public constructor(
            value: Float,
            range: ClosedFloatingPointRange<Float>,
            indication: ClosedFloatingPointRange<Float>? = null,
            initialValue: Float = 0f,
        ) : this(MutableTransitionState(initialValue).apply { targetState = value }, range, indication)

        /**
         * Computed once from range; 0.4f..99.6f becomes 0..100.
         */
        public val intRange: IntRange = range.start.roundToInt()..range.endInclusive.roundToInt()

        // Tracks the animated value while the transition is running.
        private val snapshotValueState = mutableFloatStateOf(targetValue)
        private var snapshotValue
            get() = snapshotValueState.floatValue
            set(value) { snapshotValueState.floatValue = value }

        internal val targetValue: Float get() = transition.targetState
        /**
         * While animating, snapshotValue holds the latest frame written by rememberTransition.
         */
        public val value: Float get() = if (transition.isIdle) transition.currentState else snapshotValue
        /**
         * Rounds to the nearest whole number: 2.4f gives 2 and 2.6f gives 3.
         */
        public val intValue: Int get() = value.roundToInt()

        @Composable
        internal fun rememberTransition(): Transition<Float> =
            rememberTransition(transition, label = "Progress state transition").apply {
                // The identity mapping makes animateFloat follow the transition's own float,
                // writing each frame into snapshot state.
                snapshotValue = animateFloat(label = "Tracking snapshot") { it }.value
            }

        internal fun setValue(value: Float) {
            // Only the target changes here; the visible value moves only once the remembered
            // transition animates it.
            transition.targetState = value
        }

        override fun toString(): String {
            val value = value
            val snapshotValue = snapshotValue
            val range = range
            val indication = indication
            // Not idle means an animation is still running, so current and target may differ.
            val transitioning = !transition.isIdle
            val current = transition.currentState
            val target = transition.targetState
            return "ProgressState.ValueRange(value=$value snapshot $snapshotValue, range=$range, indication=$indication; transitioning=$transitioning, current=$current, target=$target)"
        }
    }
}
