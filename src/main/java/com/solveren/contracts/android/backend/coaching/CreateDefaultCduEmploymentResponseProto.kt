/*
 * Models a pbandk protobuf response message that holds a single boolean, created. The companion's
 * descriptor maps field 1 to that property as a bool, and pbandk uses it through decodeWith, plus
 * and protoSize to read, merge and measure the message. Any fields it does not recognise are kept
 * in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreateDefaultCduEmploymentResponseProto(
    public val created: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CreateDefaultCduEmploymentResponseProto = protoMergeImpl(other)
    /**
     * The instance descriptor returns the companion's, so every instance shares a single
     * descriptor object.
     */
    override val descriptor: MessageDescriptor<CreateDefaultCduEmploymentResponseProto> get() = Companion.descriptor
    /**
     * The size is cached lazily. Because false is the proto3 default, a default instance with
     * empty unknownFields encodes to zero bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateDefaultCduEmploymentResponseProto> {
        public val defaultInstance: CreateDefaultCduEmploymentResponseProto by lazy { CreateDefaultCduEmploymentResponseProto() }
        override fun decodeWith(u: MessageDecoder): CreateDefaultCduEmploymentResponseProto = CreateDefaultCduEmploymentResponseProto.decodeWithImpl(u)
        /**
         * Field 1 is a bool read through the created getter, is not part of a oneof, and uses
         * created as its JSON name.
         */
        public override val descriptor: MessageDescriptor<CreateDefaultCduEmploymentResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.CreateDefaultCduEmploymentResponseProto",
                CreateDefaultCduEmploymentResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "created",
                        1,
                        FieldDescriptor.Type.Primitive.Bool(),
                        CreateDefaultCduEmploymentResponseProto::created,
                        false,
                        "created"
                    )
                )
            )
    }
}
