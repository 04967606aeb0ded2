/*
 * Defines an immutable protobuf message for a button with two string fields and two optional enum
 * fields, wired into the pbandk runtime. The companion's descriptor lists each field's number,
 * type and JSON name. The generic protoMergeImpl and decodeWithImpl helpers work from that list to
 * merge and decode instances. The numbers given there therefore fix the wire format.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ButtonProto(
  val text: String = "",
  val target: String = "",
  val style: ButtonStyleProto.Value? = null,
  val size: ButtonSizeProto.Value? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which walks the field descriptors declared in the
     * companion below.
     */
    override operator fun plus(other: Message?): ButtonProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ButtonProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached; this holds because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ButtonProto> {
        val defaultInstance: ButtonProto by lazy { ButtonProto() }
        override fun decodeWith(u: MessageDecoder): ButtonProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are the wire tags, and jsonName sets the JSON key. Renumbering a
         * field would make already encoded messages decode into the wrong field.
         */
        override val descriptor: MessageDescriptor<ButtonProto> =
            MessageDescriptor(
                "noom_contracts.offers.ButtonProto",
                ButtonProto::class,
                this,
                buildList<FieldDescriptor<ButtonProto, *>>(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ButtonProto::text,
                            jsonName = "text"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "target",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ButtonProto::target,
                            jsonName = "target"
                        )
                    )
                    // Style is nullable, so null stands for a value that was never set, which is
                    // kept apart from the UNKNOWN entry numbered 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "style",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(ButtonStyleProto.Value, true),
                            value = ButtonProto::style,
                            jsonName = "style"
                        )
                    )
                    // Size follows the same pattern as style, taking its values from the Value
                    // enum in ButtonSizeProto.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "size",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(ButtonSizeProto.Value, true),
                            value = ButtonProto::size,
                            jsonName = "size"
                        )
                    )
                }
            )
    }
}
