/*
 * Defines an immutable protobuf request message whose only field, number 1, is a list of strings,
 * along with its pbandk descriptor, decoder and merge hooks. Every instance shares the companion
 * descriptor, and encoding, decoding and JSON mapping look up the field's name, number and type
 * there.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RepeatedParamRequestProto(val pathParameter: List<String> = emptyList(), override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): RepeatedParamRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and reused for later encodes of the same
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<RepeatedParamRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<RepeatedParamRequestProto> {
        /**
         * Created on first access, with an empty pathParameter list.
         */
        val defaultInstance: RepeatedParamRequestProto by lazy { RepeatedParamRequestProto() }
        override fun decodeWith(u: MessageDecoder): RepeatedParamRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<RepeatedParamRequestProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.example.RepeatedParamRequestProto",
                        messageClass = RepeatedParamRequestProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "path_parameter",
                                        number = 1,
                                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(hasPresence = false), packed = false),
                                        jsonName = "pathParameter",
                                        value = RepeatedParamRequestProto::pathParameter
                                )
                        )
                )
    }
}
