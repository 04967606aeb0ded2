/*
 * Wraps pbandk JSON encoding and decoding with one shared config that writes default values and
 * proto field names in compact form. Enums are written as their bare names and read back the same
 * way. The OrNull variants print the stack trace and return null only on IllegalArgumentException;
 * other exceptions still propagate.
 */
package com.solveren.contracts.android.proto

import pbandk.Message
import pbandk.json.JsonConfig
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

val safeJsonConfig = JsonConfig(
	outputDefaultValues = true,
	outputProtoFieldNames = true,
	compactOutput = true
)

public fun <T : Message> Message.Companion<T>.fromJson(json: String): T {
	return decodeFromJsonString(json, safeJsonConfig)
}

public fun <T : Message> Message.Companion<T>.fromJsonOrNull(json: String): T? {
	return try {
		decodeFromJsonString(json, safeJsonConfig)
	} catch (e: IllegalArgumentException) {
		e.printStackTrace()
		null
	}
}

public fun <T : Message> T.toJson(): String {
	return encodeToJsonString(safeJsonConfig)
}

/**
 * Expects the bare enum name and not a quoted JSON string literal.
 */
public fun <T : Message.Enum> Message.Enum.Companion<T>.fromJson(json: String): T {
	return fromName(json)
}

public fun <T : Message.Enum> T.toJson(): String {
	return requireNotNull(name)
}

public fun <T : Message.Enum> Message.Enum.Companion<T>.fromJsonOrNull(json: String): T? {
	return try {
		fromName(json)
	} catch (e: IllegalArgumentException) {
		e.printStackTrace()
		null
	}
}
