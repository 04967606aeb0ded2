/*
 * Declares an immutable protobuf message holding one module id string, plus the descriptor pbandk
 * uses to encode and decode it and map it to JSON. Decoding and merging are delegated to extension
 * functions, so the class and its companion only wire them in.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TaperingModuleConfigProto(
    public val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): TaperingModuleConfigProto = protoMergeImpl(other)

    /**
     * The size is cached on first access; the class has only val properties.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<TaperingModuleConfigProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<TaperingModuleConfigProto> {
        override fun decodeWith(u: MessageDecoder): TaperingModuleConfigProto = decodeWithImpl(u)

        /**
         * Shared instance with an empty moduleId and no unknown fields, which orDefault returns
         * for null.
         */
        public val defaultInstance: TaperingModuleConfigProto by lazy { TaperingModuleConfigProto() }

        /**
         * Field 1 has no presence, so an empty moduleId cannot be told apart from an absent one.
         */
        override val descriptor: MessageDescriptor<TaperingModuleConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.TaperingModuleConfigProto",
                messageClass = TaperingModuleConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "module_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "moduleId",
                        value = TaperingModuleConfigProto::moduleId
                    )
                )
            )
    }
}
