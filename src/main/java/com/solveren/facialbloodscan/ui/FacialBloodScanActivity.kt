/*
 * Builds this activity's whole screen with Compose as a single placeholder text; it holds no state
 * and handles no input.
 */
package com.solveren.facialbloodscan.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text

class FacialBloodScanActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Text("Facial blood scan coming soon!")
        }
    }
}
