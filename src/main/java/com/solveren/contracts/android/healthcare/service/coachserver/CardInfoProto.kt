/*
 * Defines a protobuf message, built on the pbandk library, for a card with a title, an icon URL,
 * an optional subtitle and body, a list of call-to-action messages and an optional style enum.
 * Encoding, decoding, merging and size calculation go through the companion's descriptor, which
 * maps each property to a field number and a wire type. The nested enum converts between wire
 * integers and named cases, and it keeps unknown integers instead of failing.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default. The three nullable properties are declared with presence, so null
 * means the field was absent rather than set to an empty string or to zero.
 */
@Export
data class CardInfoProto(
    val title: String = "",
    val iconUrl: String = "",
    val ctas: List<CallToActionProto> = emptyList(),
    val subtitle: String? = null,
    val body: String? = null,
    val style: StyleTreatment? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class StyleTreatment(override val value: Int) : Message.Enum {
        /**
         * Only the UNRECOGNIZED case has no name. toString falls back to the label UNRECOGNIZED in
         * that case.
         */
        override val name: String? get() = when (this) {
            is UNKNOWN -> "UNKNOWN"
            is PROMINENT -> "PROMINENT"
            is MINIMAL -> "MINIMAL"
            is MINIMAL_INVERTED -> "MINIMAL_INVERTED"
            is UNRECOGNIZED -> null
        }

        /**
         * Equality and hashing use only the wire integer, so UNRECOGNIZED(2) equals MINIMAL, and
         * both hash to 2.
         */
        override fun equals(other: Any?) = other is StyleTreatment && other.value == value
        override fun hashCode() = value
        override fun toString() = "CardInfoProto.StyleTreatment.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : StyleTreatment(0)

        object PROMINENT : StyleTreatment(1)

        object MINIMAL : StyleTreatment(2)

        object MINIMAL_INVERTED : StyleTreatment(3)

        // Holds a wire value that matches none of the known treatments
        class UNRECOGNIZED(value: Int) : StyleTreatment(value)

        companion object : Message.Enum.Companion<StyleTreatment> {
            /**
             * This list holds only the four named cases, and both lookups below scan it in order.
             */
            val values: List<StyleTreatment> by lazy { listOf(UNKNOWN, PROMINENT, MINIMAL, MINIMAL_INVERTED) }
            /**
             * An unknown integer becomes a new UNRECOGNIZED wrapper, so a value of 7 yields
             * UNRECOGNIZED(7) rather than an error.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws. UNRECOGNIZED can never be returned here,
             * because it is not in values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No StyleTreatment with name: $name")
        }
    }

    override operator fun plus(other: Message?): CardInfoProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CardInfoProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access, and then reused. This holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CardInfoProto> {
        /**
         * This shared instance has every field at its default and is created on first use.
         */
        val defaultInstance: CardInfoProto by lazy { CardInfoProto() }
        override fun decodeWith(u: MessageDecoder): CardInfoProto = decodeWithImpl(u)

        /**
         * Field numbers, not declaration order, set the wire layout: subtitle and body are fields
         * 2 and 3, while icon_url is field 4. The JSON name of icon_url is the camel-case iconUrl.
         * Each entry reads its value through a property reference, and it points back to this
         * descriptor through this::descriptor.
         */
        override val descriptor: MessageDescriptor<CardInfoProto> = MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.CardInfoProto",
                messageClass = CardInfoProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = CardInfoProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subtitle",
                        value = CardInfoProto::subtitle
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "body",
                        value = CardInfoProto::body
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "iconUrl",
                        value = CardInfoProto::iconUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ctas",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CallToActionProto)),
                        jsonName = "ctas",
                        value = CardInfoProto::ctas
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "style",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(StyleTreatment, hasPresence = true),
                        jsonName = "style",
                        value = CardInfoProto::style
                    )
                )
            )
    }
}
