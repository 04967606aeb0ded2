/*
 * A settings menu component that always shows channel search and adds a clear-history entry only
 * when the parameter flag is on. Before the base class builds its view, the custom provider is
 * set, and a footer is appended after it.
 */
package com.solveren.messaging.sendbird.channelsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solveren.messaging.R
import com.solveren.messaging.isAiClearChatHistoryEnabled
import com.solveren.parameters.Parameters
import com.sendbird.uikit.consts.SingleMenuType
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent

internal class NoomChannelSettingsMenuComponent(parameters: Parameters) : ChannelSettingsMenuComponent() {

    /**
     * The default does nothing, so clicks before the fragment assigns a handler are ignored.
     */
    var onClearHistoryClicked: () -> Unit = {}

    /**
     * Evaluated once at construction. Flag off gives [SEARCH_IN_CHANNEL] and flag on gives
     * [SEARCH_IN_CHANNEL, CUSTOM].
     */
    private val menuList = listOfNotNull(
        Menu.SEARCH_IN_CHANNEL,
        if (parameters.isAiClearChatHistoryEnabled()) Menu.CUSTOM else null,
    )

    private fun configureCustomMenuProvider(context: Context) {
        // The provider ignores its arguments, so each custom entry gets the same clear-history
        // view.
        params.setMenuList(
            menuList,
            { _, _ ->
                val nonTextSingleMenuView = createMenuView(
                    context,
                    context.getString(R.string.clear_chat_history),
                    null,
                    SingleMenuType.NONE,
                    R.drawable.ic_clear_history,
                    0,
                )
                // Forwards the click to whatever handler is assigned at that moment, not the one
                // at creation.
                nonTextSingleMenuView.setOnClickListener {
                    onClearHistoryClicked()
                }
                nonTextSingleMenuView
            },
        )
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?,
    ): View {
        // Runs before super.onCreateView, so the params already hold the menu list when the base
        // builds its views.
        configureCustomMenuProvider(context)
        val footer = inflater.inflate(R.layout.channel_settings_footer_layout, parent, false)
        // The cast throws if the base root is not a ViewGroup. The footer is added as its last
        // child.
        return (super.onCreateView(context, inflater, parent, args) as ViewGroup).apply {
            addView(footer)
        }
    }
}
