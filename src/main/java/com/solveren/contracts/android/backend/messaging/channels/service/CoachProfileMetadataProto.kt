/*
 * Defines an immutable pbandk message for a coach profile. It carries an optional nested
 * NoomProfileProto (field 1), a repeated list of specialty strings (field 2) and an optional
 * subtitle (field 3). A null property means the field is absent, and an empty specialties list
 * means no entries. As in the sibling response message, the companion's descriptor is what
 * decodeWith and plus rely on, so each FieldDescriptor must keep matching a constructor property.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import com.solveren.contracts.android.backend.user.model.NoomProfileProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachProfileMetadataProto(
    val noomProfile: NoomProfileProto? = null,
    val specialties: List<String> = emptyList(),
    val subtitle: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is left to protoMergeImpl, which takes its field list from the descriptor below.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached once per instance, because the val properties fix the encoded size.
     */
    override val protoSize by lazy { super<Message>.protoSize }

    companion object : Message.Companion<CoachProfileMetadataProto> {
        /**
         * Built lazily with every field null or empty and no unknown fields.
         */
        val defaultInstance by lazy { CoachProfileMetadataProto() }

        /**
         * The return type is inferred from decodeWithImpl rather than written out.
         */
        override fun decodeWith(u: MessageDecoder) = CoachProfileMetadataProto.decodeWithImpl(u)

        /**
         * Primitive.String(true) gives subtitle explicit presence, so a null subtitle and an empty
         * string stay distinct. The specialty elements use the plain String type and carry no such
         * distinction.
         */
        override val descriptor: MessageDescriptor<CoachProfileMetadataProto> =
            MessageDescriptor(
                "noom_contracts.backend.messaging.channels.service.CoachProfileMetadataProto",
                CoachProfileMetadataProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "noom_profile",
                        1,
                        FieldDescriptor.Type.Message(NoomProfileProto.Companion),
                        CoachProfileMetadataProto::noomProfile,
                        jsonName = "noomProfile"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "specialties",
                        2,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        CoachProfileMetadataProto::specialties,
                        jsonName = "specialties"
                    ),
                    FieldDescriptor(
                        Companion::descriptor,
                        "subtitle",
                        3,
                        FieldDescriptor.Type.Primitive.String(true),
                        CoachProfileMetadataProto::subtitle,
                        jsonName = "subtitle"
                    )
                )
            )
    }
}
