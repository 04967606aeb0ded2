/*
 * Defines an immutable pbandk protobuf message for a support request: a top-level access-code
 * string plus an optional nested Body holding a category and a description. Each message's
 * companion holds a MessageDescriptor that lists its fields by wire number. decodeWith, protoSize
 * and plus hand off to pbandk's generic helpers, which work from that descriptor. Decoding the
 * outer message reaches Body through the body field's Message type, and Body's category field
 * names SupportCategory's companion as its enum type.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * unknownFields keeps wire fields whose numbers the descriptor does not list; as a data-class
 * property it also takes part in equals, hashCode and copy.
 */
@Export
data class CreateSupportRequestProto(
    val cduAccessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Both fields default to zero values, so Body() has category UNKNOWN, because fromValue(0)
     * finds the value-0 entry, and an empty description.
     */
    data class Body(
        val category: SupportCategory = SupportCategory.fromValue(0),
        val description: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        /**
         * The size is computed on first read and then cached per instance, which relies on every
         * property being a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                "noom_contracts.backend.coaching.CreateSupportRequestProto.Body",
                Body::class,
                Companion,
                buildList(2) {
                    // The descriptor is passed as a property reference rather than read, because
                    // this list is built while descriptor itself is still being initialised; the
                    // reference is resolved later.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "category",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = SupportCategory.Companion),
                            value = Body::category,
                            jsonName = "category",
                            // extension 1052 (field_behavior) set to 2
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                    // This field carries the same option bytes as category, and 2 is the tag this
                    // string carries on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::description,
                            jsonName = "description",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                }
            )
            /**
             * Decoding fills the fields by matching incoming wire numbers against the descriptor
             * list built above.
             */
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    sealed class SupportCategory(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only value, so UNRECOGNIZED(42) equals another
         * UNRECOGNIZED(42), and an UNRECOGNIZED whose value matches a named entry equals that
         * entry.
         */
        override fun equals(other: Any?) = other is SupportCategory && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Named entries print their own name; UNRECOGNIZED has a null name, so UNRECOGNIZED(42)
         * prints CreateSupportRequestProto.SupportCategory.UNRECOGNIZED(value=42).
         */
        override fun toString() = "CreateSupportRequestProto.SupportCategory.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : SupportCategory(0, "UNKNOWN")

        object PLATFORM_ACCESS_AND_FEATURES : SupportCategory(1, "PLATFORM_ACCESS_AND_FEATURES")

        object MEMBERSHIP_AND_SUBSCRIPTIONS : SupportCategory(2, "MEMBERSHIP_AND_SUBSCRIPTIONS")

        object NMC_PARTNERSHIP_INFORMATION : SupportCategory(3, "NMC_PARTNERSHIP_INFORMATION")

        object COACHING_TOOLS_AND_RESOURCES : SupportCategory(4, "COACHING_TOOLS_AND_RESOURCES")

        object EARNINGS_AND_PAYOUTS : SupportCategory(5, "EARNINGS_AND_PAYOUTS")

        object TECHNICAL_SUPPORT : SupportCategory(6, "TECHNICAL_SUPPORT")

        object ACCOUNT_MANAGEMENT : SupportCategory(7, "ACCOUNT_MANAGEMENT")

        object NMC_PROGRAM_TOOLS : SupportCategory(8, "NMC_PROGRAM_TOOLS")

        object TECHNICAL_ISSUE : SupportCategory(9, "TECHNICAL_ISSUE")

        object COACHING_CONSULTATION : SupportCategory(10, "COACHING_CONSULTATION")

        /**
         * Holds any number that has no named entry, keeping the number instead of dropping it.
         */
        class UNRECOGNIZED(value: Int) : SupportCategory(value)

        companion object : Message.Enum.Companion<SupportCategory> {
            /**
             * Lists every named entry in value order from 0 to 10; both lookups below scan this
             * list, so a new entry must also be added here.
             */
            val values: List<SupportCategory> by lazy {
                listOf(
                    UNKNOWN,
                    PLATFORM_ACCESS_AND_FEATURES,
                    MEMBERSHIP_AND_SUBSCRIPTIONS,
                    NMC_PARTNERSHIP_INFORMATION,
                    COACHING_TOOLS_AND_RESOURCES,
                    EARNINGS_AND_PAYOUTS,
                    TECHNICAL_SUPPORT,
                    ACCOUNT_MANAGEMENT,
                    NMC_PROGRAM_TOOLS,
                    TECHNICAL_ISSUE,
                    COACHING_CONSULTATION
                )
            }
            /**
             * For example, fromValue(5) returns EARNINGS_AND_PAYOUTS and fromValue(11) returns a
             * new UNRECOGNIZED(11); this lookup never throws.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws; the match is exact and case-sensitive,
             * and "UNRECOGNIZED" also throws because it is not in values.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No SupportCategory with name: $name")
        }
    }

    override val protoSize: Int by lazy { super.protoSize }
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreateSupportRequestProto> {
        /**
         * Built on first use, with an empty access code and a null body.
         */
        val defaultInstance by lazy { CreateSupportRequestProto() }
        override val descriptor: MessageDescriptor<CreateSupportRequestProto> = MessageDescriptor(
            "noom_contracts.backend.coaching.CreateSupportRequestProto",
            CreateSupportRequestProto::class,
            Companion,
            buildList(2) {
                // jsonName is the camel-case form of the wire name cdu_access_code.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = CreateSupportRequestProto::cduAccessCode,
                        jsonName = "cduAccessCode",
                        // extension 1052 (field_behavior) set to 2
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    )
                )
                // Unlike the other three fields, this one has no options; its Message type points
                // at Body.Companion to decode the nested bytes, and an absent body leaves the
                // property null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        value = CreateSupportRequestProto::body,
                        jsonName = "body"
                    )
                )
            }
        )
        /**
         * Decoding follows the same path as Body's and reaches the nested message through
         * Body.Companion, listed above.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
