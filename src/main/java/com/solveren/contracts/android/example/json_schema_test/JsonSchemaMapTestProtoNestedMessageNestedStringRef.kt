package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `nestedString` field of a JsonSchemaMapTestProto.NestedMessage
 * message.
 */
internal object JsonSchemaMapTestProtoNestedMessageNestedStringRef : PropertyReference1Impl(JsonSchemaMapTestProto.NestedMessage::class.java, "nestedString", "getNestedString()Ljava/lang/String;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Cast targets NestedMessage, so passing the outer JsonSchemaMapTestProto throws instead of
    // reading its field.
    receiver as JsonSchemaMapTestProto.NestedMessage
    return receiver.nestedString
  }
}
