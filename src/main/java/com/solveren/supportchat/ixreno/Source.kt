/*
 * Gives two source values, Help and Chat, which hold no other data.
 */
package com.solveren.supportchat.ixreno

enum class Source {
    Help,

    Chat
}
