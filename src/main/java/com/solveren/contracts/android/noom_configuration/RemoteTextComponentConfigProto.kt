/*
 * Holds one remote text component's settings as an immutable pbandk protobuf message: a text
 * string, a type enum, an alignment enum and optional nested insets, plus any unrecognized wire
 * fields kept in unknownFields. Encoding, decoding, JSON naming and merging are driven by the
 * companion's descriptor, which binds each property to its field number. Decoding goes through the
 * companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/** - This is a configuration object that contains the data for a single remote text component */
@Export
data class RemoteTextComponentConfigProto(
    /** - The text to be displayed in the component */
    val text: String = "",
    /** - The type of text to be displayed */
    val type: RemoteTextComponentTypeProto.Value = RemoteTextComponentTypeProto.Value.fromValue(0),
    /** - The alignment of the text within the component */
    val alignment: RemoteTextComponentAlignmentProto.Value = RemoteTextComponentAlignmentProto.Value.fromValue(0),
    /** - The spacing of the component */
    val insets: RemoteComponentSpacingProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl with the other message, and the merged result comes
     * back typed as this class.
     */
    override operator fun plus(other: pbandk.Message?): RemoteTextComponentConfigProto = protoMergeImpl(other)
    /**
     * Each instance returns the one descriptor held by the companion, so every instance shares the
     * same field metadata.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.RemoteTextComponentConfigProto> get() = Companion.descriptor
    /**
     * The size is computed by the default Message implementation on first access and then cached
     * per instance. Every property is a val, so the cached value is not recomputed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RemoteTextComponentConfigProto> {
        /**
         * Built on first access with every default: an empty string, both enums from value 0, null
         * insets and no unknown fields.
         */
        val defaultInstance: RemoteTextComponentConfigProto by lazy { RemoteTextComponentConfigProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): RemoteTextComponentConfigProto = RemoteTextComponentConfigProto.decodeWithImpl(u)

        /**
         * Binds the properties to field numbers 1 to 4. Each field uses the this::descriptor
         * reference rather than the value, because the value is still being built. Enum fields use
         * their companions to map wire integers to values, and insets uses
         * RemoteComponentSpacingProto's companion to decode the nested message.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.RemoteTextComponentConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteTextComponentConfigProto",
                messageClass = com.solveren.contracts.android.noom_configuration.RemoteTextComponentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "text",
                        value = RemoteTextComponentConfigProto::text
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.noom_configuration.RemoteTextComponentTypeProto.Value.Companion),
                        jsonName = "type",
                        value = RemoteTextComponentConfigProto::type
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "alignment",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.noom_configuration.RemoteTextComponentAlignmentProto.Value.Companion),
                        jsonName = "alignment",
                        value = RemoteTextComponentConfigProto::alignment
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.RemoteComponentSpacingProto.Companion),
                        jsonName = "insets",
                        value = RemoteTextComponentConfigProto::insets
                    )
                )
            )
    }

}
