/*
 * Reads a JsonSchemaMapTestProto's nestedMessageField through the Kotlin property-reference
 * interface, taking an untyped receiver.
 */
package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `nestedMessageField` field of a JsonSchemaMapTestProto
 * message.
 */
internal object JsonSchemaMapTestProtoNestedMessageFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "nestedMessageField", "getNestedMessageField()Lcom/solveren/contracts/android/example/json_schema_test/JsonSchemaMapTestProto\$NestedMessage;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // A null or wrongly typed receiver throws here; the cast lets the next line read the field
    // directly.
    receiver as JsonSchemaMapTestProto
    return receiver.nestedMessageField
  }
}
