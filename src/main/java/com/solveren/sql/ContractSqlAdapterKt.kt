/*
 * Adds sqlAdapter() to pbandk message and enum companions, returning a JSON or enum-name column
 * adapter without exposing the internal adapter classes.
 */
@file:JvmName("ContractSqlAdapterKt")

package com.solveren.sql

import com.squareup.sqldelight.ColumnAdapter
import pbandk.Message

fun <T : Message> Message.Companion<T>.sqlAdapter(): ColumnAdapter<T, String> =
    ContractSqlAdapter(this)

/**
 * Enum companions get the name-based adapter instead of the JSON one.
 */
fun <T : Message.Enum> Message.Enum.Companion<T>.sqlAdapter(): ColumnAdapter<T, String> =
    ContractEnumSqlAdapter(this)
