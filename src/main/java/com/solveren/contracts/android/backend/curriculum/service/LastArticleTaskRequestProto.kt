/*
 * Defines an immutable protobuf request message with two string fields, an access code and a
 * program UUID, for the pbandk runtime. The companion's descriptor is what encoding, decoding,
 * sizing and merging walk. Its field numbers and JSON names therefore fix the wire and JSON
 * formats. Both field descriptors attach identical extra options.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class LastArticleTaskRequestProto(
    public val accessCode: String = "",
    public val programUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<LastArticleTaskRequestProto> get() = Companion.descriptor

    /**
     * The return type is the concrete message type, so callers get a LastArticleTaskRequestProto
     * back without a cast.
     */
    override operator fun plus(other: Message?): LastArticleTaskRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<LastArticleTaskRequestProto> {
        // Created on first use and shared afterwards, with every field left at its default value.
        public val defaultInstance: LastArticleTaskRequestProto by lazy {
            LastArticleTaskRequestProto()
        }

        // The runtime calls this when it parses input, and it passes the decoder on to
        // decodeWithImpl.
        override fun decodeWith(u: MessageDecoder): LastArticleTaskRequestProto =
            LastArticleTaskRequestProto.decodeWithImpl(u)

        // Built eagerly when the companion initialises. Each field refers back to it through a
        // property reference, which avoids a cycle during construction.
        override val descriptor: MessageDescriptor<LastArticleTaskRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.curriculum.service.LastArticleTaskRequestProto",
                messageClass = LastArticleTaskRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Tag 1 identifies this field on the wire, so changing it breaks compatibility
                    // with peers that share the schema.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = LastArticleTaskRequestProto::accessCode,
                            // custom field option 1052, kept as a raw varint
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        )
                    )
                    // Has the same shape as access_code but uses tag 2, and buildList(2) sizes the
                    // list for exactly these two entries.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = LastArticleTaskRequestProto::programUuid,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        )
                    )
                }
            )
    }
}
