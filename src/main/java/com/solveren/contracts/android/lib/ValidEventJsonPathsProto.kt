/*
 * Defines an immutable protobuf message that holds a list of JSON path strings and exposes it to
 * the pbandk runtime through a static descriptor. Decoding and merging are handed off to companion
 * and instance extension functions, so the descriptor's field 1 and the decoder's field-1 branch
 * describe the same data.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ValidEventJsonPathsProto(
    public val jsonPaths: List<String> = emptyList(),
    override val `unknownFields`: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ValidEventJsonPathsProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ValidEventJsonPathsProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access and then reused; every property of the data class is a val, so
     * the encoded size does not change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ValidEventJsonPathsProto> {
        val defaultInstance: ValidEventJsonPathsProto by lazy { ValidEventJsonPathsProto() }
        override fun decodeWith(u: MessageDecoder): ValidEventJsonPathsProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ValidEventJsonPathsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.lib.ValidEventJsonPathsProto",
                messageClass = ValidEventJsonPathsProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The field receives a property reference rather than the descriptor value, so
                    // it can be built while the enclosing descriptor is still initializing. packed
                    // = false because strings are length-delimited and protobuf cannot pack them.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "json_paths",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "jsonPaths",
                        value = ValidEventJsonPathsProto::jsonPaths
                    )
                }
            )
    }
}
