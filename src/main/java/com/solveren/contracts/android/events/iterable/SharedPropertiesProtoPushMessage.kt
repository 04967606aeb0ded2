/*
 * Singleton reference to the pushMessage getter; get casts its receiver to SharedPropertiesProto
 * and returns that String property.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoPushMessage : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "pushMessage", "getPushMessage()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).pushMessage
        }
    }
