/*
 * Reference to templateId on SharedPropertiesProto; the signature names a boxed java/lang/Long
 * getter, and get returns that value.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoTemplateId : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "templateId", "getTemplateId()Ljava/lang/Long;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).templateId
        }
    }
