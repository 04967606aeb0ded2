/*
 * Property-reference singleton for templateName; get casts its receiver to SharedPropertiesProto,
 * so a wrong type throws ClassCastException.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoTemplateName : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "templateName", "getTemplateName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).templateName
        }
    }
