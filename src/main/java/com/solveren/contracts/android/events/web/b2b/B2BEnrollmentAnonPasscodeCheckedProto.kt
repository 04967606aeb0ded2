/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one boolean,
 * passcode_correct, as field 1. Encoding, decoding, merging and JSON naming all go through the
 * companion's descriptor, whose single field descriptor links the wire number and names to the
 * Kotlin property.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonPasscodeCheckedProto(
    val passcodeCorrect: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Computed once on first access and then cached, which is sound because the data class is
     * immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with another message is delegated to pbandk's protoMergeImpl, and the result is
     * typed as this message.
     */
    override operator fun plus(other: Message?): B2BEnrollmentAnonPasscodeCheckedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentAnonPasscodeCheckedProto> get() = Companion.descriptor

    companion object : Message.Companion<B2BEnrollmentAnonPasscodeCheckedProto> {
        val defaultInstance: B2BEnrollmentAnonPasscodeCheckedProto by lazy { B2BEnrollmentAnonPasscodeCheckedProto() }

        /**
         * Decoding goes through decodeWithImpl, and the descriptor's field list decides which wire
         * numbers become passcodeCorrect.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonPasscodeCheckedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentAnonPasscodeCheckedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonPasscodeCheckedProto",
                messageClass = B2BEnrollmentAnonPasscodeCheckedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 with Bool type; changing either would stop data encoded under
                    // the current definition from decoding into passcodeCorrect.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "passcode_correct",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "passcodeCorrect",
                            value = B2BEnrollmentAnonPasscodeCheckedProto::passcodeCorrect
                        )
                    )
                }
            )
    }
}
