/*
 * Header widget that navigates through an ActivityResultContract. onNavResult receives the
 * contract's output with a Context, and onClick gets a launcher typed to the contract's input.
 */
package com.solveren.progress.api

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

data class NavContractTrendsHeaderWidget<I, O>(
    override val title: String,
    override val count: Int,
    override val icon: Int,
    override val analyticsName: String,
    val navContract: ActivityResultContract<I, O>,
    val onNavResult: (O, Context) -> Unit,
    val onClick: (Context, ActivityResultLauncher<I>) -> Unit,
) : TrendsHeaderWidget() {

    // Untyped entry point; the launcher must have been registered for this widget's navContract.
    @Suppress("UNCHECKED_CAST")
    fun onClick(context: Context, launcher: ActivityResultLauncher<*>?) {
        // Generics are erased at runtime, so this cast does not check I; a mismatched launcher
        // fails only when used.
        onClick.invoke(context, launcher as ActivityResultLauncher<I>)
    }
}
