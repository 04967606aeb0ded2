/*
 * Lets SQLDelight store InAppMessageId columns as the raw string, wrapping on decode and
 * unwrapping on encode.
 */
package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessageId
import com.squareup.sqldelight.ColumnAdapter

internal object InAppMessageIdSqlAdapter : ColumnAdapter<InAppMessageId, String> {
    override fun decode(databaseValue: String) = InAppMessageId(databaseValue)
    override fun encode(value: InAppMessageId) = value.value
}
