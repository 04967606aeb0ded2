/*
 * A closed set of two stateless user events: reaching the bottom of the content and pressing
 * share.
 */
package com.solveren.moduleinfo

sealed class Event {
    object ScrolledToBottom : Event()
    object SharePressed : Event()
}
