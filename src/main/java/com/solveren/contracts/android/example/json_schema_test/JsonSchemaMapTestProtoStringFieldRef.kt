package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `stringField` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoStringFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "stringField", "getStringField()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // The signature string describes this getter; keep it in step if the field type changes.
    receiver as JsonSchemaMapTestProto
    return receiver.stringField
  }
}
