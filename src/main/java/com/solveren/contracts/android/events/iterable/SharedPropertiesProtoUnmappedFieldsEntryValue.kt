/*
 * Companion to the key reference on UnmappedFieldsEntry: get casts its receiver to the nested
 * entry type and returns its String value.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoUnmappedFieldsEntryValue : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry::class.java, "value", "getValue()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry).value
        }
    }
