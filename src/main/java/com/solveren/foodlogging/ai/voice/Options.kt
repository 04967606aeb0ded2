/*
 * Holds one setting, silenceDuration, which defaults to 1000 when omitted.
 */
package com.solveren.foodlogging.ai.voice

data class Options(val silenceDuration: Long = 1000)
