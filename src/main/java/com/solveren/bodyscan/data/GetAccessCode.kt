package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow

/**
 * Retrieves an access code.
 */
interface GetAccessCode {
    operator fun invoke(): Flow<String>
}
