/*
 * Builds the chat header view model for a ViewModelProvider, seeding its initial state from the
 * params and taking the reducer and effect runner from the builder.
 */
package com.solveren.messaging.sendbird.customization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatHeaderViewModelFactory(
    private val params: ChatHeader.ViewModel.Params?,
    private val builder: ChatHeader.ViewModel.FactoryBuilder
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts the header view model to T, so this factory is only for that
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (params != null) {
            @Suppress("UNCHECKED_CAST")
            return ChatHeader.ViewModel(
                initialState = ChatHeader.State(
                    headerHost = params.headerHost,
                    channelUrl = params.channelUrl,
                    hasCloseButton = params.hasCloseButton
                ),
                reducer = builder.reducer,
                effectRunner = builder.flowEffectRunner
            ) as T
        } else {
            // Null params make every create call fail.
            throw IllegalStateException(
                "Params must be provided"
            )
        }
    }
}
