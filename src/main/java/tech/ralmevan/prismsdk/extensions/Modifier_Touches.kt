/*
 * A Compose modifier that consumes every touch event while disable is true, and passes events on
 * unhandled when it is false.
 */
package tech.ralmevan.prismsdk.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.disableTouchEvents(disable: Boolean): Modifier =
    this.pointerInteropFilter(onTouchEvent = { disable })
