package com.solveren.messaging.aidisclaimer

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

/**
 * Shows the AI chat disclaimer. Consent goes to onConsentClick; cancelling the sheet without
 * consent (back or a tap outside) calls disclaimerDismiss. The callbacks are not kept across
 * recreation, so a recreated sheet only closes.
 */
class AiDisclaimerBottomSheetDialog : BottomSheetDialogFragment() {

    private var onConsentClick: () -> Unit = {}
    private var disclaimerDismiss: () -> Unit = {}

    companion object {
        fun create(
            onConsentClick: () -> Unit,
            disclaimerDismiss: () -> Unit,
        ): AiDisclaimerBottomSheetDialog = AiDisclaimerBottomSheetDialog().apply {
            this.onConsentClick = onConsentClick
            this.disclaimerDismiss = disclaimerDismiss
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface(shape = RoundedCornerShape(1.gp, 1.gp)) {
                AiDisclaimerContent(onConsentClick = { onConsentClick() })
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disclaimerDismiss()
    }
}
