/*
 * Reads a MessageMapEntry's NestedMessage value through the Kotlin property-reference interface,
 * so callers can pass an untyped receiver.
 */
package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `value` field of a JsonSchemaMapTestProto.MessageMapEntry
 * message.
 */
internal object JsonSchemaMapTestProtoMessageMapEntryValueRef : PropertyReference1Impl(JsonSchemaMapTestProto.MessageMapEntry::class.java, "value", "getValue()Lcom/solveren/contracts/android/example/json_schema_test/JsonSchemaMapTestProto\$NestedMessage;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Throws for a null or non-MessageMapEntry receiver; after it, receiver is smart-cast.
    receiver as JsonSchemaMapTestProto.MessageMapEntry
    return receiver.value
  }
}
