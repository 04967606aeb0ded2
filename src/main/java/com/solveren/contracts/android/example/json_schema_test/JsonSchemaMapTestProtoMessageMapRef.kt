package com.solveren.contracts.android.example.json_schema_test

import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference to access the `messageMap` field of a JsonSchemaMapTestProto message. */
internal object JsonSchemaMapTestProtoMessageMapRef : PropertyReference1Impl(JsonSchemaMapTestProto::class.java, "messageMap", "getMessageMap()Ljava/util/Map;", 0) {
  override fun get(`receiver`: Any?): Any? {
    receiver as JsonSchemaMapTestProto
    // The Map is returned as Any?; its key and value types are erased.
    return receiver.messageMap
  }
}
