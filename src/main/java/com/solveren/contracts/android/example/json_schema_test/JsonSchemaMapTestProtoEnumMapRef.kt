package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `enumMap` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoEnumMapRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "enumMap", "getEnumMap()Ljava/util/Map;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // Fails on null or a non-JsonSchemaMapTestProto receiver; the cast then types the read.
    receiver as JsonSchemaMapTestProto
    return receiver.enumMap
  }
}
