/*
 * Exposes workflowName through a property-reference object; get casts its Any? receiver to
 * SharedPropertiesProto, so other types throw.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoWorkflowName : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto::class.java, "workflowName", "getWorkflowName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto).workflowName
        }
    }
