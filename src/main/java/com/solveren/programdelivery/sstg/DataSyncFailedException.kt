package com.solveren.programdelivery.sstg

/**
 * Exception thrown when the data sync failed
 */
class DataSyncFailedException(message: String) : Exception(message)
