/*
 * Defines an immutable pbandk message for a FIFO test event that carries an optional civil date,
 * an optional test message and a partition key. The companion's descriptor lists the three fields
 * by wire number and JSON name, and pbandk uses it to encode, decode and size instances. Decoding
 * goes through decodeWith and merging through plus.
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
 * Test event for EDA on Android, FIFO variant carrying a partition key
 */
@Export
public data class TestEventForEdaFifoProto(
    public val userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    public val partitionKey: String = "",
    public val testMessage: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl and returns the concrete type, so callers can keep using the
     * typed properties without a cast.
     */
    override operator fun plus(other: Message?): TestEventForEdaFifoProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<TestEventForEdaFifoProto> get() = Companion.descriptor

    /**
     * Computed on first access, then reused for every later read on this instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TestEventForEdaFifoProto> {
        public override fun decodeWith(u: MessageDecoder): TestEventForEdaFifoProto =
            decodeWithImpl(u)

        public val defaultInstance: TestEventForEdaFifoProto by lazy { TestEventForEdaFifoProto() }

        /**
         * Fields refer back through the property reference this@Companion::descriptor, so they can
         * point at the descriptor while it is still being built.
         */
        public override val descriptor: MessageDescriptor<TestEventForEdaFifoProto> = MessageDescriptor("noom_contracts.events.experimental.eda.TestEventForEdaFifoProto", TestEventForEdaFifoProto::class,
            this,
            buildList(3) {
                // With hasPresence = true, a null testMessage stays distinct from an empty string
                // after a round trip.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "test_message", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "testMessage", value = TestEventForEdaFifoProto::testMessage))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "user_civil_date", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto), jsonName = "userCivilDate", value = TestEventForEdaFifoProto::userCivilDate))
                // Field 3 has no presence, so an unset partition key reads back as the default
                // value. It is listed last because wire numbers, not constructor order, fix the
                // encoding.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "partition_key", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "partitionKey", value = TestEventForEdaFifoProto::partitionKey))
            }
        )
    }
}
