/*
 * Registers global Sendbird UIKit providers for channel settings when customize() runs. The
 * fragment provider builds the Noom settings fragment with a lazily built config and no header
 * right button. The module provider installs the Noom menu component that the fragment relies on.
 */
package com.solveren.messaging.sendbird.channelsettings

import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer
import com.solveren.messaging.sendbird.chatConfig
import com.solveren.parameters.Parameters
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.model.configurations.ChannelSettingConfig
import com.sendbird.uikit.model.configurations.UIKitConfig
import com.sendbird.uikit.modules.ChannelSettingsModule
import com.sendbird.uikit.providers.FragmentProviders
import com.sendbird.uikit.providers.ModuleProviders
import javax.inject.Inject

class ChannelSettingsCustomizer @Inject constructor(private val parameters: Parameters) : SendbirdChatCustomizer {
    override fun customize() {
        FragmentProviders.setChannelSettings { channelUrl, args ->
            ChannelSettingsFragment.Builder(channelUrl)
                .setChannelSettingConfig(noomChannelSettingsConfig)
                .withArguments(args)
                .setUseHeaderRightButton(false)
                .setCustomFragment(NoomChannelSettingsFragment())
                .build()
        }

        ModuleProviders.setChannelSettings { context, args ->
            val channelSettingsModule = ChannelSettingsModule(context)
            // The fragment casts the menu component to this type when it binds, so this provider
            // and the fragment provider must be registered together.
            channelSettingsModule.channelSettingsMenuComponent = NoomChannelSettingsMenuComponent(parameters)
            return@setChannelSettings channelSettingsModule
        }
    }

    /**
     * Built on first access, the first time the fragment provider runs, and then reused.
     * Parameters are read only once.
     */
    private val noomChannelSettingsConfig: ChannelSettingConfig by lazy {
        UIKitConfig.getGroupChannelSettingConfig().apply {
            // If any link up to groupChannel is null, the !! throws. If only setting or its flag
            // is null, return@apply keeps the config's existing search setting.
            setEnableMessageSearch(parameters.chatConfig.sendbird?.v1Config?.uiKit?.groupChannel!!.setting?.isMessageSearchEnabled
                ?: return@apply)
        }
    }
}
