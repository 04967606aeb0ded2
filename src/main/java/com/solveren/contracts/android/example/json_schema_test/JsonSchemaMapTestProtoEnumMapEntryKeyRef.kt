package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `key` field of a JsonSchemaMapTestProto.EnumMapEntry message.
 */
internal object JsonSchemaMapTestProtoEnumMapEntryKeyRef : PropertyReference1Impl(JsonSchemaMapTestProto.EnumMapEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // The receiver must be an EnumMapEntry, not the outer message; anything else throws.
    receiver as JsonSchemaMapTestProto.EnumMapEntry
    return receiver.key
  }
}
