/*
 * Lets an implementer receive ConnectionCommand values through its single onConnectionCommand
 * callback.
 */
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.network.commands.internal.ConnectionCommand

internal interface ConnectionStateEventListener {
    fun onConnectionCommand(command: ConnectionCommand)
}
