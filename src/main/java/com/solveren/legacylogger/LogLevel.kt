package com.solveren.legacylogger

/**
 * Predefined (and ordered by descending log level) levels of logging informations to track about clients execution.
 * They are actually used as implementation direction for [Logger], but with the addition of feature tags can define
 * a log configuration for client applications that enables/disables both features and their logging levels at once.
 */
enum class LogLevel {
    // Analytics must always be logged, unless explicitly disabled.
    Analytics,

    // Logs warnings that may require further (remote) attention.
    Warn,

    // High level informations for logging timestamped domain specific operations.
    Info,

    // Low level informations usually interesting for development snapshots including lifecycle descriptions.
    Debug,

    // Floods can be logged/unlocked visible only for local debugging, where all the information is used.
    Trace,
}
