/*
 * Renders a column whose content expands and collapses, with a chevron button centred below it
 * that toggles the passed state. One Boolean transition, driven by state.isExpanded(), feeds both
 * the chevron's rotation and the content animation, so the two always move together. When the
 * state's customCollapsedContent flag is set, the content stays composed in both states and
 * receives the target value; otherwise it is shown or hidden outright. Previews and a remember
 * helper for the state complete the file.
 */
package com.solveren.ui.neo.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.solveren.neoui.R
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.icons.ChevronDown
import com.solveren.ui.neo.icons.neo
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.theme.NeoUiTheme

private const val ROTATION_DEFAULT = 0f
private const val ROTATION_EXPANDED = 180f

private val ExpandableEnterTransition = expandVertically(expandFrom = Alignment.Top)
private val ExpandableExitTransition = shrinkVertically(shrinkTowards = Alignment.Top)

@ExperimentalNeoUi
@Composable
fun ExpandableContent(
	modifier: Modifier = Modifier,
	state: ExpandableContentState = rememberExpandableContentState(),
	verticalArrangement: Arrangement.Vertical = Arrangement.Top,
	horizontalAlignment: Alignment.Horizontal = Alignment.Start,
	enterTransition: EnterTransition = ExpandableEnterTransition,
	exitTransition: ExitTransition = ExpandableExitTransition,
	content: @Composable ExpandableContentScope.() -> Unit
) = NeoUiTheme {
	// This single transition is shared with the content scope below, so callers can attach their
	// own animations to the same expand or collapse.
	val expandTransition = updateTransition(state.isExpanded(), label = "Expand transition")
	val iconRotation = expandTransition.animateFloat(
		transitionSpec = { spring() },
		label = "icon rotation",
	) {
		// True turns the chevron 180 degrees to point up; false leaves it at 0.
		if (it) ROTATION_EXPANDED else ROTATION_DEFAULT
	}
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// AnimatedContent keeps content composed while collapsed and passes the transition's
		// target Boolean as `it`, letting the content draw its own collapsed form;
		// AnimatedVisibility instead removes the content when false.
		if (state.customCollapsedContent) {
			// Remembered on both transitions so the lambda keeps its identity across
			// recompositions unless a transition argument changes.
			val transitionSpec: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform =
				remember(enterTransition, exitTransition) {
					{ enterTransition togetherWith exitTransition }
				}
			expandTransition.AnimatedContent(
				transitionSpec = transitionSpec,
			) {
				Column(
					modifier = Modifier.fillMaxWidth(),
					verticalArrangement = verticalArrangement,
					horizontalAlignment = horizontalAlignment,
				) {
					ExpandableContentScopeImpl(
						this,
						state,
						expandTransition,
						this@AnimatedContent.transition,
						it,
					).content()
				}
			}
		} else {
			// Identity predicate: the content is visible exactly when the parent transition's
			// value is true.
			val visible = remember { { it: Boolean -> it } }
			expandTransition.AnimatedVisibility(
				visible = visible,
				enter = enterTransition,
				exit = exitTransition,
			) {
				Column(
					modifier = Modifier.fillMaxWidth(),
					verticalArrangement = verticalArrangement,
					horizontalAlignment = horizontalAlignment,
				) {
					// Content only exists here while visible or animating, so the expanded flag is
					// passed as a constant true.
					ExpandableContentScopeImpl(
						this,
						state,
						expandTransition,
						this@AnimatedVisibility.transition,
						true,
					).content()
				}
			}
		}
		// Added after the content, so the chevron always sits below it; remember(state) keeps the
		// same bound toggle reference across recompositions.
		ExpandIcon(
			iconRotation = iconRotation,
			modifier = Modifier.align(Alignment.CenterHorizontally),
			onClick = remember(state) { state::toggle },
		)
	}
}

@Composable
private fun ExpandIcon(iconRotation: State<Float>, modifier: Modifier = Modifier, onClick: () -> Unit) {
	IconButton(onClick = onClick, modifier = modifier) {
		Neo.Icon(
			icon = Icons.neo.ChevronDown,
			modifier = Modifier.rotate(iconRotation.value),
			style = NeoIconDefaults.inline(
				color = NeoUiTheme.colors.typography.secondary,
				alpha = ContentAlpha.medium,
				spacing = NeoUiTheme.sizes.spacing2x,
				size = NeoUiTheme.sizes.spacing6x,
			),
			description = stringResource(id = R.string.expand_icon)
		)
	}
}

@Composable
@Preview
private fun PreviewExpandableCollapsed() =
	ExpandableContent {
		Text(
			text = LoremIpsum(6).values.joinToString(" "),
			overflow = TextOverflow.Ellipsis,
			softWrap = false,
			maxLines = 1,
		)
	}

@Composable
@Preview
private fun PreviewExpandableExpanded() =
	ExpandableContent(
		state = rememberExpandableContentState(expanded = true),
	) {
		Text(
			text = LoremIpsum(30).values.joinToString(" "),
			softWrap = false,
		)
	}

@Composable
@Preview
fun PreviewExpandableCustom(modifier: Modifier = Modifier, expandByLines: Boolean = true) =
	CompositionLocalProvider(LocalUseFallbackRippleImplementation provides true) {
		ExpandableContent(
			state = rememberExpandableContentState(customCollapsedContent = true),
		) {
			// The word count springs between 6 when collapsed and 30 when expanded. A visibility
			// threshold of 1 ends the spring once it is within one word.
			val loremWords = expandableContentTransition.animateInt(
				transitionSpec = { spring(visibilityThreshold = 1) },
				label = "lorem words",
			) {
				// Both the AnimatedContent target `it` and the scope's isExpanded must be true;
				// either one false gives 6.
				if (it && isExpanded) 30 else 6
			}
			val maxLines = expandableContentTransition.animateInt(
				transitionSpec = { spring(visibilityThreshold = 1) },
				label = "max lines",
			) {
				// Line limit springs from 1 to 10 under the same condition.
				if (it && isExpanded) 10 else 1
			}
			// Order matters: a running transition reports its direction from targetState, and only
			// a settled one falls back to currentState. For example, running toward false gives
			// "Collapsing…".
			val state = when {
				expandableContentTransition.isRunning && expandableContentTransition.targetState -> "Expanding…"
				expandableContentTransition.isRunning && !expandableContentTransition.targetState -> "Collapsing…"
				expandableContentTransition.currentState -> "Expanded"
				else -> "Collapsed"
			}
			val loremWordsText = LoremIpsum(loremWords.value).values.joinToString(" ")
			val loremWordsMax = LoremIpsum(30).values.joinToString(" ")
			// True keeps all 30 words and reveals them by animating maxLines with an ellipsis;
			// false grows the text itself word by word with no line limit.
			when (expandByLines) {
				true -> Text(
					text = "[$state] $loremWordsMax",
					modifier = modifier,
					overflow = TextOverflow.Ellipsis,
					maxLines = maxLines.value,
				)
				false -> Text(
					text = "[$state] $loremWordsText",
					modifier = modifier,
				)
			}
		}
	}

/**
 * Remember has no keys, so the state is built once per call site from the first arguments and kept
 * across recompositions; later argument values are not applied.
 */
@Composable
fun rememberExpandableContentState(
	expanded: Boolean = false,
	customCollapsedContent: Boolean = false,
) = remember { ExpandableContentState(expanded, customCollapsedContent) }
