/*
 * Decodes, merges and null-defaults CalicoConfigProto and its nested RolesEntry and
 * CalicoPermissions messages. The top-level message holds a string-keyed map of permission sets.
 * Each permission set holds a repeated list of group names and a popup flag. Decoding gathers
 * collections in builders that are created only when needed and frozen at the end. Merging goes
 * from map entries down into their permissions.
 */
package com.solveren.contracts.android.noom_configuration

internal fun CalicoConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CalicoConfigProto {
    var _roles: pbandk.MessageMap.Builder<String, CalicoConfigProto.CalicoPermissions>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first occurrence, and each later occurrence appends to
            // it, so a map split across several field-1 records is combined. If field 1 never
            // appears, fixed receives null.
            1 -> _roles = (_roles ?: pbandk.MessageMap.Builder()).apply { this.entries += fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, CalicoConfigProto.CalicoPermissions>> }
        }
    }

    return CalicoConfigProto(pbandk.MessageMap.Builder.fixed(_roles), unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForCalicoConfigProto")
fun CalicoConfigProto?.orDefault() = this ?: CalicoConfigProto.defaultInstance

/**
 * Map addition keeps every key. For a key present in both, the other message's permissions replace
 * these instead of being merged with them.
 */
internal fun CalicoConfigProto.protoMergeImpl(plus: pbandk.Message?): CalicoConfigProto = (plus as? CalicoConfigProto)?.let {
    it.copy(
        roles = this.roles.plus(it.roles),
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForRolesEntry")
fun CalicoConfigProto.RolesEntry?.orDefault() = this ?: CalicoConfigProto.RolesEntry.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultForCalicoPermissions")
fun CalicoConfigProto.CalicoPermissions?.orDefault() = this ?: CalicoConfigProto.CalicoPermissions.defaultInstance

internal fun CalicoConfigProto.RolesEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CalicoConfigProto.RolesEntry {
    var key: String = ""
    var value: CalicoConfigProto.CalicoPermissions? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as CalicoConfigProto.CalicoPermissions
        }
    }

    return CalicoConfigProto.RolesEntry(key, value, unknownFields)
}

/**
 * When this entry has permissions, they merge recursively with the other's. If only the other has
 * them, those are used. If only this has them, plus(null) returns them unchanged.
 */
internal fun CalicoConfigProto.RolesEntry.protoMergeImpl(plus: pbandk.Message?): CalicoConfigProto.RolesEntry = (plus as? CalicoConfigProto.RolesEntry)?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CalicoConfigProto.CalicoPermissions.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CalicoConfigProto.CalicoPermissions {
    var groupNames: pbandk.ListWithSize.Builder<String>? = null
    var suppressAllPopups = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated strings can arrive in several chunks, and each chunk is appended in order.
            1 -> groupNames = (groupNames ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            2 -> suppressAllPopups = fieldValue as Boolean
        }
    }

    return CalicoConfigProto.CalicoPermissions(pbandk.ListWithSize.Builder.fixed(groupNames), suppressAllPopups, unknownFields)
}

/**
 * Group names are concatenated with this list first, while suppressAllPopups comes from plus.
 */
internal fun CalicoConfigProto.CalicoPermissions.protoMergeImpl(plus: pbandk.Message?): CalicoConfigProto.CalicoPermissions = (plus as? CalicoConfigProto.CalicoPermissions)?.let {
    it.copy(
        groupNames = groupNames + it.groupNames,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
