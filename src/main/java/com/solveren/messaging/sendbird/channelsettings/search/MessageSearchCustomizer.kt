/*
 * Registers factories with the Sendbird UIKit providers so that message search screens are built
 * with the custom search fragment and a module whose header is the custom header component.
 * Providers are read when a screen is built, so customize() has to be called before any search
 * screen opens.
 */
package com.solveren.messaging.sendbird.channelsettings.search

import android.content.Context
import android.os.Bundle
import com.solveren.messaging.sendbird.customization.SendbirdChatCustomizer
import com.sendbird.uikit.fragments.MessageSearchFragment
import com.sendbird.uikit.modules.MessageSearchModule
import com.sendbird.uikit.providers.FragmentProviders
import com.sendbird.uikit.providers.ModuleProviders
import javax.inject.Inject

/**
 * Sendbird settings customizations
 */
class MessageSearchCustomizer @Inject constructor() : SendbirdChatCustomizer {

    override fun customize() {
        /**
         * The patch that allows customize app navigation on [MessageSearchFragment]
         */
        FragmentProviders.setMessageSearch { channelUrl: String, args: Bundle ->
            MessageSearchFragment.Builder(channelUrl)
                .withArguments(args)
                .setCustomFragment(NoomMessageSearchFragment())
                .build()
        }

        /**
         * The patch that allows customize the header component of [MessageSearchFragment].
         */
        ModuleProviders.setMessageSearch { context: Context, args: Bundle ->
            MessageSearchModule(context).apply {
                // The fragment casts its header to this type when binding, so this setting keeps
                // that cast valid.
                setHeaderComponent(NoomMessageSearchHeaderComponent())
            }
        }
    }
}
