/*
 * Defines a protobuf message that carries one string, id, on the pbandk runtime. The companion
 * builds a single descriptor naming field number 1 and its JSON key, and each instance's
 * descriptor getter returns that same object. plus merges through protoMergeImpl and decodeWith
 * reads through decodeWithImpl, so both use that schema.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EmptyResponseSchemaTestRequestProto(
    public val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): EmptyResponseSchemaTestRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EmptyResponseSchemaTestRequestProto>
        get() = Companion.descriptor
    /**
     * Computed on first read by lazy and cached, so later reads of the size skip the recount.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EmptyResponseSchemaTestRequestProto> {
        /**
         * Built once on first access, with every property at its default.
         */
        public val defaultInstance: EmptyResponseSchemaTestRequestProto by lazy {
            EmptyResponseSchemaTestRequestProto()
        }
        override fun decodeWith(u: MessageDecoder): EmptyResponseSchemaTestRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<EmptyResponseSchemaTestRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.EmptyResponseSchemaTestRequestProto",
                messageClass = EmptyResponseSchemaTestRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<EmptyResponseSchemaTestRequestProto, *>>(1) {
                    // Capacity 1 matches the single field. messageDescriptor is a property
                    // reference, not a value, because the companion's descriptor is still being
                    // built while this list runs.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = EmptyResponseSchemaTestRequestProto::id,
                            jsonName = "id"
                        )
                    )
                }
            )
    }
}
