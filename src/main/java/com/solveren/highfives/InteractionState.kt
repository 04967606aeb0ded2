/*
 * Two interaction states: the prompt to send a high five, and a high five already sent.
 */
package com.solveren.highfives

enum class InteractionState {
    SendHighFivePrompt,
    HighFiveSent
}
