/*
 * Decodes, defaults and merges PartnerIterableProfileManagementConfigProto values with pbandk. The
 * decoder collects repeated field 1 into partnerIds, a null reference can be replaced with the
 * shared default instance, and merging concatenates both lists.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun PartnerIterableProfileManagementConfigProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerIterableProfileManagementConfigProto {
    var partnerIds: ListWithSize.Builder<Int>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Every occurrence of field 1 is appended to one lazily created builder, so chunks
            // [1,2] then [3] yield [1,2,3].
            1 -> partnerIds = (partnerIds ?: ListWithSize.Builder()).apply { addAll(fieldValue as Sequence<Int>) }
        }
    }
    return PartnerIterableProfileManagementConfigProto(partnerIds = ListWithSize.Builder.fixed(partnerIds), unknownFields = unknownFields)
}

@Export
@JsName("fromPartner_iterable_profile_management_configOrNull")
public fun PartnerIterableProfileManagementConfigProto?.orDefault(): PartnerIterableProfileManagementConfigProto = this ?: PartnerIterableProfileManagementConfigProto.defaultInstance

/**
 * Merging applies only when plus is this same type; null or another message returns this
 * unchanged. On a duplicate unknownFields key, plus's entry wins, as with Kotlin Map plus.
 */
internal fun PartnerIterableProfileManagementConfigProto.protoMergeImpl(plus: Message?): PartnerIterableProfileManagementConfigProto = (plus as? PartnerIterableProfileManagementConfigProto)?.let {
    it.copy(
        partnerIds = partnerIds + plus.partnerIds,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
