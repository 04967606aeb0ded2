/*
 * Decodes, merges and null-defaults three protobuf message types: a config holding two int-keyed
 * maps, test and prod, of partner-id migration records; the map entry type for each; and the
 * migration record itself, a partner id plus a Timestamp. Decoding runs through
 * MessageDecoder.readMessage, which calls back once per field read; the callback fills local
 * variables, and any field number it does not match comes back as unknownFields. Merging copies
 * the argument message, so its plain values win, while nested messages and maps are combined with
 * plus and unknown fields are joined. A null or differently typed argument returns the receiver
 * unchanged.
 */
package com.solveren.contracts.android.noom_configuration.b2b.personify_health

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

internal fun PersonifyHealthEnabledPartnersConfigProto.Companion.decodeWithImpl(u: MessageDecoder): PersonifyHealthEnabledPartnersConfigProto {
    // Each builder stays null until its field number first appears, so a config with no entries
    // passes null to fixed.
    var test: MessageMap.Builder<Int, PersonifyHealthPartnerIdMigrationProto>? = null
    var prod: MessageMap.Builder<Int, PersonifyHealthPartnerIdMigrationProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // A map field arrives as a sequence of entries, and each new occurrence of field 1 or
            // 2 appends to the same builder, so one map spread over several records is collected
            // into one map.
            1 -> test = (test ?: MessageMap.Builder()).apply { entries.addAll(fieldVal as Sequence<MessageMap.Entry<Int, PersonifyHealthPartnerIdMigrationProto>>) }
            2 -> prod = (prod ?: MessageMap.Builder()).apply { entries.addAll(fieldVal as Sequence<MessageMap.Entry<Int, PersonifyHealthPartnerIdMigrationProto>>) }
        }
    }
    return PersonifyHealthEnabledPartnersConfigProto(
        MessageMap.Builder.fixed(test),
        MessageMap.Builder.fixed(prod),
        unknownFields
    )
}

/**
 * Exported to JavaScript under the given name; a null receiver gets the shared defaultInstance
 * instead of a new object.
 */
@Export
@JsName(name = "personify_health_enabled_partners_config_proto_orDefault")
public fun PersonifyHealthEnabledPartnersConfigProto?.orDefault(): PersonifyHealthEnabledPartnersConfigProto =
    this ?: PersonifyHealthEnabledPartnersConfigProto.defaultInstance

/**
 * Maps are combined with plus rather than replaced, so entries from both messages are kept.
 */
internal fun PersonifyHealthEnabledPartnersConfigProto.protoMergeImpl(plus: Message?): PersonifyHealthEnabledPartnersConfigProto = (plus as? PersonifyHealthEnabledPartnersConfigProto)?.let {
    it.copy(
        test = test + it.test,
        prod = prod + it.prod,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName(name = "personify_health_enabled_partners_config_proto_TestEntry_orDefault")
public fun PersonifyHealthEnabledPartnersConfigProto.TestEntry?.orDefault(): PersonifyHealthEnabledPartnersConfigProto.TestEntry =
    this ?: PersonifyHealthEnabledPartnersConfigProto.TestEntry.defaultInstance

@Export
@JsName(name = "personify_health_enabled_partners_config_proto_ProdEntry_orDefault")
public fun PersonifyHealthEnabledPartnersConfigProto.ProdEntry?.orDefault(): PersonifyHealthEnabledPartnersConfigProto.ProdEntry =
    this ?: PersonifyHealthEnabledPartnersConfigProto.ProdEntry.defaultInstance

@Export
@JsName(name = "personify_health_partner_id_migration_proto_orDefault")
public fun PersonifyHealthPartnerIdMigrationProto?.orDefault(): PersonifyHealthPartnerIdMigrationProto =
    this ?: PersonifyHealthPartnerIdMigrationProto.defaultInstance

internal fun PersonifyHealthEnabledPartnersConfigProto.TestEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonifyHealthEnabledPartnersConfigProto.TestEntry {
    // Fields missing from the input keep these defaults: key 0 and no value.
    var key = 0
    var value: PersonifyHealthPartnerIdMigrationProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // If a field appears twice, the later assignment overwrites the earlier one, so the
            // last value read is kept.
            1 -> key = fieldVal as Int
            2 -> value = fieldVal as PersonifyHealthPartnerIdMigrationProto
        }
    }
    return PersonifyHealthEnabledPartnersConfigProto.TestEntry(
        key,
        value,
        unknownFields
    )
}

/**
 * The key comes from the argument through copy. A present value is merged with the argument's
 * value; with no value of its own, the argument's value is taken, so a null value plus value X
 * gives X.
 */
internal fun PersonifyHealthEnabledPartnersConfigProto.TestEntry.protoMergeImpl(plus: Message?): PersonifyHealthEnabledPartnersConfigProto.TestEntry = (plus as? PersonifyHealthEnabledPartnersConfigProto.TestEntry)?.let {
    it.copy(
        value = value ?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersonifyHealthEnabledPartnersConfigProto.ProdEntry.Companion.decodeWithImpl(u: MessageDecoder): PersonifyHealthEnabledPartnersConfigProto.ProdEntry {
    var key = 0
    var value: PersonifyHealthPartnerIdMigrationProto? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as Int
            2 -> value = fieldVal as PersonifyHealthPartnerIdMigrationProto
        }
    }
    return PersonifyHealthEnabledPartnersConfigProto.ProdEntry(
        key,
        value,
        unknownFields
    )
}

/**
 * Follows the same rules as the TestEntry merge: the argument's key wins and values are merged
 * when this entry has one.
 */
internal fun PersonifyHealthEnabledPartnersConfigProto.ProdEntry.protoMergeImpl(plus: Message?): PersonifyHealthEnabledPartnersConfigProto.ProdEntry = (plus as? PersonifyHealthEnabledPartnersConfigProto.ProdEntry)?.let {
    it.copy(
        value = value ?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersonifyHealthPartnerIdMigrationProto.Companion.decodeWithImpl(u: MessageDecoder): PersonifyHealthPartnerIdMigrationProto {
    // partnerId is 0 and migrationTime is null when those fields are absent.
    var partnerId = 0
    var migrationTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> partnerId = fieldVal as Int
            2 -> migrationTime = fieldVal as Timestamp
        }
    }
    return PersonifyHealthPartnerIdMigrationProto(
        partnerId,
        migrationTime,
        unknownFields
    )
}

/**
 * partnerId comes from the argument; migrationTime is combined with plus only when this message
 * already has one.
 */
internal fun PersonifyHealthPartnerIdMigrationProto.protoMergeImpl(plus: Message?): PersonifyHealthPartnerIdMigrationProto = (plus as? PersonifyHealthPartnerIdMigrationProto)?.let {
    it.copy(
        migrationTime = migrationTime ?.plus(it.migrationTime) ?: it.migrationTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
