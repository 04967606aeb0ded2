/*
 * Defines an immutable pbandk message for a test event with an optional civil date and an optional
 * test message. The companion's descriptor maps both fields to wire numbers 1 and 2 and to their
 * JSON names, and pbandk uses it for encoding, decoding and sizing. Unlike the FIFO variant, it
 * has no partition key.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Test event for EDA on Android
 */
@Export
public data class TestEventForEdaProto(
    public val userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    public val testMessage: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates merging to protoMergeImpl and keeps the concrete return type.
     */
    override operator fun plus(other: Message?): TestEventForEdaProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<TestEventForEdaProto> get() = Companion.descriptor

    /**
     * Cached on first access, then reused for every later read.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TestEventForEdaProto> {
        public override fun decodeWith(u: MessageDecoder): TestEventForEdaProto =
            decodeWithImpl(u)

        public val defaultInstance: TestEventForEdaProto by lazy { TestEventForEdaProto() }

        /**
         * The self-referencing property reference lets each field descriptor name its owner before
         * the descriptor is initialized.
         */
        public override val descriptor: MessageDescriptor<TestEventForEdaProto> = MessageDescriptor("noom_contracts.events.experimental.eda.TestEventForEdaProto", TestEventForEdaProto::class,
            this,
            buildList(2) {
                // Presence tracking keeps a null testMessage distinct from an empty one on the
                // wire.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "test_message", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "testMessage", value = TestEventForEdaProto::testMessage))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "user_civil_date", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto), jsonName = "userCivilDate", value = TestEventForEdaProto::userCivilDate))
            }
        )
    }
}
