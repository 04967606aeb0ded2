/*
 * Defines a protobuf request message with one string field, cduAccessCode, as field number 1, and
 * uses pbandk for encoding, decoding, JSON and merging. The companion object builds the descriptor
 * that links the field's wire number and JSON name to the Kotlin property. decodeWith,
 * protoMergeImpl and the lazy protoSize all work from that descriptor. The default is an empty
 * string, so a request built with no arguments equals defaultInstance.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export

@Export
public data class GetUserGroupsRequestProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GetUserGroupsRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which depends on every property of this class
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_WARN")
    public companion object : pbandk.Message.Companion<GetUserGroupsRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserGroupsRequestProto = GetUserGroupsRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetUserGroupsRequestProto> get() = _descriptor
        /**
         * The field entries refer to descriptor through a property reference rather than reading
         * _descriptor directly, so the descriptor is not read before it is initialized.
         */
        private val _descriptor: pbandk.MessageDescriptor<GetUserGroupsRequestProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.backend.cognito.GetUserGroupsRequestProto",
                        messageClass = GetUserGroupsRequestProto::class,
                        messageCompanion = this,
                        fields = listOf(
                pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = GetUserGroupsRequestProto::cduAccessCode,
                        // Custom field option kept as raw extension field 1052
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(
                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
        ))
        )
                        )
                )
        public val defaultInstance: GetUserGroupsRequestProto by lazy { GetUserGroupsRequestProto() }
    }
    override val descriptor: pbandk.MessageDescriptor<GetUserGroupsRequestProto> get() = Companion.descriptor
}
