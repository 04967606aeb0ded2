/*
 * Stores a pbandk protobuf message in a text column as JSON. Both directions use the same
 * safeJsonConfig, so a stored row parses back into the message type that wrote it.
 */
package com.solveren.sql

import com.solveren.contracts.android.proto.safeJsonConfig
import com.squareup.sqldelight.ColumnAdapter
import kotlin.PublishedApi
import pbandk.Message
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

@PublishedApi
internal class ContractSqlAdapter<T : Message>(
    private val companion: Message.Companion<T>,
) : ColumnAdapter<T, String> {

    override fun decode(databaseValue: String): T {
        return companion.decodeFromJsonString(databaseValue, safeJsonConfig)
    }

    override fun encode(value: T): String {
        return value.encodeToJsonString(safeJsonConfig)
    }
}
