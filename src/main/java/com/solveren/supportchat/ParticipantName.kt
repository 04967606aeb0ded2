/*
 * The common type for message senders; being sealed, its implementations must sit in this module
 * and package.
 */
package com.solveren.supportchat

sealed interface ParticipantName {
    val name: String
}
