/*
 * Holds private constants for a disclaimer delay and the disclaimer screen name.
 */
@file:JvmName("AiDisclaimerStateKt")

package com.solveren.messaging.aidisclaimer

private val DISCLAIMER_DELAY: Long = 300

private val SCREEN_NAME: String = "AIChatDisclaimer"
