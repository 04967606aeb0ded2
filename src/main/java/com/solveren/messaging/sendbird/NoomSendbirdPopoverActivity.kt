/*
 * Hosts a channel bottom sheet and ties the activity's lifetime to it. onCreate shows the sheet
 * with the intent extras and a callback that calls finish. finish dismisses the sheet while it is
 * visible and reaches super.finish only once the dialog is gone or absent, so closing from a
 * visible sheet takes two finish calls.
 */
package com.solveren.messaging.sendbird

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.messaging.sendbird.channel.NoomChannelBottomSheetDialogFragment

/**
 * Shows the channel as a bottom sheet and finishes once the sheet is dismissed.
 */
class NoomSendbirdPopoverActivity : BaseFragmentActivity() {

    private var noomChannelBottomSheetDialogFragment: NoomChannelBottomSheetDialogFragment? = null

    /**
     * False until the fragment exists and has created its dialog.
     */
    private val isBottomSheetDialogShowing: Boolean
        get() {
            val bottomSheetDialog = noomChannelBottomSheetDialogFragment?.dialog
            return bottomSheetDialog != null && bottomSheetDialog.isShowing
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        noomChannelBottomSheetDialogFragment = NoomChannelBottomSheetDialogFragment.show(supportFragmentManager, intent.extras) {
            finish()
        }
    }

    override fun finish() {
        if (isBottomSheetDialogShowing) {
            noomChannelBottomSheetDialogFragment?.dismiss()
        } else {
            super.finish()
        }
    }

    /**
     * If the sheet is visible, finish only dismisses it and the activity stays alive; otherwise
     * the activity finishes and still starts the next screen.
     */
    override fun startActivity(intent: Intent?) {
        // Dismiss if we are showing before starting the next screen.
        finish()
        super.startActivity(intent)
    }

    companion object {
        fun intent(
            context: Context,
            channelUrl: String,
            bundle: Bundle?,
        ) = Intent(context, NoomSendbirdPopoverActivity::class.java).apply {
            // putExtras runs afterwards, so a bundle entry named KEY_CHANNEL_URL replaces
            // channelUrl.
            putExtra("KEY_CHANNEL_URL", channelUrl)
            if (bundle != null) {
                putExtras(bundle)
            }
        }
    }
}
