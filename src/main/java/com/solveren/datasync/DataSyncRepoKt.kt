package com.solveren.datasync

/**
 * Writes null, so later reads of the generation give null.
 */
suspend fun DataSyncRepo.resetGeneration() = setGeneration(null)
