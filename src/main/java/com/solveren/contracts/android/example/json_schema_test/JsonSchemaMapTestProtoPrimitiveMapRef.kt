package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `primitiveMap` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoPrimitiveMapRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "primitiveMap", "getPrimitiveMap()Ljava/util/Map;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // A different receiver type, or null, makes this cast throw rather than return null.
    receiver as JsonSchemaMapTestProto
    return receiver.primitiveMap
  }
}
