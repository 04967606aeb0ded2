package com.solveren.program.config

/**
 * Marker configuration object. A presence of this config means that we need to enable "Support Chat" part of the app.
 */
object SupportChatConfig
