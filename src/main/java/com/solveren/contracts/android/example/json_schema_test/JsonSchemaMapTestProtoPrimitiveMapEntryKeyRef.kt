package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `key` field of a JsonSchemaMapTestProto.PrimitiveMapEntry
 * message.
 */
internal object JsonSchemaMapTestProtoPrimitiveMapEntryKeyRef : PropertyReference1Impl(JsonSchemaMapTestProto.PrimitiveMapEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Only PrimitiveMapEntry receivers are accepted; the other entry types throw despite also
    // having key.
    receiver as JsonSchemaMapTestProto.PrimitiveMapEntry
    return receiver.key
  }
}
