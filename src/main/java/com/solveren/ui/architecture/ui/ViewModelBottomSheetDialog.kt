/*
 * Base bottom sheet dialog fragment that opens fully expanded and builds fragment-scoped view
 * models from a ViewModelFactoryBuilder. onCreateDialog stores the sheet behavior and onStart then
 * expands it, so the dialog must be created before onStart runs.
 */
package com.solveren.ui.architecture.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solveren.common.ui.R
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

abstract class ViewModelBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<FrameLayout>

    inline fun <P, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(params: P? = null): VM {
        val provider = ViewModelProvider(this@ViewModelBottomSheetDialog, build(params))
        return provider.get(VM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme; setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_Compass_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            bottomSheetBehaviour = behavior
            // Skips the collapsed state, so dragging down from expanded hides the sheet directly.
            bottomSheetBehaviour.skipCollapsed = true
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
