/*
 * Defines a pbandk request message with two optional fields: a state string as field 1 and a
 * telehealth program type enum as field 2. Unrecognized wire fields are kept in unknownFields.
 * Both fields declare hasPresence = true, so null marks a field as unset, and a field that is set
 * to its default value can still be told apart from an absent one. The companion descriptor maps
 * each property to its wire number and JSON name. Decoding and merging go through decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListStateSubsidiaryMappingRequestProto(
    val state: String? = null,
    val programType: TelehealthProgramTypeEnumProto.Type? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached on first read, which is sound because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ListStateSubsidiaryMappingRequestProto> {
        /**
         * This is the lazily built instance with both fields null.
         */
        val defaultInstance by lazy { ListStateSubsidiaryMappingRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListStateSubsidiaryMappingRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ListStateSubsidiaryMappingRequestProto",
                messageClass = ListStateSubsidiaryMappingRequestProto::class,
                messageCompanion = this@Companion,
                fields = buildList<FieldDescriptor<ListStateSubsidiaryMappingRequestProto, *>>(2) {
                    // With presence on, a null state leaves field 1 off the wire. A non-null value
                    // is written even when it equals the type's default.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "state",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "state",
                            value = ListStateSubsidiaryMappingRequestProto::state
                        )
                    )
                    // The enum is read and written through the TelehealthProgramTypeEnumProto.Type
                    // companion. A null programType leaves field 2 unset, just as a null state
                    // does for field 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = TelehealthProgramTypeEnumProto.Type,
                                hasPresence = true
                            ),
                            jsonName = "programType",
                            value = ListStateSubsidiaryMappingRequestProto::programType
                        )
                    )
                }
            )
    }
}
