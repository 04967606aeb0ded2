/*
 * Exception carried in the failed Result when a data sync reports failure.
 */
package com.solveren.curriculumapi

internal class DataSyncFailedException(message: String) : Exception(message)
