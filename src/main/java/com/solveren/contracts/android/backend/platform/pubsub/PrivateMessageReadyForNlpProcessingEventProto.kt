/*
 * Defines an immutable pbandk protobuf message with an optional uuid and an optional locale
 * string. Both are nullable, so an unset field can be told apart from a default value. The
 * companion descriptor lists the two fields by number and JSON name. Decoding, merging and size
 * calculation all run through pbandk using that descriptor, and unknownFields keeps any tags the
 * descriptor does not list.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export

@Export
data class PrivateMessageReadyForNlpProcessingEventProto(
    val uuid: String? = null,
    val locale: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance on first read, since the val properties cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<PrivateMessageReadyForNlpProcessingEventProto> {
        val defaultInstance by lazy { PrivateMessageReadyForNlpProcessingEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = PrivateMessageReadyForNlpProcessingEventProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PrivateMessageReadyForNlpProcessingEventProto> =
            pbandk.MessageDescriptor(
                "noom_contracts.backend.platform.pubsub" + ".PrivateMessageReadyForNlpProcessingEventProto",
                PrivateMessageReadyForNlpProcessingEventProto::class,
                this,
                buildList(2) {
                    // The uuid field carries a field option under extension number 1024. It is
                    // stored as raw unknown-field bytes, which this descriptor passes along
                    // without interpreting.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "uuid",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "uuid",
                            value = PrivateMessageReadyForNlpProcessingEventProto::uuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1024 to pbandk.UnknownField(
                                        1024,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                2,
                                                byteArrayOf(2, 8, 1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // Unlike uuid, locale passes no options argument. Like uuid, it tracks
                    // presence, so null means the field is absent.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "locale",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "locale",
                            value = PrivateMessageReadyForNlpProcessingEventProto::locale
                        )
                    )
                }
            )
    }
}
