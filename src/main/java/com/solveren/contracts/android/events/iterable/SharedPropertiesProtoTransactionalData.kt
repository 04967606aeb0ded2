/*
 * Exposes transactionalData of SharedPropertiesProto through a property-reference object whose get
 * casts its receiver and returns the String.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoTransactionalData : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "transactionalData", "getTransactionalData()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).transactionalData
        }
    }
