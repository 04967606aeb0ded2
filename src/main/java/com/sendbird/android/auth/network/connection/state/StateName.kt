package com.sendbird.android.auth.network.connection.state

/** The state's name as its logs and toString show it: getStateName() read as a property. */
internal val SocketConnectionState.stateName: String
    get() = getStateName()
