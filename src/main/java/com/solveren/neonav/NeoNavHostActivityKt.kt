/*
 * Holds the intent extra key under which the launcher passes deep link configuration to the host
 * activity.
 */
@file:JvmName("NeoNavHostActivityKt")

package com.solveren.neonav

const val DEEP_LINK_CONFIG = "deep_link_config"
