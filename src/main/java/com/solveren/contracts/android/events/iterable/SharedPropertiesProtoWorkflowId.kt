/*
 * Reference to workflowId on SharedPropertiesProto; like templateId, the signature names a boxed
 * java/lang/Long getter.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoWorkflowId : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "workflowId", "getWorkflowId()Ljava/lang/Long;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).workflowId
        }
    }
