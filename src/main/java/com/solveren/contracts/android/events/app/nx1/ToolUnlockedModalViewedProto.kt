/*
 * Defines a one-field protobuf message that carries a tool enum and plugs it into the pbandk
 * runtime. Addition and decoding delegate to the package-level protoMergeImpl and decodeWithImpl
 * functions. The companion's descriptor lists field 1, so generic encoders and JSON mapping can
 * read the value through the tool property reference.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ToolUnlockedModalViewedProto(
    public val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ToolUnlockedModalViewedProto {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<ToolUnlockedModalViewedProto>
        get() = Companion.descriptor

    /**
     * The data class is immutable, so the size cached on first read stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ToolUnlockedModalViewedProto> {
        /**
         * Built once on first access and then shared by every caller.
         */
        public val defaultInstance: ToolUnlockedModalViewedProto by lazy {
            ToolUnlockedModalViewedProto()
        }

        override fun decodeWith(u: MessageDecoder): ToolUnlockedModalViewedProto {
            return decodeWithImpl(u)
        }

        /**
         * The field number 1 and the Enum type decide how tool is read and written on the wire.
         * The messageDescriptor entry is a property reference back to this descriptor, which
         * avoids reading a value still under construction.
         */
        override val descriptor: MessageDescriptor<ToolUnlockedModalViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.ToolUnlockedModalViewedProto",
                messageClass = ToolUnlockedModalViewedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tool",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = NX1EnumsProto.Tool.Companion),
                            jsonName = "tool",
                            value = ToolUnlockedModalViewedProto::tool
                        )
                    )
                }
            )
    }
}
