package com.solveren.android

import androidx.activity.result.ActivityResultLauncher

/**
 * This idiom is a bit clunkier than it needs to be because the method signature is
 *
 * fun launch(input: Unit)
 *
 * this makes things a bit cleaner.
 */
fun ActivityResultLauncher<Unit>.launch() {
    // ActivityResultLauncher<Unit> still requires an input, so Unit is passed explicitly.
    launch(Unit)
}
