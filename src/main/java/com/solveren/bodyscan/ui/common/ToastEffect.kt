/*
 * Shows one reusable Toast from Compose: rememberToastState makes an empty Toast once per context,
 * and ToastEffect rewrites its text and duration and shows it whenever text, duration or state
 * change, cancelling it on dispose when cancelable.
 */
package com.solveren.bodyscan.ui.common

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberToastState(cancelable: Boolean = true): ToastState {
    val context = LocalContext.current
    // Keying on context reuses one Toast across recompositions and builds a new one only when the
    // context changes.
    return remember(context) {
        ToastState(Toast.makeText(context, "", Toast.LENGTH_SHORT), cancelable)
    }
}

@Composable
fun ToastEffect(
    text: String? = null,
    visible: Boolean = false,
    duration: Int = Toast.LENGTH_SHORT,
    state: ToastState = rememberToastState()
) {
    DisposableEffect(text, duration, state) {
        if (!visible || text == null) {
            state.toast.cancel()
        }

        if (text != null) {
            state.toast.apply {
                setText(text)
                setDuration(duration)
            }.show()
        }

        onDispose {
            if (state.cancelable) {
                state.toast.cancel()
            }
        }
    }
}
