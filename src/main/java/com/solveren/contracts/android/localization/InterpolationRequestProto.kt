/*
 * Holds a protobuf message, handled by pbandk, with a phrase, an optional locale message and a
 * string-to-string parameter map, plus a nested entry message for the map's wire form. Each
 * companion builds a MessageDescriptor that maps field numbers, names, types and property getters;
 * pbandk reads these descriptors to encode, decode, merge and size instances. Fields the
 * descriptor does not know are kept in unknownFields so they can be carried along.
 */
package com.solveren.contracts.android.localization

/**
 * Defaults follow proto3 defaults (empty string, absent locale, empty map), so a no-argument
 * instance is equal to defaultInstance.
 */
@pbandk.Export
data class InterpolationRequestProto(
    val phrase: String = "",
    val locale: com.solveren.contracts.android.backend.common.LocaleProto? = null,
    val parameters: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which reads the fields listed in the
     * companion descriptor.
     */
    override operator fun plus(other: pbandk.Message?): InterpolationRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so none builds its own.
     */
    override val descriptor: pbandk.MessageDescriptor<InterpolationRequestProto> get() = Companion.descriptor
    /**
     * The encoded size is worked out on first access and then cached per instance, which relies on
     * all properties being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Protobuf sends map fields as repeated entry messages, with the key as field 1 and the value
     * as field 2. Implementing Map.Entry lets a decoded entry serve directly as a map entry.
     */
    data class ParametersEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, String> {
        override operator fun plus(other: pbandk.Message?): ParametersEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ParametersEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<ParametersEntry> {
            override fun decodeWith(u: pbandk.MessageDecoder): ParametersEntry = ParametersEntry.decodeWithImpl(u)

            /**
             * Built lazily, with an empty key and an empty value.
             */
            val defaultInstance: ParametersEntry by lazy { ParametersEntry() }
            override val descriptor: pbandk.MessageDescriptor<ParametersEntry> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.localization.InterpolationRequestProto.ParametersEntry",
                messageClass = ParametersEntry::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = ParametersEntry::key
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = ParametersEntry::value
                    )
                )
            )
        }
    }

    companion object : pbandk.Message.Companion<InterpolationRequestProto> {
        /**
         * Decoding is delegated to decodeWithImpl, which is driven by the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): InterpolationRequestProto = InterpolationRequestProto.decodeWithImpl(u)

        val defaultInstance: InterpolationRequestProto by lazy { InterpolationRequestProto() }
        /**
         * Field numbers 1 to 3 identify the fields on the wire, and jsonName gives their JSON
         * keys. Renumbering a field would make data encoded earlier decode wrongly. The locale
         * field decodes through LocaleProto's companion, and a null locale means the field is
         * absent.
         */
        override val descriptor: pbandk.MessageDescriptor<InterpolationRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.localization.InterpolationRequestProto",
            messageClass = InterpolationRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phrase",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "phrase",
                    value = InterpolationRequestProto::phrase
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "locale",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.common.LocaleProto.Companion),
                    jsonName = "locale",
                    value = InterpolationRequestProto::locale
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "parameters",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Map<String, String>(pbandk.FieldDescriptor.Type.Primitive.String(), pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "parameters",
                    value = InterpolationRequestProto::parameters
                )
            )
        )
    }
}
