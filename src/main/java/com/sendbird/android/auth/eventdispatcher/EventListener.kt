package com.sendbird.android.auth.eventdispatcher

import com.sendbird.android.auth.network.commands.Command

/** Receives dispatched commands; calls completionHandler once it has handled one. */
internal interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
