/*
 * Defines an immutable protobuf message holding a passcode input method and a flag for whether the
 * passcode was correct. The companion's descriptor lists both fields with their wire numbers,
 * types and JSON names, and pbandk reads it to encode, decode and size instances. decodeWith hands
 * decoding to decodeWithImpl, and plus hands merging to protoMergeImpl. Fields that arrive on the
 * wire but are not in the descriptor are kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.events.web.b2b.B2BEnrollmentEnumsProto.PasscodeInputMethod
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentIdentifiedPasscodeCheckedProto(
    val inputMethod: PasscodeInputMethod = PasscodeInputMethod.fromValue(0),
    val passcodeCorrect: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedPasscodeCheckedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; this holds because every property is a val, so the
     * size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentIdentifiedPasscodeCheckedProto> {
        /**
         * One shared instance with every field at its default, created only when first read.
         */
        val defaultInstance by lazy { B2BEnrollmentIdentifiedPasscodeCheckedProto() }

        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedPasscodeCheckedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedPasscodeCheckedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedPasscodeCheckedProto",
                messageCompanion = this,
                messageClass = B2BEnrollmentIdentifiedPasscodeCheckedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "input_method",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(PasscodeInputMethod),
                        value = B2BEnrollmentIdentifiedPasscodeCheckedProto::inputMethod,
                        jsonName = "inputMethod"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "passcode_correct",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = B2BEnrollmentIdentifiedPasscodeCheckedProto::passcodeCorrect,
                        jsonName = "passcodeCorrect"
                    )
                )
            )
    }
}
