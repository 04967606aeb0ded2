package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `arrayField` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoArrayFieldRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "arrayField", "getArrayField()Ljava/util/List;", 0) {
  override fun get(`receiver`: Any?): Any? {
    receiver as JsonSchemaMapTestProto
    // Returned as Any?; the JVM signature names java/util/List, so element types are erased.
    return receiver.arrayField
  }
}
