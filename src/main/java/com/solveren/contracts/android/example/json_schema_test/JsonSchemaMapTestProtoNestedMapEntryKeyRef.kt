package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `key` field of a
 * JsonSchemaMapTestProto.NestedMessage.NestedMapEntry message.
 */
internal object JsonSchemaMapTestProtoNestedMapEntryKeyRef : PropertyReference1Impl(JsonSchemaMapTestProto.NestedMessage.NestedMapEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // NestedMapEntry sits inside NestedMessage, so the cast needs the two-level qualified name.
    receiver as JsonSchemaMapTestProto.NestedMessage.NestedMapEntry
    return receiver.key
  }
}
