package com.solveren.weightgraph

/**
 * Has no closed value; only an open message and one being closed are distinguished.
 */
internal enum class MessageVisibilityState { Opened, Closing }
