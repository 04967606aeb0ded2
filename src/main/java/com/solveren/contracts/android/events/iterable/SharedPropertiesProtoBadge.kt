/*
 * Property-reference singleton for badge: get casts its receiver to SharedPropertiesProto and
 * returns that property unchanged.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoBadge : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "badge", "getBadge()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).badge
        }
    }
