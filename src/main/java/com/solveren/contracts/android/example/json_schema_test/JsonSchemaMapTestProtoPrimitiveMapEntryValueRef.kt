package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `value` field of a JsonSchemaMapTestProto.PrimitiveMapEntry
 * message.
 */
internal object JsonSchemaMapTestProtoPrimitiveMapEntryValueRef : PropertyReference1Impl(JsonSchemaMapTestProto.PrimitiveMapEntry::class.java, "value", "getValue()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Value is a String as the signature declares; null or foreign receivers throw at the cast.
    receiver as JsonSchemaMapTestProto.PrimitiveMapEntry
    return receiver.value
  }
}
