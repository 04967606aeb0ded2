package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow

/**
 * Retrieves an access code.
 */
interface GetAccessCode {
    /**
     * Emitted values are nullable, so collectors must handle a null code.
     */
    operator fun invoke(): Flow<String?>
}
