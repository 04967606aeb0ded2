package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `value` field of a JsonSchemaMapTestProto.EnumMapEntry message.
 */
internal object JsonSchemaMapTestProtoEnumMapEntryValueRef : PropertyReference1Impl(JsonSchemaMapTestProto.EnumMapEntry::class.java, "value", "getValue()Lcom/solveren/contracts/android/example/json_schema_test/JsonSchemaMapTestProto\$TestEnum;", 0) {
  /**
   * The escaped dollar keeps $TestEnum literal in the signature instead of interpolating a
   * variable.
   */
  override fun get(`receiver`: Any?): Any? {
    receiver as JsonSchemaMapTestProto.EnumMapEntry
    // Returns the enum constant boxed as Any?.
    return receiver.value
  }
}
