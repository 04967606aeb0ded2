package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `key` field of a JsonSchemaMapTestProto.MessageMapEntry message.
 */
internal object JsonSchemaMapTestProtoMessageMapEntryKeyRef : PropertyReference1Impl(JsonSchemaMapTestProto.MessageMapEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Only MessageMapEntry receivers pass; EnumMapEntry has a key too but fails this cast.
    receiver as JsonSchemaMapTestProto.MessageMapEntry
    return receiver.key
  }
}
