/*
 * Kinds of chat filter, used to tag ChatFilterData subclasses.
 */
package com.solveren.messaging.sendbird

enum class ChatFilterType {
    ALL,
    COACH,
    UNKNOWN
}
