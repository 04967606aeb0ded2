/*
 * Property-reference singleton for userId; get casts its receiver to SharedPropertiesProto and
 * returns the property unchanged.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoUserId : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "userId", "getUserId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).userId
        }
    }
