/*
 * Immutable pbandk protobuf message that pairs an optional PersonalizationRuleSetProto with an
 * update mask string for a patch. Equality, hashing and toString compare or print both fields plus
 * any unknown fields kept from decoding. The companion's descriptor gives pbandk the field
 * numbers, types and JSON names used for encoding and decoding, while decoding and merging hand
 * off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
data class PersonalizationRuleSetPatchProto(
    val patch: PersonalizationRuleSetProto? = null,
    val updateMask: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access, then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }
    override fun equals(other: Any?) = (other is PersonalizationRuleSetPatchProto) &&
        patch == other.patch &&
        updateMask == other.updateMask &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int {
        // A null patch hashes to 0 through Kotlin's nullable hashCode, so a message with no patch
        // still hashes.
        var result = patch.hashCode()
        result = 31 * result + updateMask.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    override fun toString() = "PersonalizationRuleSetPatchProto(patch=$patch, updateMask=$updateMask, unknownFields=$unknownFields)"
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<PersonalizationRuleSetPatchProto> {
        /**
         * Built lazily from the constructor defaults and shared by every caller.
         */
        val defaultInstance by lazy { PersonalizationRuleSetPatchProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = PersonalizationRuleSetPatchProto.decodeWithImpl(u)
        /**
         * Wire tags 1 and 2 identify the fields in binary form, and JSON uses updateMask in place
         * of update_mask.
         */
        override val descriptor: pbandk.MessageDescriptor<PersonalizationRuleSetPatchProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.PersonalizationRuleSetPatchProto",
            messageClass = PersonalizationRuleSetPatchProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "patch",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetProto),
                    jsonName = "patch",
                    value = PersonalizationRuleSetPatchProto::patch
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "update_mask",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "updateMask",
                    value = PersonalizationRuleSetPatchProto::updateMask
                )
            )
        )
    }
}
