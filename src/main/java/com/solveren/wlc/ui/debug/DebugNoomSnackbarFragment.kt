/*
 * Runs a debug screen where a tester types a message and shows or hides a custom snackbar in two
 * ways: as an Android View snackbar attached to the fragment's view, and as a Compose snackbar
 * drawn by a SnackbarHost. The fragment only hosts a ComposeView. The screen composable keeps the
 * typed text, the last view snackbar and the Compose host state in remembered state, so they
 * outlive recomposition. The view path dismisses any earlier snackbar before creating a new one.
 * The Compose path queues a fixed message key, and the host's content lambda turns that key into
 * the custom component.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.solveren.ui.compass.CompassTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.solveren.res.domain.ImageValue
import com.solveren.ui.common.NoomSnackbar
import com.solveren.ui.common.NoomSnackbarComponent
import com.solveren.ui.common.NoomSnackbarTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebugNoomSnackbarFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      CompassTheme {
        // The content lambda runs after onCreateView has returned the ComposeView, so
        // requireView() resolves to that ComposeView and the view snackbar anchors to it.
        DebugNoomSnackbarScreen(requireView())
      }
    }
  }
}

@Composable
private fun DebugNoomSnackbarScreen(
    view: View
) {
    // Holds the last snackbar made by the view button, so either view button can dismiss it later;
    // it stays null until the first show.
    val lastDebugSnackbarInAndroidView: MutableState<NoomSnackbar?> = remember {
        mutableStateOf(value = null)
    }
    // Stays null until the user types. Readers fall back to an empty field, and to "None" for
    // either snackbar's text.
    val inputedSnackbarMessage: MutableState<String?> = remember {
        mutableStateOf(value = null)
    }
    // showSnackbar is a suspend call, so the Compose button launches it in this scope, which
    // belongs to the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Remembered so the host and both Compose buttons share one queue across recompositions.
    val snackHostStateInCompose: SnackbarHostState = remember { SnackbarHostState() }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 1.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = inputedSnackbarMessage.value ?: "",
                onValueChange = { inputedSnackbarMessage.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Snackbar message") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )

            Divider(
                modifier = Modifier.padding(top = 2.gp)
            )

            Text("Android View")
            // The old snackbar is dismissed before its reference is overwritten; otherwise it
            // could stay on screen with nothing left to dismiss it. The message is read at press
            // time, so an empty field shows "None".
            Neo.Button(
                onClick = {
                    lastDebugSnackbarInAndroidView.value?.dismiss()

                    lastDebugSnackbarInAndroidView.value = NoomSnackbar.create(
                        view = view,
                        message = inputedSnackbarMessage.value ?: "None",
                        icon = ImageValue.of(com.solveren.toolbelt.R.drawable.ic_add_favorite),
                        iconPosition = Alignment.Start,
                        topPadding = 0.dp,
                    ).also { it.show() }
                },
                style = NeoButtonDefaults.primary,
                modifier = Modifier.padding(top = 2.gp),
                text = "Show snackbar in view"
            )
            // When nothing has been shown yet, the safe call makes this a no-op.
            Neo.Button(
                onClick = { lastDebugSnackbarInAndroidView.value?.dismiss() },
                style = NeoButtonDefaults.primary,
                modifier = Modifier.padding(top = 2.gp),
                text = "Hide snackbar in view"
            )

            Divider(
                modifier = Modifier.padding(top = 2.gp)
            )

            Text("Compose")
            // The fixed key "inputed_message" is queued, not the typed text; the host maps the key
            // to the real text. showSnackbar suspends until the snackbar is dismissed or times
            // out, so repeated presses wait their turn.
            Neo.Button(
                onClick = {
                    coroutineScope.launch { snackHostStateInCompose.showSnackbar("inputed_message") }
                },
                style = NeoButtonDefaults.primary,
                modifier = Modifier.padding(top = 2.gp),
                text = "Show snackbar in compose"
            )
            // Dismisses only the snackbar on screen; any queued ones are shown after it.
            Neo.Button(
                onClick = { snackHostStateInCompose.currentSnackbarData?.dismiss() },
                style = NeoButtonDefaults.primary,
                modifier = Modifier.padding(top = 2.gp),
                text = "Hide snackbar in compose"
            )
        }

        // Box stacks its children, so the host draws over the top centre of the column instead of
        // pushing it down.
        SnackbarHost(
            hostState = snackHostStateInCompose,
            modifier = Modifier.align(Alignment.TopCenter)
        ) { data: SnackbarData ->
            // Only the snackbar shown by the compose button gets the custom look
            when(data.message) {
                "inputed_message" -> NoomSnackbarTheme {
                    // The text is read from state while composing, so editing the field while the
                    // snackbar is visible updates it. onDismiss ends the current data, which
                    // resumes the suspended showSnackbar call.
                    NoomSnackbarComponent(
                        message = inputedSnackbarMessage.value ?: "None",
                        icon = ImageValue.of(com.solveren.toolbelt.R.drawable.ic_overwhelmed),
                        iconPosition = Alignment.Start,
                        onDismiss = { snackHostStateInCompose.currentSnackbarData?.dismiss() }
                    )
                }
            }
        }
    }
}
