/*
 * Supplies the decoding, merging and null-fallback helpers that SecurityRoleProto delegates to.
 */
package com.solveren.contracts.android.identity.legacy

import pbandk.Export
import pbandk.JsName

/**
 * The field callback does nothing, so each field read is kept only as an unknown field.
 */
@Suppress("UNCHECKED_CAST")
internal fun SecurityRoleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SecurityRoleProto = SecurityRoleProto(unknownFields = u.readMessage(SecurityRoleProto) { _, _ -> Unit })

@Export @JsName("orDefaultSecurityRoleProto") @Suppress("NOTHING_TO_INLINE")
inline fun SecurityRoleProto?.orDefault(): SecurityRoleProto = this ?: SecurityRoleProto.defaultInstance

/**
 * The maps are joined with Map plus, so on a duplicate field number the entry from plus wins.
 */
internal fun SecurityRoleProto.protoMergeImpl(plus: pbandk.Message?): SecurityRoleProto = (plus as? SecurityRoleProto)?.let {
  it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
