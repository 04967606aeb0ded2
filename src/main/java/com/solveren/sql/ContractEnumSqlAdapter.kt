/*
 * Stores a pbandk enum in a text column by its name and reads it back through the enum's
 * companion, which maps names to values.
 */
package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import kotlin.PublishedApi
import pbandk.Message

@PublishedApi
internal class ContractEnumSqlAdapter<T : Message.Enum>(private val companion: Message.Enum.Companion<T>) : ColumnAdapter<T, String> {

    override fun decode(databaseValue: String): T = companion.fromName(databaseValue)

    /**
     * requireNotNull throws IllegalArgumentException if the enum value has no name, so such a
     * value is never written.
     */
    override fun encode(value: T): String = requireNotNull(value.name)
}
