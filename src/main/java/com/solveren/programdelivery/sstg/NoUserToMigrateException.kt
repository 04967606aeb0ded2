/*
 * Exception whose fixed message reports a migration to SSTG attempted with a null access code.
 */
package com.solveren.programdelivery.sstg

internal class NoUserToMigrateException : Exception(
        "Attempted to migrate a user to SSTG, when access code was null"
)
