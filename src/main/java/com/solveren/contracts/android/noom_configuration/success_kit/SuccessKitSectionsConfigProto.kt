/*
 * Defines a protobuf message holding a map from string keys to SectionProto values, plus the
 * pbandk descriptors that encoding, decoding, merging and JSON handling read. The companion's
 * descriptor declares field 1 as a map, and each key/value pair is carried as a nested
 * SectionsEntry message with the key as field 1 and the value as field 2. decodeWith and plus hand
 * off to pbandk's descriptor-driven implementations, so the field numbers and types here must
 * match the schema used by whoever sends or reads these bytes.
 */
package com.solveren.contracts.android.noom_configuration.success_kit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SuccessKitSectionsConfigProto(
    val sections: Map<String, SectionProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<SuccessKitSectionsConfigProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which stays correct because every property of this
     * data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Delegates to protoMergeImpl, which combines this message with other field by field according
     * to the descriptor.
     */
    override operator fun plus(other: Message?): SuccessKitSectionsConfigProto = protoMergeImpl(other)

    companion object : Message.Companion<SuccessKitSectionsConfigProto> {
        // An instance with an empty map and no unknown fields, created once on first use.
        val defaultInstance by lazy { SuccessKitSectionsConfigProto() }

        override fun decodeWith(u: MessageDecoder): SuccessKitSectionsConfigProto = decodeWithImpl(u)

        // fullName is the fully qualified protobuf type name that pbandk uses to identify this
        // message.
        override val descriptor: MessageDescriptor<SuccessKitSectionsConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.success_kit.SuccessKitSectionsConfigProto",
            messageClass = SuccessKitSectionsConfigProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<SuccessKitSectionsConfigProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sections",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, SectionProto>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = SectionProto.Companion)
                        ),
                        jsonName = "sections",
                        value = SuccessKitSectionsConfigProto::sections
                    )
                )
            }
        )

    }

    /**
     * Represents one map pair as its own message, and also implements Map.Entry so the pair can be
     * handled as an ordinary entry. The value is nullable because an encoded pair may leave out
     * field 2, while a missing key decodes to the empty string default.
     */
    data class SectionsEntry(
        override val key: String = "",
        override val value: SectionProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, SectionProto?> {
        override val descriptor: MessageDescriptor<SectionsEntry>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?): SectionsEntry = protoMergeImpl(other)

        companion object : Message.Companion<SectionsEntry> {
            val defaultInstance by lazy { SectionsEntry() }

            override fun decodeWith(u: MessageDecoder): SectionsEntry = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SectionsEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.success_kit.SuccessKitSectionsConfigProto.SectionsEntry",
                messageClass = SectionsEntry::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SectionsEntry, *>>(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = SectionsEntry::key
                        )
                    )
                    // Field 2 holds the nested SectionProto, and it stays null when absent from
                    // the input.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SectionProto.Companion),
                            jsonName = "value",
                            value = SectionsEntry::value
                        )
                    )
                }
            )

        }
    }
}
