/*
 * Declares a message with two non-null string fields, accessCode as number 1 and message as number
 * 2, and its pbandk companion. Both fields default to the parameter defaults, so a message decoded
 * without them still has non-null values. Merging and decoding go through protoMergeImpl and
 * decodeWithImpl for this type. The descriptor lists both fields in number order, with their proto
 * and JSON names.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TestMessageForGraphqlTriggeredProto(
    public val accessCode: String = "",
    public val message: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("USELESS_CAST")
    override operator fun plus(other: Message?): TestMessageForGraphqlTriggeredProto =
        protoMergeImpl(other)

    /**
     * Cached on first access. This holds because both strings and unknownFields are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<TestMessageForGraphqlTriggeredProto> {
        /**
         * Data-class equality compares unknownFields too, so only a message with no unknown fields
         * equals this instance.
         */
        public val defaultInstance: TestMessageForGraphqlTriggeredProto by lazy {
            TestMessageForGraphqlTriggeredProto()
        }

        override fun decodeWith(u: MessageDecoder): TestMessageForGraphqlTriggeredProto =
            decodeWithImpl(u)

        /**
         * Encoded data depends on the numbers 1 and 2, so changing them would break decoding of
         * messages already written.
         */
        override val descriptor: MessageDescriptor<TestMessageForGraphqlTriggeredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestMessageForGraphqlTriggeredProto",
                messageClass = TestMessageForGraphqlTriggeredProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = TestMessageForGraphqlTriggeredProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = TestMessageForGraphqlTriggeredProto::message
                    )
                )
            )
    }
}
