package com.solveren.ui.neo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.internal.ProvideCustomUriHandler
import com.solveren.ui.neo.internal.rememberCustomUriHandler
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * Wrapper over [ModalBottomSheet] with sensible defaults and convenience functions.
 *
 * Shape, container color, and scrim color are taken from [NeoUiTheme].
 *
 * Supports single-value and multi-value sheets via [state].
 *
 * @param modifier The modifier to be applied to the bottom sheet.
 * @param onDismiss Executes when the sheet is dismissed.
 * @param state [NeoModalBottomSheetState] for [ModalBottomSheet]. Use [rememberNeoBottomSheetState],
 * [rememberSimpleNeoBottomSheetState], or [rememberFlagNeoBottomSheetState] to create an initial state. State might
 * require updating if the bottom sheet needs to show multiple values, in this case use
 * [rememberUpdatedNeoBottomSheetState].
 * @param dragHandle See [ModalBottomSheet].
 * @param content The composable content of the bottom sheet.
 */
@Composable
fun <T : Any> Neo.BottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    state: NeoModalBottomSheetState<T> = rememberNeoBottomSheetState(),
    dragHandle: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.(T) -> Unit,
) {

    // The sheet is composed only while this is true. When it is false, nothing from
    // ModalBottomSheet is in composition.
    val shouldShowSheet = state.shouldShowSheet
    // Remembered outside the `if`, so one handler is kept across show and hide cycles instead of
    // being recreated each time the sheet enters composition.
    val componentUriHandler by rememberCustomUriHandler()
    if (shouldShowSheet) {
        val sheetState = state.internalState
        val scrim = NeoUiTheme.colors.surfaceBackground.scrim
        val containerColor = NeoUiTheme.colors.surfaceBackground.primary
        val shape = NeoUiTheme.shapes.bottomSheet
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            scrimColor = scrim,
            dragHandle = dragHandle,
        ) {
            // Links opened from sheet content go through the component handler rather than the
            // ambient one.
            ProvideCustomUriHandler(componentUriHandler) {
                // Content runs only when the state holds a non-null value. A sheet marked visible
                // with a null value is shown empty.
                state.peekValue?.let { value -> content(this@ModalBottomSheet, value) }
            }
        }
    }
}

/**
 * Wrapper over [ModalBottomSheet] with sensible defaults and convenience functions.
 *
 * Shape, container color, and scrim color are taken from [NeoUiTheme].
 *
 * Automatically generates and inserts [Neo.BottomSheetHeader] above [content].
 *
 * @param title Title text displayed on the header, see [Neo.BottomSheetHeader].
 * @param subtitle Subtitle text displayed on the header, see [Neo.BottomSheetHeader].
 * @param modifier The modifier to be applied to the bottom sheet.
 * @param onDismiss Executes when the sheet is dismissed.
 * @param state [NeoModalBottomSheetState] for [ModalBottomSheet]. Use [rememberNeoBottomSheetState],
 * or [rememberSimpleNeoBottomSheetState] to create an initial state.
 * @param dragHandle See [ModalBottomSheet].
 * @param content The composable content of the bottom sheet.
 */
@Composable
fun <T : Any> Neo.BottomSheet(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    state: NeoModalBottomSheetState<T> = rememberNeoBottomSheetState(),
    dragHandle: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.(T) -> Unit,
) = BottomSheet(
    modifier = modifier,
    onDismiss = onDismiss,
    state = state,
    dragHandle = dragHandle,
    content = {
        BottomSheetHeader(
            title = {
                BottomSheetTitle(text = title)
            },
            subtitle = if (subtitle != null) {
                {
                    BottomSheetSubtitle(text = subtitle)
                }
            } else {
                // A null subtitle passes a null slot, so the header draws no subtitle at all
                // rather than an empty one.
                null
            }
        )
        content(it)
    },
)


// region rememberNeo***BottomSheetState functions
/**
 * Initializing function for the bottom sheet state. Use this whenever you need to initialize a new bottom
 * sheet instance.
 *
 * @param isInitialValueVisible Passed to [rememberModalBottomSheetState] as `skipPartiallyExpanded`; also the key
 * for remembering the state.
 */
@Composable
fun <T : Any> rememberNeoBottomSheetState(
    isInitialValueVisible: Boolean = true,
): NeoModalBottomSheetState<T> {
    val coroutineScope = rememberCoroutineScope()
    // With `true` the sheet skips the partially expanded stop and opens fully expanded. With
    // `false` it can rest half open, as the half-screen sheet below shows.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isInitialValueVisible)
    // The remembered state is keyed only on isInitialValueVisible, so changing that flag builds a
    // new wrapper. The scope and sheet state are captured when the wrapper is created.
    return remember(isInitialValueVisible) {
        NeoModalBottomSheetState(
            internalState = sheetState,
            coroutineScope = coroutineScope,
        )
    }
}

