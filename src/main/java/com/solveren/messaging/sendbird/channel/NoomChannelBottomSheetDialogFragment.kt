/*
 * Shows the Sendbird channel fragment inside a bottom sheet dialog sized to 95% of the display
 * height. show() builds the dialog, stores the bundle as arguments, sets an optional dismiss
 * listener and shows it under TAG. When the dialog appears, the sheet is sized and fully expanded.
 * onCreateView builds a Compose surface that holds a FrameLayout, and the channel fragment is
 * added into it once as a child. createFragment flags the arguments as a popover and reads the
 * channel URL from them. On dismissal, the listener is called after the default handling.
 */
package com.solveren.messaging.sendbird.channel

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solveren.ui.compose.ThemedSurface
import com.sendbird.uikit.SendbirdUIKit

/**
 * Renders the channel fragment in a [BottomSheetDialogFragment].
 */
class NoomChannelBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val windowHeight: Int
        get() {
            // Reads the display metrics from system resources rather than from the fragment's
            // context.
            val displayMetrics = Resources.getSystem().displayMetrics
            return displayMetrics.heightPixels
        }
    /**
     * For example, a 2000 px tall display gives 2000 * 0.95 = 1900 px.
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() = (windowHeight * SCREEN_FILL_PERCENTAGE).toInt()

    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun getTheme(): Int = com.solveren.common.ui.R.style.Theme_Compass_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view can be found only once the dialog is showing, so sizing happens in the
        // show listener.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.also { bottomSheet ->
                    bottomSheet.layoutParams.height = bottomSheetDialogDefaultHeight
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With collapsing skipped, dragging down hides the sheet instead of stopping
                    // at a peek height.
                    behavior.skipCollapsed = true
                }
        }

        return dialog
    }

    /**
     * Hosts the channel fragment in a [FrameLayout] inside a themed surface
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) {
                AndroidView(
                    factory = { context ->
                        FrameLayout(context).apply {
                            // A generated id is needed because a fragment transaction needs a
                            // container id.
                            id = ViewCompat.generateViewId()
                        }
                    },
                    update = { container ->
                        if (childFragmentManager.findFragmentByTag("NoomChannelFragment") == null) {
                            // update can run on every recomposition, and a restored child fragment
                            // keeps its tag, so the tag check ensures the fragment is added only
                            // once.
                            childFragmentManager
                                .beginTransaction()
                                .add(container.id, createFragment(), "NoomChannelFragment")
                                .commit()
                        }
                    },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after the default dismissal, so it runs for every dismiss path.
        onDismissListener?.onDismiss(dialog)
    }

    internal fun createFragment(): Fragment {
        // Bundle.EMPTY is immutable, so a fresh bundle is used when no arguments were set
        val args = (arguments ?: Bundle()).apply {
            // When arguments exist, the flag is written into the fragment's own arguments bundle.
            putBoolean("EXTRA_OPENED_IN_POPOVER", true)
        }
        // A missing channel URL key yields an empty string.
        val channelUrl = args.getString("KEY_CHANNEL_URL", "")
        return SendbirdUIKit.getFragmentFactory().newChannelFragment(channelUrl, args)
    }

    companion object {
        const val TAG = "NoomChannelBottomSheetDialog"

        fun show(
            fragmentManager: FragmentManager,
            bundle: Bundle?,
            dismissListener: DialogInterface.OnDismissListener? = null
        ): NoomChannelBottomSheetDialogFragment {
            return NoomChannelBottomSheetDialogFragment().apply {
                arguments = bundle
                dismissListener?.let {
                    onDismissListener = it
                }
                // The arguments and listener are set before show, so they exist when the dialog
                // and its view are created.
                show(fragmentManager, TAG)
            }
        }

        private const val SCREEN_FILL_PERCENTAGE = 0.95
    }
}
