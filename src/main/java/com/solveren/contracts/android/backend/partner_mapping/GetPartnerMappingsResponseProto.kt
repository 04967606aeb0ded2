/*
 * Defines a protobuf response message that holds a repeated list of partner user mapping records
 * for pbandk serialization. Field 1, mappings, is declared as Repeated with a Message value type
 * tied to PartnerUserMappingDataRecordProto.Companion. Each list element is therefore encoded and
 * decoded through that record's own companion. This message's companion descriptor drives merging,
 * sizing and decoding, and wire fields it does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPartnerMappingsResponseProto(
    val mappings: List<PartnerUserMappingDataRecordProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPartnerMappingsResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetPartnerMappingsResponseProto> get() = Companion.descriptor
    /**
     * Lazy, so the wire size, which covers every mapping record in the list, is computed at most
     * once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPartnerMappingsResponseProto> {
        override val descriptor: MessageDescriptor<GetPartnerMappingsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.GetPartnerMappingsResponseProto",
                messageCompanion = this,
                messageClass = GetPartnerMappingsResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "mappings",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = PartnerUserMappingDataRecordProto.Companion
                            )
                        ),
                        jsonName = "mappings",
                        value = GetPartnerMappingsResponseProto::mappings
                    )
                )
            )

        /**
         * Built lazily, once, with an empty mappings list and no unknown fields.
         */
        val defaultInstance: GetPartnerMappingsResponseProto by lazy { GetPartnerMappingsResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetPartnerMappingsResponseProto = GetPartnerMappingsResponseProto.decodeWithImpl(u)
    }
}
