/*
 * Declares a source of shortcut sets and totals a chat shortcut's unread counts, support messages
 * included.
 */
package com.solveren.home

import io.reactivex.Observable

interface ShortcutRepo {
    fun shortcuts(): Observable<out Set<Shortcut>>
}

val Shortcut.Chat.totalUnread: Int
    get() = when (this) {
        is Shortcut.Chat.Coach -> coachUnread + supportUnread
        is Shortcut.Chat.Channels -> channelUnread + supportUnread
    }
