/*
 * Reasons passed to listeners when a preloaded database cannot be provided.
 */
package com.solveren.wlc.databases;

public enum PreloadedDatabaseFailure
{
    DOWNLOAD_FAILED, NOT_ENOUGH_SPACE, DESTINATION_NOT_MOUNTED, DATABASE_NOT_FOUND, CANNOT_OPEN, FATAL_ERROR
}
