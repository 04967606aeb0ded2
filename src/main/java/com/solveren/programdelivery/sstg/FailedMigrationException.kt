package com.solveren.programdelivery.sstg

/**
 * Exception thrown when the user migration to SSTG fails
 */
internal class FailedMigrationException(cause: Throwable) : Exception(cause)
