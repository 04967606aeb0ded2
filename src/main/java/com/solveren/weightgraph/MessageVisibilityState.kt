/*
 * Two phases of a message's visibility: fully shown, or in the middle of closing.
 */
package com.solveren.weightgraph

enum class MessageVisibilityState { Opened, Closing }
