package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `value` field of a
 * JsonSchemaMapTestProto.NestedMessage.NestedMapEntry message.
 */
internal object JsonSchemaMapTestProtoNestedMapEntryValueRef : PropertyReference1Impl(JsonSchemaMapTestProto.NestedMessage.NestedMapEntry::class.java, "value", "getValue()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Unlike the enum and message maps, this entry's value is a plain String, per the signature.
    receiver as JsonSchemaMapTestProto.NestedMessage.NestedMapEntry
    return receiver.value
  }
}
