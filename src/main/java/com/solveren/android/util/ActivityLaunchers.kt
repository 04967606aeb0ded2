/*
 * Registers a start-activity-for-result launcher on a host that is both a Context and an
 * ActivityResultCaller. The intent is built once, at registration, by running the factory with the
 * host as receiver. Launching with Unit then starts that same intent.
 */
package com.solveren.android.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.registerForActivityResult

/**
 * Registration must happen before the host's lifecycle reaches STARTED, as for any result
 * launcher.
 */
fun <H> H.registerIntentLauncher(
    factory: Context.() -> Intent,
    callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Unit> where H : Context, H : ActivityResultCaller {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        factory(),
        callback
    )
}
/**
 * Same as the overload above, but the activity result is ignored.
 */
fun <H> H.registerIntentLauncher(
    factory: Context.() -> Intent
): ActivityResultLauncher<Unit> where H : Context, H : ActivityResultCaller {
    return registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        factory(),
        { /* do nothing */ }
    )
}
