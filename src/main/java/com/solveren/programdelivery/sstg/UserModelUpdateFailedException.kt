package com.solveren.programdelivery.sstg

/**
 * Thrown when a user was being migrated to SSTG but the user model could not be updated.
 */
internal class UserModelUpdateFailedException :
    Exception("Attempted to migrate a user to SSTG, but failed to update the user model")