/**
 * Version of [rememberNeoBottomSheetState] for a simple "flag"-like bottom sheets with just on/off
 * indication.
 *
 * The bottom sheet visibility is toggled via [NeoModalBottomSheetState.toggle].
 */
@Composable
fun rememberFlagNeoBottomSheetState(
    isInitialValueVisible: Boolean = true,
): NeoModalBottomSheetState<Boolean> = rememberNeoBottomSheetState(
    isInitialValueVisible = isInitialValueVisible,
)

/**
 * Version of [rememberNeoBottomSheetState] for a simple all-or-nothing bottom sheets.
 *
 * The bottom sheet visibility is toggled via [NeoModalBottomSheetState.show].
 */
@Composable
fun rememberSimpleNeoBottomSheetState(
    isInitialValueVisible: Boolean = true,
): NeoModalBottomSheetState<Unit> = rememberNeoBottomSheetState(
    isInitialValueVisible = isInitialValueVisible,
)

/**
 * Version of [rememberNeoBottomSheetState] that assigns [update] to the state on every composition.
 *
 * @param update Value that will be assigned to the state.
 * @param isInitialValueVisible See [rememberNeoBottomSheetState].
 */
@Composable
fun <T : Any> rememberUpdatedNeoBottomSheetState(
    update: T?,
    isInitialValueVisible: Boolean = true,
): NeoModalBottomSheetState<T> {
    // Generic parameter given explicitly because no argument fixes T for the inner call.
    val state = rememberNeoBottomSheetState<T>(isInitialValueVisible)
    // Runs on every recomposition, so the state always carries the latest `update` passed by the
    // caller.
    state.updateState(update)
    return state
}
// endregion


