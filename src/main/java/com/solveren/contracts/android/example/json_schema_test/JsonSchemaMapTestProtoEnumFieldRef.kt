package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `enumField` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoEnumFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "enumField", "getEnumField()Lcom/solveren/contracts/android/example/json_schema_test/JsonSchemaMapTestProto\$TestEnum;", 0) {
  /**
   * The \$ escape stops Kotlin reading $TestEnum in the signature as a string template.
   */
  override fun get(`receiver`: Any?): Any? {
    // Null or wrong receiver types throw at this cast.
    receiver as JsonSchemaMapTestProto
    return receiver.enumField
  }
}
