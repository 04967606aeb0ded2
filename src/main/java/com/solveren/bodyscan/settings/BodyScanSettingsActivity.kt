package com.solveren.bodyscan.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.solveren.bodyscan.ui.BodyScanTheme

/**
 * The body scan settings on their own, as the app's settings list opens them; dismissing them
 * finishes the activity.
 */
class BodyScanSettingsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BodyScanTheme {
                BodyScanSettingsDialogHost(onDismiss = ::finish)
            }
        }
    }
}

fun bodyScanSettings(context: Context): Intent = Intent(context, BodyScanSettingsActivity::class.java)
