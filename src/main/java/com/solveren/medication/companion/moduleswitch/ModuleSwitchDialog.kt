/*
 * Shows a bottom sheet whose Compose content is a ModuleSwitchPage built from a title and two
 * option labels. Callers build the sheet through create, which puts the labels in the fragment
 * arguments, and onCreateView reads them back from there. Every action the page dispatches goes to
 * listener, and every dismissal also sends Dismissed. listener is a plain property set after
 * creation and is not kept in the arguments.
 */
package com.solveren.medication.companion.moduleswitch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

internal class ModuleSwitchDialog : BottomSheetDialogFragment() {

    /**
     * When this is null, page actions and Dismissed are silently dropped because both call sites
     * use a safe call.
     */
    var listener: ((ModuleSwitchDialogAction) -> Unit)? = null

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DO_IT_LATER_LABEL = "EXTRA_DO_IT_LATER_LABEL"
        private const val EXTRA_DO_IT_NOW_LABEL = "EXTRA_DO_IT_NOW_LABEL"

        /**
         * Stores each label under its own key so that onCreateView can read it back from the
         * arguments.
         */
        fun create(
            title: String,
            doItLaterOptionLabel: String,
            doItNowOptionLabel: String,
        ): ModuleSwitchDialog {
            return ModuleSwitchDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_DO_IT_LATER_LABEL, doItLaterOptionLabel)
                    putString(EXTRA_DO_IT_NOW_LABEL, doItNowOptionLabel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Only the two top corners get the radius; the bottom corners stay square.
                ThemedSurface(shape = RoundedCornerShape(1.gp, 1.gp)) {
                    // A missing argument falls back to an empty string. The dispatch lambda reads
                    // listener each time it runs, so a listener assigned after the view exists
                    // still gets actions.
                    ModuleSwitchPage(
                        title = arguments?.getString(EXTRA_TITLE) ?: "",
                        doItLaterOptionTitle = arguments?.getString(EXTRA_DO_IT_LATER_LABEL) ?: "",
                        doItNowOptionTitle = arguments?.getString(EXTRA_DO_IT_NOW_LABEL) ?: "",
                        dispatch = { action -> listener?.invoke(action) },
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This dismissed action is being sent when any dismiss event happens (auto dismiss or user cancels)
        listener?.invoke(ModuleSwitchDialogAction.Dismissed)
    }
}
