/*
 * Models a config search result as a pbandk protobuf message: an optional nested config-details
 * message (field 1) plus a repeated list of property matches (field 2), each holding a name and a
 * description (fields 1 and 2). Each companion's descriptor ties a Kotlin property to its field
 * number, wire type and JSON name. Fields that are read but not declared here are kept in
 * unknownFields. Decoding enters through each companion's decodeWith, and merging goes through
 * plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Result of a config search, holding the matching config details in `config_details`
 * and/or the matching properties in `property_matches`.
 */
@Export
data class NoomConfigSearchResultProto(
    val configDetails: NoomConfigDetailsProto? = null,
    val propertyMatches: List<PropertySearchMatchProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Lazy, so the encoded size is worked out once on first access and then reused by that
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Encapsulates the name of a config property and its description
     */
    data class PropertySearchMatchProto(
        val propertyName: String = "",
        val description: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, for a single property match.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Cached per instance, like the outer protoSize.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * Because the companion implements Message.Companion, the bare class name can stand for
         * this type, as in FieldDescriptor.Type.Message(PropertySearchMatchProto) below.
         */
        companion object : Message.Companion<PropertySearchMatchProto> {
            /**
             * Built on first use, with propertyName and description as empty strings and no
             * unknown fields.
             */
            val defaultInstance by lazy { PropertySearchMatchProto() }
            /**
             * Entry point for decoding this type, including when it appears as an element of
             * property_matches.
             */
            override fun decodeWith(u: MessageDecoder) = PropertySearchMatchProto.decodeWithImpl(u)

            /**
             * The descriptor passes this::descriptor as a reference because the descriptor is
             * still being built at this point. Field numbers 1 and 2 are the wire tags, so
             * renumbering them would break reading of data that is already encoded.
             */
            override val descriptor: MessageDescriptor<PropertySearchMatchProto> =
                    MessageDescriptor(
                            "noom_contracts.noom_configuration.NoomConfigSearchResultProto.PropertySearchMatchProto",
                            PropertySearchMatchProto::class,
                            Companion,
                            listOf(
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "property_name",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "propertyName",
                                            value = PropertySearchMatchProto::propertyName
                                    ),
                                    FieldDescriptor(
                                            messageDescriptor = this::descriptor,
                                            name = "description",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "description",
                                            value = PropertySearchMatchProto::description
                                    )
                            )
                    )
        }
    }

    /**
     * Companion for the top-level result type, which decodes and describes the whole search
     * result.
     */
    companion object : Message.Companion<NoomConfigSearchResultProto> {
        /**
         * Shared empty result, with configDetails null and propertyMatches empty.
         */
        val defaultInstance by lazy { NoomConfigSearchResultProto() }
        /**
         * Decoding entry point for the whole search result.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * config_details is a singular message field, left null when absent. property_matches is
         * repeated, so each match is its own field-2 entry, and no entries yields an empty list.
         */
        override val descriptor: MessageDescriptor<NoomConfigSearchResultProto> =
                MessageDescriptor(
                        "noom_contracts.noom_configuration.NoomConfigSearchResultProto",
                        NoomConfigSearchResultProto::class,
                        Companion,
                        listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "config_details",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(NoomConfigDetailsProto),
                                        jsonName = "configDetails",
                                        value = NoomConfigSearchResultProto::configDetails
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "property_matches",
                                        number = 2,
                                        type = FieldDescriptor.Type.Repeated(
                                                FieldDescriptor.Type.Message(PropertySearchMatchProto)
                                        ),
                                        jsonName = "propertyMatches",
                                        value = NoomConfigSearchResultProto::propertyMatches
                                )
                        )
                )
    }
}
