/*
 * Defines an immutable protobuf request message, built on the pbandk runtime, that holds an
 * optional nested Body with three string fields. Each message class pairs its data with a
 * companion that exposes a shared descriptor, a decoder and a lazily created default instance.
 * Encoding, decoding and merging are driven by the field descriptors, which map field numbers and
 * JSON names onto the Kotlin properties. Body's three fields differ in how they mark whether a
 * value is present.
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
data class OptionalBehaviorPostRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached. This relies on every property
     * being a read-only val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the single descriptor held by the companion, so no per-instance
     * metadata is allocated.
     */
    override val descriptor: MessageDescriptor<OptionalBehaviorPostRequestProto>
        get() {
            return Companion.descriptor
        }

    public companion object : Message.Companion<OptionalBehaviorPostRequestProto> {
        /**
         * The default instance is built on first use with body left null and no unknown fields.
         */
        public val defaultInstance: OptionalBehaviorPostRequestProto by lazy { OptionalBehaviorPostRequestProto() }
        /**
         * Decoding is handed to decodeWithImpl, which builds the message from the descriptor
         * below.
         */
        override fun decodeWith(u: MessageDecoder): OptionalBehaviorPostRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<OptionalBehaviorPostRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.OptionalBehaviorPostRequestProto",
                messageClass = OptionalBehaviorPostRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<OptionalBehaviorPostRequestProto, *>>(1) {
                    // The descriptor is passed as a property reference rather than a value because
                    // this list is built while that descriptor is still being initialised.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            value = OptionalBehaviorPostRequestProto::body,
                            jsonName = "body"
                        )
                    )
                }
            )
    }

    /**
     * Body's three string fields are told apart by whether each field records that a value is
     * present and by the options it carries.
     */
    data class Body(
        val requiredOptionalString: String = "",
        val nonOptionalString: String = "",
        val optionalString: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * The size is cached in the same way as the outer message's size, which again depends on
         * Body being immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() {
                return Companion.descriptor
            }

        public companion object : Message.Companion<Body> {
            /**
             * The default Body has both plain strings set to empty strings and optionalString set
             * to null.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.OptionalBehaviorPostRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Body, *>>(3) {
                        // This field has no presence tracking, so an empty string and an unset
                        // field cannot be told apart. Its options carry a field option that this
                        // code stores as an unknown field under key 1052 and passes along without
                        // reading it.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "required_optional_string",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = Body::requiredOptionalString,
                                jsonName = "requiredOptionalString",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(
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
                        // This is a plain string without presence tracking or options, so it
                        // defaults to an empty string.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "non_optional_string",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = Body::nonOptionalString,
                                jsonName = "nonOptionalString"
                            )
                        )
                        // With hasPresence = true, the Kotlin property is nullable. A null value
                        // means the field is absent, while an empty string means it was set to
                        // empty.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "optional_string",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                value = Body::optionalString,
                                jsonName = "optionalString"
                            )
                        )
                    }
                )
        }
    }
}
