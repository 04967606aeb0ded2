/*
 * Maps a message's customType string to the adapter's view type code.
 */
package com.solveren.messaging.sendbird.channel

enum class MessageType(val type: String, val code: Int) {
    RECIPES(type = "recipe", code = 1001),
}
