/*
 * Property-reference object for sound; get casts its receiver to SharedPropertiesProto and returns
 * the property as is.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoSound : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "sound", "getSound()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).sound
        }
    }
