package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `boolField` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoBoolFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "boolField", "getBoolField()Z", 0) {
  override fun get(`receiver`: Any?): Any? {
    receiver as JsonSchemaMapTestProto
    // The Boolean is boxed to Any?; the signature ends in Z, the JVM boolean.
    return receiver.boolField
  }
}
