package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to access the `nestedMap` field of a JsonSchemaMapTestProto.NestedMessage
 * message.
 */
internal object JsonSchemaMapTestProtoNestedMessageNestedMapRef : PropertyReference1Impl(JsonSchemaMapTestProto.NestedMessage::class.java, "nestedMap", "getNestedMap()Ljava/util/Map;", 0) {
  override fun get(`receiver`: Any?): Any? {
    // The receiver is the nested message; the outer message's maps have their own references.
    receiver as JsonSchemaMapTestProto.NestedMessage
    return receiver.nestedMap
  }
}
