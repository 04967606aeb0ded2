package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `intField` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoIntFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "intField", "getIntField()I", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Throws on null or a foreign receiver; the cast also smart-casts it below.
    receiver as JsonSchemaMapTestProto
    return receiver.intField
  }
}
