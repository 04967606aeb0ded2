/*
 * Resolves a TokenDataSource to its token when non-empty, otherwise its default timestamp, or null
 * when neither exists.
 */
@file:JvmName("TokenDataSourceKt")

package com.sendbird.android.internal.handler

import com.sendbird.android.auth.internal.utils.Either

internal fun TokenDataSource.getTokenOrTs(): Either<String, Long>? {
    (this.token ?: "").takeIf { it.isNotEmpty() }?.let { token ->
        return Either.Left(token)
    }

    return defaultTimestamp?.let { ts -> return Either.Right(ts) }
}
