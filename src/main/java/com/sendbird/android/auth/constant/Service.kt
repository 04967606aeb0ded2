/*
 * Enumerates services with a wire value and a weight.
 */
package com.sendbird.android.auth.constant

enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000),
    Feed("feed", 900),
    ChatApi("chat_api", 900);

    companion object {
        val all: List<Service> = values().toList()
        /**
         * Matches value ignoring case, so "CHAT" gives Chat; returns null when nothing matches.
         */
        fun from(value: String): Service? {
            for (s in values()) {
                if (s.value.equals(value, ignoreCase = true)) return s
            }
            return null
        }
    }
}
