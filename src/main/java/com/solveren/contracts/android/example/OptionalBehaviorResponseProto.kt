/*
 * Models a protobuf message with three string fields, numbered 1 to 3, for the pbandk runtime,
 * plus a map that keeps fields the descriptor does not list. The companion builds one shared
 * descriptor that ties each wire number to its type, JSON name and property getter, and every
 * instance reports that same descriptor. Decoding enters through the companion's decodeWith,
 * merging goes through plus, and the encoded size is computed once per instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class OptionalBehaviorResponseProto(
    val requiredOptionalString: String = "",
    val nonOptionalString: String = "",
    val optionalString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): OptionalBehaviorResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OptionalBehaviorResponseProto> get() = Companion.descriptor
    /**
     * Cached on first access; this holds only because every constructor property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<OptionalBehaviorResponseProto> {
        /**
         * A single all-defaults instance, built on first use and then reused.
         */
        val defaultInstance: OptionalBehaviorResponseProto by lazy { OptionalBehaviorResponseProto() }
        override fun decodeWith(u: MessageDecoder): OptionalBehaviorResponseProto = decodeWithImpl(u)
        /**
         * Built when the companion initializes; the fields point back through the property
         * reference this@Companion::descriptor rather than its value, since that value is not yet
         * assigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<OptionalBehaviorResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.OptionalBehaviorResponseProto",
                messageClass = OptionalBehaviorResponseProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Plain string without presence: an unset value and an empty string both read
                    // as the empty default, just as for field 2; the only difference between the
                    // two descriptors is the options below.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "required_optional_string",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "requiredOptionalString",
                            value = OptionalBehaviorResponseProto::requiredOptionalString,
                            // Custom field option 1052 carried as a raw varint
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(0, byteArrayOf(2))
                                        )
                                    )
                                )
                            )
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "non_optional_string",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "nonOptionalString",
                            value = OptionalBehaviorResponseProto::nonOptionalString
                        )
                    )
                    // hasPresence matches the nullable property: null means unset, while any
                    // non-null value, including an empty string, counts as set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "optional_string",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "optionalString",
                            value = OptionalBehaviorResponseProto::optionalString
                        )
                    )
                }
            )
    }
}
