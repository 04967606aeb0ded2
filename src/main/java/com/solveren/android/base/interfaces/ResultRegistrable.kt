package com.solveren.android.base.interfaces

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * A screen that registers for activity results. Registration must happen while the screen is
 * being created.
 */
interface ResultRegistrable {
    fun <I, O> registerForResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>
}
