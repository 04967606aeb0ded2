/*
 * Models a protocol buffer request that holds two access-code strings and an optional nested body
 * message carrying a flag and a note. Each message class keeps its data in immutable properties,
 * and its companion holds a descriptor that maps every property to its wire field number, type and
 * JSON name. Encoding, decoding, merging and size are driven by that descriptor through pbandk.
 * The nested body has its own descriptor, which the outer descriptor's third field references.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Strings default to empty and body to null, in line with the presence settings below, so a
 * default instance writes no known fields. unknownFields keeps fields that decoding did not
 * recognize, so they can be written out again.
 */
@Export
@Suppress("UNCHECKED_CAST")
data class SetUserCoachRequestProto(
    val accessCode: String = "",
    val coachAccessCode: String = "",
    val body: SetUserCoachRequestProto.SetUserCoachBody? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl, which works from this message's
     * descriptor.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This holds because every property is a
     * val, so an instance can never change size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    companion object : Message.Companion<SetUserCoachRequestProto> {
        val defaultInstance by lazy { SetUserCoachRequestProto() }
        override fun decodeWith(u: MessageDecoder) = SetUserCoachRequestProto.decodeWithImpl(u)

        /**
         * Each field points back through the reference this::descriptor rather than the value,
         * because the descriptor is still being built when this list is created. The field numbers
         * identify fields on the wire, so renumbering would break decoding of messages from peers
         * that use the old numbers. With hasPresence false, an empty accessCode is not written, so
         * a reader cannot tell an empty code from an absent one.
         */
        override val descriptor: MessageDescriptor<SetUserCoachRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.SetUserCoachRequestProto",
                messageClass = SetUserCoachRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        value = SetUserCoachRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "coachAccessCode",
                        value = SetUserCoachRequestProto::coachAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 3,
                        type = FieldDescriptor.Type.Message(SetUserCoachRequestProto.SetUserCoachBody),
                        jsonName = "body",
                        value = SetUserCoachRequestProto::body
                    )
                )
            )
    }
    /**
     * Both fields track presence, so null means the field was not sent, while false or an empty
     * string is sent explicitly. For example, upgradeFromGuide = false is still written as field
     * 2.
     */
    @Suppress("UNCHECKED_CAST")
    data class SetUserCoachBody(
        val upgradeFromGuide: Boolean? = null,
        val note: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        
        companion object : Message.Companion<SetUserCoachBody> {
            val defaultInstance by lazy { SetUserCoachBody() }
            override fun decodeWith(u: MessageDecoder) = SetUserCoachBody.decodeWithImpl(u)

            /**
             * This message uses only field numbers 2 and 3. A decoded field with any other number,
             * such as 1, goes into unknownFields rather than into a property.
             */
            override val descriptor: MessageDescriptor<SetUserCoachBody> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.SetUserCoachRequestProto.SetUserCoachBody",
                    messageClass = SetUserCoachBody::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upgrade_from_guide",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(
                                hasPresence = true
                            ),
                            jsonName = "upgradeFromGuide",
                            value = SetUserCoachBody::upgradeFromGuide
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "note",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "note",
                            value = SetUserCoachBody::note
                        )
                    )
                )
        }
    }
}
