package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto

/**
 * TestEventForEdaProto is used as a data object used for unit tests
 *
 * @property userCivilDate - the civil date for the user
 * @property testMessage - message to send by the EDA
 */
data class TestEventForEdaProto(
    val userCivilDate: CivilDateProto? = null,
    val testMessage: String? = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TestEventForEdaProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TestEventForEdaProto> get() = Companion.descriptor
    /**
     * Computed once per instance; the message is immutable, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TestEventForEdaProto> {
        /**
         * Shares one instance with testMessage "" and no date; this differs from a decoded empty
         * message, whose testMessage is null.
         */
        public val defaultInstance: TestEventForEdaProto by lazy { TestEventForEdaProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TestEventForEdaProto = TestEventForEdaProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TestEventForEdaProto> by lazy {
            // Capacity matches the two fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<TestEventForEdaProto, *>>(2)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "test_message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "testMessage",
                        value = TestEventForEdaProto::testMessage
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_civil_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "userCivilDate",
                        value = TestEventForEdaProto::userCivilDate
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "TestEventForEdaProto",
                messageClass = TestEventForEdaProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

/**
 * TestEventForEdaFifoProto is used as a data object used for unit tests
 * with the FIFO registry
 *
 * @property userCivilDate - the civil date for the user
 * @property fifoKey - the FIFO key used in registry
 * @property testMessage - message to send by the EDA
 */
data class TestEventForEdaFifoProto(
    val userCivilDate: CivilDateProto? = null,
    val fifoKey: String = "",
    val testMessage: String? = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TestEventForEdaFifoProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TestEventForEdaFifoProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<TestEventForEdaFifoProto> {
        public val defaultInstance: TestEventForEdaFifoProto by lazy { TestEventForEdaFifoProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TestEventForEdaFifoProto = TestEventForEdaFifoProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TestEventForEdaFifoProto> by lazy {
            // Capacity matches the three fields added below.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<TestEventForEdaFifoProto, *>>(3)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "test_message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "testMessage",
                        value = TestEventForEdaFifoProto::testMessage
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_civil_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "userCivilDate",
                        value = TestEventForEdaFifoProto::userCivilDate
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fifo_key",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "fifoKey",
                        value = TestEventForEdaFifoProto::fifoKey
                    )
                )
            }
            pbandk.MessageDescriptor(
                fullName = "TestEventForEdaFifoProto",
                messageClass = TestEventForEdaFifoProto::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}

@pbandk.Export
@pbandk.JsName("orDefaultForTestEventForEdaProto")
public fun TestEventForEdaProto?.orDefault(): TestEventForEdaProto = this ?: TestEventForEdaProto.defaultInstance

internal fun TestEventForEdaProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestEventForEdaProto {
    var userCivilDate: CivilDateProto? = null
    // Starts as null, not the constructor's "", so a decoded message without field 1 keeps
    // testMessage null and distinguishable from an empty string.
    var testMessage: String? = null

    // readMessage returns the fields it did not recognise
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The numbers here must match the descriptor's field numbers, or the value lands in
            // the wrong property.
            1 -> testMessage = value as String
            2 -> userCivilDate = value as CivilDateProto
        }
    }
    // Unrecognised field numbers are kept so they survive re-encoding.
    return TestEventForEdaProto(userCivilDate, testMessage, unknownFields)
}

/**
 * A null or non-matching argument returns this unchanged. Otherwise testMessage from other wins
 * unless it is null. userCivilDate is merged when this side has one, else other's is taken.
 * Unknown fields are combined, with other's entries replacing equal field numbers.
 */
internal fun TestEventForEdaProto.protoMergeImpl(plus: pbandk.Message?): TestEventForEdaProto = (plus as? TestEventForEdaProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(plus.userCivilDate) ?: plus.userCivilDate,
        testMessage = plus.testMessage ?: testMessage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@pbandk.Export
@pbandk.JsName("orDefaultForTestEventForEdaFifoProto")
public fun TestEventForEdaFifoProto?.orDefault(): TestEventForEdaFifoProto = this ?: TestEventForEdaFifoProto.defaultInstance

internal fun TestEventForEdaFifoProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TestEventForEdaFifoProto {
    var userCivilDate: CivilDateProto? = null
    // fifo_key has no presence, so "" stands both for an absent field and for an empty key.
    var fifoKey: String = ""
    var testMessage: String? = null

    // readMessage returns the fields it did not recognise
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> testMessage = value as String
            2 -> userCivilDate = value as CivilDateProto
            3 -> fifoKey = value as String
        }
    }
    // Argument order follows the constructor: date, key, message, then unknown fields.
    return TestEventForEdaFifoProto(userCivilDate, fifoKey, testMessage, unknownFields)
}

/**
 * A null or non-matching argument returns this unchanged. The copy starts from the other message,
 * so fifoKey always comes from other, even when it is empty. testMessage from other wins unless it
 * is null, and userCivilDate merges both dates when this one is set.
 */
internal fun TestEventForEdaFifoProto.protoMergeImpl(plus: pbandk.Message?): TestEventForEdaFifoProto = (plus as? TestEventForEdaFifoProto)?.let {
    it.copy(
        userCivilDate = userCivilDate?.plus(plus.userCivilDate) ?: plus.userCivilDate,
        testMessage = plus.testMessage ?: testMessage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
