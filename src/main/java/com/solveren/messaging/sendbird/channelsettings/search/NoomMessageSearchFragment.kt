/*
 * Message search fragment that locks the hosting activity to sensor portrait on attach and makes
 * the header's back button finish the activity.
 */
package com.solveren.messaging.sendbird.channelsettings.search

import android.content.Context
import android.content.pm.ActivityInfo
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.uikit.modules.components.MessageSearchHeaderComponent
import com.sendbird.uikit.vm.MessageSearchViewModel

class NoomMessageSearchFragment : MessageSearchFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun onBindHeaderComponent(
        headerComponent: MessageSearchHeaderComponent,
        viewModel: MessageSearchViewModel,
        channel: GroupChannel?
    ) {
        // The cast assumes the module set by MessageSearchCustomizer; a header of any other type
        // throws ClassCastException here.
        super.onBindHeaderComponent(headerComponent, viewModel, channel)
        (headerComponent as NoomMessageSearchHeaderComponent)
            .onBackButtonClicked = {
            requireActivity().finish()
        }
    }
}
