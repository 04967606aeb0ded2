/*
 * Reference to unmappedFields; get casts its receiver to SharedPropertiesProto and returns the
 * whole Map property without touching its entries.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoUnmappedFields : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "unmappedFields", "getUnmappedFields()Ljava/util/Map;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).unmappedFields
        }
    }
