/*
 * Defines an immutable protobuf message with two string fields, a CDU access code and a group
 * name, and connects it to pbandk's generic runtime. Encoding, size calculation and merging all go
 * through that runtime, which reads the field list in the companion's descriptor to find each
 * field's number, type, JSON name and getter. Decoding enters through the companion's decodeWith.
 * Because every path depends on that descriptor, its field numbers must match the schema that
 * other parties use.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Request for removing a user from a group
 */
@Export
public data class RemoveUserFromGroupRequestProto(
    public val cduAccessCode: String = "",
    public val groupName: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the generated merge helper. The merged value is
     * returned rather than written into the receiver, since every property is a val.
     */
    public override operator fun plus(other: Message?): RemoveUserFromGroupRequestProto =
        protoMergeImpl(other)

    /**
     * The default Message implementation computes the size on first access, and it is then cached.
     * Caching is sound because no property can change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RemoveUserFromGroupRequestProto> {
        /**
         * An instance with every field at its default, built lazily on first use and then shared
         * rather than rebuilt.
         */
        public val defaultInstance: RemoveUserFromGroupRequestProto by lazy {
            RemoveUserFromGroupRequestProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): RemoveUserFromGroupRequestProto =
            decodeWithImpl(u)

        /**
         * The field list is in declaration order and sized for exactly two entries. Each entry
         * pairs a wire field number with the property getter the runtime reads when encoding.
         */
        public override val descriptor: MessageDescriptor<RemoveUserFromGroupRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.RemoveUserFromGroupRequestProto",
                messageClass = RemoveUserFromGroupRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList(2) {
                        // Field 1's options hold one entry under key 1052, kept as raw bytes, so
                        // the option is carried along without the runtime interpreting it.
                        // messageDescriptor is a property reference rather than a value because
                        // descriptor is still being initialized at this point.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "cdu_access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "cduAccessCode",
                                value = RemoveUserFromGroupRequestProto::cduAccessCode,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            )
                                                        )
                                                    )
                                            )
                                    )
                            )
                        )
                        // Field 2 carries the same option entry as field 1. Renumbering either
                        // field would make previously encoded data decode into the wrong property.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "group_name",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "groupName",
                                value = RemoveUserFromGroupRequestProto::groupName,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            )
                                                        )
                                                    )
                                            )
                                    )
                            )
                        )
                    }
            )
    }
}
