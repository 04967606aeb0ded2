/*
 * Targets UnmappedFieldsEntry, not SharedPropertiesProto itself: get casts its receiver to that
 * nested entry type and returns its key.
 */
package com.solveren.contracts.android.events.iterable

object SharedPropertiesProtoUnmappedFieldsEntryKey : kotlin.jvm.internal.PropertyReference1Impl(IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry::class.java, "key", "getKey()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as IterableEventProto.SharedPropertiesProto.UnmappedFieldsEntry).key
        }
    }