// region showcase
@Composable
fun BottomSheetsShowcase() {

    // Each sheet gets its own state, so showing one never opens another.
    val simpleSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = true)
    // The only state created with `false`, so this sheet may stay partially expanded.
    val halfSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = false)
    val fullSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = true)
    val customControlsSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = true)
    val customHeaderSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = true)
    val simplifiedHeaderSheetState = rememberSimpleNeoBottomSheetState(isInitialValueVisible = true)

    // The sheets are siblings of the button column. Each one enters composition only while its own
    // state is shown.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Bottom Sheet Showcase",
                style = MaterialTheme.typography.titleLarge
            )

            // Adds to the column's 16dp spacing on both sides: the title and the first button end
            // up 16 + 16 + 16 = 48dp apart.
            Spacer(modifier = Modifier.height(16.dp))

            Neo.Button(
                onClick = { simpleSheetState.show() },
                text = "Simple Bottom Sheet",
            )

            Neo.Button(
                onClick = { halfSheetState.show() },
                text = "Half-Screen Sheet",
            )

            Neo.Button(
                onClick = { fullSheetState.show() },
                text = "Full-Screen Sheet",
            )

            Neo.Button(
                onClick = { customControlsSheetState.show() },
                text = "Custom Controls Sheet",
            )

            Neo.Button(
                onClick = { customHeaderSheetState.show() },
                text = "Custom Header Sheet",
            )

            Neo.Button(
                onClick = { simplifiedHeaderSheetState.show() },
                text = "Simplified Header Sheet",
            )
        }

        // Swipe, scrim tap and back dismissal all go through hide(), the same path as the Close
        // button.
        Neo.BottomSheet(
            onDismiss = { simpleSheetState.hide() },
            state = simpleSheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Neo.BottomSheetHeader(
                    title = { BottomSheetTitle(text = "Simple Bottom Sheet") },
                    subtitle = { BottomSheetSubtitle(text = "This is a simple bottom sheet.") },
                )

                Neo.Button(
                    onClick = { simpleSheetState.hide() },
                    text = "Close",
                )
            }
        }

        Neo.BottomSheet(
            onDismiss = { halfSheetState.hide() },
            state = halfSheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Neo.BottomSheetHeader(
                    title = { BottomSheetTitle(text = "Half-Screen Sheet") },
                    subtitle = { BottomSheetSubtitle(text = "This bottom sheet can stay partially expanded.") },
                )

                // Produces lines numbered 1 to 5 through `i + 1`.
                repeat(5) { i ->
                    ProvideTextStyle(NeoUiTheme.typography.paragraphSm) {
                        Text(
                            text = "This is line ${i + 1} of the half-screen bottom sheet to demonstrate scrolling",
                        )
                    }
                }

                Neo.Button(
                    onClick = { halfSheetState.hide() },
                    text = "Close",
                )
            }
        }

        Neo.BottomSheet(
            onDismiss = { fullSheetState.hide() },
            state = fullSheetState
        ) {
            // fillMaxSize makes the column claim the full sheet height, which gives the
            // full-screen look.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Neo.BottomSheetHeader(
                    title = { BottomSheetTitle(text = "Full-Screen Sheet") },
                    subtitle = { BottomSheetSubtitle(text = "This bottom sheet fills the screen.") },
                )

                // Fifteen lines, more than fit on most screens, so the content needs scrolling.
                repeat(15) { i ->
                    ProvideTextStyle(NeoUiTheme.typography.paragraphXs) {
                        Text(
                            text = "This is line ${i + 1} of the full-screen bottom sheet to demonstrate scrolling. " +
                                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
                        )
                    }
                }

                Neo.Button(
                    onClick = { fullSheetState.hide() },
                    text = "Close",
                )
            }
        }

        Neo.BottomSheet(
            onDismiss = { customControlsSheetState.hide() },
            state = customControlsSheetState,
            dragHandle = {
                // Replacement for the default drag handle.
                Box(
                    Modifier
                        .padding(vertical = 22.dp)
                        .size(width = 32.dp, height = 4.dp)
                        .background(NeoUiTheme.colors.surfaceBackground.secondary, shape = CircleShape)
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Neo.BottomSheetHeader(
                    title = { BottomSheetTitle(text = "Custom Controls Sheet") },
                    subtitle = { BottomSheetSubtitle(text = "This bottom sheet uses a custom drag handle.") },
                )

                Neo.Button(
                    onClick = { customControlsSheetState.hide() },
                    text = "Close",
                )
            }
        }

        Neo.BottomSheet(
            onDismiss = { customHeaderSheetState.hide() },
            state = customHeaderSheetState,
            dragHandle = {
                Box(
                    modifier = Modifier
                        .drawBehind {
                            drawRect(
                                color = Color.Black,
                                style = Stroke(0.2.dp.value)
                            )
                        }
                        .padding(horizontal = 16.dp)
                ) {
                    // Handle area height is 22 + 4 + 22 = 48dp. Clip comes before background so
                    // the bar is drawn with rounded ends.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 22.dp)
                            .size(width = 48.dp, height = 4.dp)
                            .clip(CircleShape)
                            .background(
                                NeoUiTheme
                                    .colors
                                    .surfaceBackground
                                    .secondary
                            ),
                    )
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The action slot adds a third element to the header beside title and subtitle.
                Neo.BottomSheetHeader(
                    title = { BottomSheetTitle(text = "Custom Header Sheet") },
                    subtitle = { BottomSheetSubtitle(text = "This bottom sheet uses a custom header.") },
                    actions = { Text(text = "Action") },
                )

                ProvideTextStyle(NeoUiTheme.typography.paragraphSm) {
                    Text(text = "The header of this bottom sheet has additional content.")
                }

                Neo.Button(
                    onClick = { customHeaderSheetState.hide() },
                    text = "Close",
                )
            }
        }

        // The title and subtitle overload inserts the header above the content, so the column
        // below has no BottomSheetHeader of its own.
        Neo.BottomSheet(
            title = "Simplified Header Sheet",
            subtitle = "This bottom sheet uses a simplified header with title and subtitle.",
            onDismiss = { simplifiedHeaderSheetState.hide() },
            state = simplifiedHeaderSheetState,
            dragHandle = {
                Box(
                    modifier = Modifier
                        .shadow(elevation = 3.dp, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                        .background(color = NeoUiTheme.colors.content.primary)
                        .padding(horizontal = 48.dp),
                ) {
                    // Handle area height is 22 + 4 + 22 = 48dp, with a 72dp bar inside 48dp side
                    // padding.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 22.dp)
                            .size(width = 72.dp, height = 4.dp)
                            .clip(CircleShape)
                            .background(
                                NeoUiTheme.colors.surfaceBackground.primary.copy(alpha = 0.2f)
                            ),
                    )
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ProvideTextStyle(NeoUiTheme.typography.paragraphSm) {
                    Text(text = "The header above is generated from the title and subtitle.")
                }

                Neo.Button(
                    onClick = { simplifiedHeaderSheetState.hide() },
                    text = "Close",
                )
            }
        }
    }
}
// endregion


// region convenience functions
/**
 * Convenience function for quickly showing a [BottomSheet].
 */
fun NeoModalBottomSheetState<Unit>.show() = show(Unit)

/**
 * Convenience function for toggling a [BottomSheet]. If [flagState] is true, will try to show the
 * bottom sheet, otherwise attempts to hide it.
 */
fun NeoModalBottomSheetState<Boolean>.toggle(flagState: Boolean) = if (flagState) show(true) else hide()
// endregion
