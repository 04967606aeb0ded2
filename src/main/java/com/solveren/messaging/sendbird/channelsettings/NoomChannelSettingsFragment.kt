/*
 * A channel settings fragment that locks its activity to portrait and wires the clear-history menu
 * item. It shows a confirmation dialog and resets the user's history. It finishes the activity
 * when the reset succeeds and logs the error when it fails.
 */
package com.solveren.messaging.sendbird.channelsettings

import android.content.Context
import android.content.pm.ActivityInfo
import com.solveren.logger.NoomLogger
import com.solveren.messaging.R
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import com.sendbird.uikit.vm.ChannelSettingsViewModel
import com.lorbebex.common.android.ui.simpledialog.simpleDialog

internal class NoomChannelSettingsFragment : ChannelSettingsFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Uses sensor portrait, so the screen may flip between upright and upside-down portrait
        // but never turns to landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onBindSettingsMenuComponent(
        menuComponent: ChannelSettingsMenuComponent,
        viewModel: ChannelSettingsViewModel,
        channel: GroupChannel?,
    ) {
        super.onBindSettingsMenuComponent(menuComponent, viewModel, channel)
        // Throws ClassCastException unless the module provider supplied a
        // NoomChannelSettingsMenuComponent.
        with(menuComponent as NoomChannelSettingsMenuComponent) {
            // Replaces the menu component's no-op default, so the click starts this dialog flow.
            onClearHistoryClicked = {
                requireContext().simpleDialog(
                    titleId = R.string.clear_chat_history_question,
                    textId = R.string.clear_chat_history_description,
                    positiveButtonId = R.string.clear_chat_history_clear,
                    negativeButttonId = R.string.clear_chat_history_nevermind,
                    isCancellable = true,
                ) {
                    // When channel is null, the block does nothing. Otherwise the result arrives
                    // in a callback where a null exception means success.
                    channel?.resetMyHistory {
                        if (it == null) {
                            // Leaves the screen once the history is cleared.
                            requireActivity().finish()
                        } else {
                            NoomLogger.log(it)
                        }
                    }
                }.show()
            }
        }
    }
}
