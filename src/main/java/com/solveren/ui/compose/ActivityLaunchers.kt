/*
 * Wraps Compose's remembered activity-result launchers: one builds its Intent from a factory and
 * is launched with Unit, the other takes a ready Intent on each launch. Both pass the raw result
 * code and data to onResult.
 */
package com.solveren.ui.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun rememberIntentLauncher(
    onResult: (ActivityResult) -> Unit = { _ -> },
    intentFactory: (Context) -> Intent
): ActivityResultLauncher<Unit> {
    // Always read the latest intent factory when the launcher fires
    val updatedIntentFactory by rememberUpdatedState(newValue = intentFactory)
    // Keyed on the current factory, so a new lambda instance yields a new contract; createIntent
    // runs only when launch is called, receiving the Context of that launch.
    val startIntent = remember(updatedIntentFactory) {
        object : ActivityResultContract<Unit, ActivityResult>() {
            override fun createIntent(context: Context, input: Unit): Intent = updatedIntentFactory(context)
            override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
        }
    }
    return rememberLauncherForActivityResult(contract = startIntent, onResult)
}

/**
 * Launch this one with the Intent to start.
 */
@Composable
fun rememberIntentsLauncher(onResult: (ActivityResult) -> Unit = { _ -> }): ActivityResultLauncher<Intent> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult
    )
