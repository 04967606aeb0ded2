/*
 * Declares the message with one optional string field, number 1, and the companion that pbandk
 * uses to build, decode and describe it. plus and decodeWith pass the work to protoMergeImpl and
 * decodeWithImpl. The descriptor ties field 1 to testMessage and to its JSON name.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TestMessageForEdaTriggeredProto(
    public val testMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("USELESS_CAST")
    override operator fun plus(other: Message?): TestMessageForEdaTriggeredProto =
        protoMergeImpl(other)

    /**
     * The size is computed on first read and then reused, because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<TestMessageForEdaTriggeredProto> {
        /**
         * Built on first use, so every orDefault call on null returns this one instance, with
         * testMessage null.
         */
        public val defaultInstance: TestMessageForEdaTriggeredProto by lazy {
            TestMessageForEdaTriggeredProto()
        }

        override fun decodeWith(u: MessageDecoder): TestMessageForEdaTriggeredProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TestMessageForEdaTriggeredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestMessageForEdaTriggeredProto",
                messageClass = TestMessageForEdaTriggeredProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "test_message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "testMessage",
                        value = TestMessageForEdaTriggeredProto::testMessage
                    )
                )
            )
    }
}
