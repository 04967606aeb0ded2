/*
 * Models a test event as immutable pbandk protobuf messages: an outer message holding a
 * string-keyed map and a list of Payload messages, plain and presence-tracked strings, and three
 * oneof groups, plus the nested message types those fields use. Each class keeps its data in
 * constructor values and has a companion whose MessageDescriptor ties every field to its proto
 * number, type, presence flag, JSON name and a getter reference. A oneof group is held as one
 * nullable sealed wrapper, and typed getters read each case back by class. Decoding starts at a
 * companion's decodeWith, merging at plus, and the encoded size is computed once per instance on
 * first request.
 */
package com.solveren.contracts.android.events.testing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Fields with a non-null default such as someString have no presence, so empty and unset look the
 * same; the nullable ones such as optionalString and ipAddress record presence through null. Each
 * oneof group is a single nullable wrapper, so at most one case per group can be set.
 */
@Export
public data class TestNoomEventProto(
    val mapType: Map<String, TestNoomEventProto.Payload?> = emptyMap(),
    val listType: List<TestNoomEventProto.Payload> = emptyList(),
    val someString: String = "",
    val primitiveOneof: PrimitiveOneof<*>? = null,
    val nestedMessageOneof: NestedMessageOneof<*>? = null,
    val optionalString: String? = null,
    val emptyMessages: EmptyMessages<*>? = null,
    val ipAddress: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Returns whatever protoMergeImpl builds from this and other; other may be null, and the
     * declared return type keeps chained a + b + c typed as the outer message.
     */
    override operator fun plus(other: Message?): TestNoomEventProto = protoMergeImpl(other)

    /**
     * Every instance hands back the one descriptor held by the companion instead of building its
     * own.
     */
    override val descriptor: MessageDescriptor<TestNoomEventProto>
        get() = Companion.descriptor

    override val protoSize: Int
        get() = protoSizeDelegate.value

    /**
     * The size comes from Message's default protoSize, computed on first read by Kotlin's lazy,
     * which is synchronized by default, and reused for every later read of this instance.
     */
    private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

    /**
     * Each oneof getter casts the wrapper with as?, so it gives null both when the group is unset
     * and when another case is set; for example primitiveOneof = PhoneNumberInt(5) gives
     * phoneNumberInt 5 while both string getters return null.
     */
    val phoneNumberStr: String?
        get() = (primitiveOneof as? PrimitiveOneof.PhoneNumberStr)?.value

    /**
     * Shares the String type with phoneNumberStr; only the wrapper class, MobileNumberStr versus
     * PhoneNumberStr, tells the two cases apart.
     */
    val mobileNumberStr: String?
        get() = (primitiveOneof as? PrimitiveOneof.MobileNumberStr)?.value

    val phoneNumberInt: Int?
        get() = (primitiveOneof as? PrimitiveOneof.PhoneNumberInt)?.value

    /**
     * Null unless nestedMessageOneof holds the NestedMessage wrapper, including when it holds
     * AnotherNestedMessage.
     */
    val nestedMessage: TestNoomEventProto.PayloadOne?
        get() = (nestedMessageOneof as? NestedMessageOneof.NestedMessage)?.value

    val anotherNestedMessage: TestNoomEventProto.PayloadTwo?
        get() = (nestedMessageOneof as? NestedMessageOneof.AnotherNestedMessage)?.value

    /**
     * emptyOne and emptyTwo carry the same EmptyMessage type, so an EmptyTwo(EmptyMessage()) value
     * leaves emptyOne null and emptyTwo non-null even though the payloads are identical.
     */
    val emptyOne: TestNoomEventProto.EmptyMessage?
        get() = (emptyMessages as? EmptyMessages.EmptyOne)?.value

    val emptyTwo: TestNoomEventProto.EmptyMessage?
        get() = (emptyMessages as? EmptyMessages.EmptyTwo)?.value

    /**
     * Acts as the Message.Companion through which the library creates, decodes and describes this
     * type without needing an instance.
     */
    public companion object : Message.Companion<TestNoomEventProto> {
        /**
         * Built on first access with every constructor default: empty map and list, empty
         * someString, and all nullable values and oneofs null.
         */
        public val defaultInstance: TestNoomEventProto by lazy { TestNoomEventProto() }

        /**
         * Decoding entry point: passes the decoder to decodeWithImpl and returns the message it
         * yields.
         */
        override fun decodeWith(u: MessageDecoder): TestNoomEventProto = decodeWithImpl(u)

        /**
         * Each field passes Companion::descriptor as a property reference rather than its value,
         * because descriptor is still being assigned while this list is built and an eager read
         * would see null; buildList(12) sizes the list for the twelve entries added.
         */
        override val descriptor: MessageDescriptor<TestNoomEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.testing.TestNoomEventProto",
            messageClass = TestNoomEventProto::class,
            messageCompanion = this,
            fields = buildList(12) {
                // Map field 1: keys are plain strings without presence and values are Payload
                // messages, matching Map<String, Payload?>; MapTypeEntry below uses the same key
                // and value layout as its fields 1 and 2.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "map_type",
                    number = 1,
                    type = FieldDescriptor.Type.Map<String, TestNoomEventProto.Payload?>(
                        FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        FieldDescriptor.Type.Message(
                            messageCompanion = TestNoomEventProto.Payload.Companion
                        )
                    ),
                    jsonName = "mapType",
                    value = TestNoomEventProto::mapType
                )
                // Repeated field 2: every list element is written as its own Payload message, and
                // an empty list writes nothing.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "list_type",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<TestNoomEventProto.Payload>(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = TestNoomEventProto.Payload.Companion
                        )
                    ),
                    jsonName = "listType",
                    value = TestNoomEventProto::listType
                )
                // Fields 3 to 5 form the primitive oneof; oneofMember ties them to primitiveOneof,
                // and hasPresence = true means a chosen case counts as set even when its value is
                // "" or 0.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "phone_number_str",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    oneofMember = true,
                    jsonName = "phoneNumberStr",
                    value = TestNoomEventProto::phoneNumberStr
                )
                // Same string type as field 3, so on decode only the field number decides whether
                // a value becomes MobileNumberStr or PhoneNumberStr.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "mobile_number_str",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    oneofMember = true,
                    jsonName = "mobileNumberStr",
                    value = TestNoomEventProto::mobileNumberStr
                )
                // Int32 case of the same group: choosing it replaces any string case, since all
                // three share the one primitiveOneof value.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "phone_number_int",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    oneofMember = true,
                    jsonName = "phoneNumberInt",
                    value = TestNoomEventProto::phoneNumberInt
                )
                // Fields 6 and 7 form the nested-message oneof, each case carrying a different
                // message type.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "nested_message",
                    number = 6,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = TestNoomEventProto.PayloadOne.Companion
                    ),
                    oneofMember = true,
                    jsonName = "nestedMessage",
                    value = TestNoomEventProto::nestedMessage
                )
                // PayloadTwo differs from PayloadOne only in score being Int64 rather than Float,
                // so the field number is what keeps the two cases apart.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "another_nested_message",
                    number = 7,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = TestNoomEventProto.PayloadTwo.Companion
                    ),
                    oneofMember = true,
                    jsonName = "anotherNestedMessage",
                    value = TestNoomEventProto::anotherNestedMessage
                )
                // Field 8 is listed before field 9 even though someString comes earlier in the
                // constructor; this list order, not constructor order, is what the descriptor
                // exposes.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "optional_string",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "optionalString",
                    value = TestNoomEventProto::optionalString
                )
                // Without presence, someString = "" is the unset state, so an explicitly empty
                // string cannot be told apart from a missing one.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "some_string",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "someString",
                    value = TestNoomEventProto::someString
                )
                // Fields 10 and 11 form the third oneof and share EmptyMessage as their type; the
                // case chosen is the only information the group holds.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "empty_one",
                    number = 10,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = TestNoomEventProto.EmptyMessage.Companion
                    ),
                    oneofMember = true,
                    jsonName = "emptyOne",
                    value = TestNoomEventProto::emptyOne
                )
                // Distinguished from field 10 only by its number and the EmptyTwo wrapper.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "empty_two",
                    number = 11,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = TestNoomEventProto.EmptyMessage.Companion
                    ),
                    oneofMember = true,
                    jsonName = "emptyTwo",
                    value = TestNoomEventProto::emptyTwo
                )
                // Presence-tracked string outside any oneof, and the only field here with
                // FieldOptions; the option number appears both as the map key and inside
                // UnknownField, so the two must stay equal.
                this += FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "ip_address",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "ipAddress",
                    value = TestNoomEventProto::ipAddress,
                    // Custom field option carried as a raw unknown field
                    options = FieldOptions(
                        unknownFields = mapOf(
                            202502120 to UnknownField(
                                202502120,
                                listOf(
                                    UnknownField.Value(0, byteArrayOf(1))
                                )
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Every field is nullable, so each records whether it was set; updatedAt is the well-known
     * Timestamp message.
     */
    public data class Payload(
        val updatedAt: Timestamp? = null,
        val name: String? = null,
        val score: Float? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same merge entry as the outer message, typed to return a Payload.
         */
        override operator fun plus(other: Message?): Payload = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Payload>
            get() = Companion.descriptor

        override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * Cached the same way as the outer message's size, once per Payload instance.
         */
        private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

        public companion object : Message.Companion<Payload> {
            /**
             * All three fields null, so the default Payload reports none of them as set.
             */
            public val defaultInstance: Payload by lazy { Payload() }

            override fun decodeWith(u: MessageDecoder): Payload = decodeWithImpl(u)

            /**
             * Fields are listed in number order 1 to 3, while the constructor puts updatedAt
             * first.
             */
            override val descriptor: MessageDescriptor<Payload> = MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestNoomEventProto.Payload",
                messageClass = Payload::class,
                messageCompanion = this,
                fields = buildList(3) {
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = Payload::name
                    )
                    // Float with presence: an explicit score of 0.0f stays distinct from null.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "score",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "score",
                        value = Payload::score
                    )
                    // Field 3 nests a Timestamp message, read back through Payload::updatedAt.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "updated_at",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "updatedAt",
                        value = Payload::updatedAt
                    )
                }
            )
        }
    }

    /**
     * Models one map entry as its own message and also implements Map.Entry, so key and value
     * override the entry interface; the default entry maps "" to a null Payload.
     */
    public data class MapTypeEntry(
        override val key: String = "",
        override val `value`: Payload? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, TestNoomEventProto.Payload?> {
        /**
         * Merge entry typed to return a MapTypeEntry.
         */
        override operator fun plus(other: Message?): MapTypeEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MapTypeEntry>
            get() = Companion.descriptor

        override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * Size cached per entry instance on first read.
         */
        private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

        public companion object : Message.Companion<MapTypeEntry> {
            public val defaultInstance: MapTypeEntry by lazy { MapTypeEntry() }

            override fun decodeWith(u: MessageDecoder): MapTypeEntry = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<MapTypeEntry> = MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestNoomEventProto.MapTypeEntry",
                messageClass = MapTypeEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // No presence on the key, matching the outer map's String key type.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "key",
                        value = MapTypeEntry::key
                    )
                    // The value is a Payload message; null stands for an entry with no value.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = TestNoomEventProto.Payload.Companion
                        ),
                        jsonName = "value",
                        value = MapTypeEntry::value
                    )
                }
            )
        }
    }

    /**
     * Non-null defaults mean name "" and score 0.0f read as unset rather than being tracked
     * separately.
     */
    public data class PayloadOne(
        val name: String = "",
        val score: Float = 0.0f,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): PayloadOne = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PayloadOne>
            get() = Companion.descriptor

        override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * Size cached per PayloadOne instance on first read.
         */
        private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

        public companion object : Message.Companion<PayloadOne> {
            public val defaultInstance: PayloadOne by lazy { PayloadOne() }

            override fun decodeWith(u: MessageDecoder): PayloadOne = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PayloadOne> = MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestNoomEventProto.PayloadOne",
                messageClass = PayloadOne::class,
                messageCompanion = this,
                fields = buildList(2) {
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = PayloadOne::name
                    )
                    // Float without presence; 0.0f is the default.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "score",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                        jsonName = "score",
                        value = PayloadOne::score
                    )
                }
            )
        }
    }

    /**
     * Mirrors PayloadOne except that score is a Long, described as Int64 below.
     */
    public data class PayloadTwo(
        val name: String = "",
        val score: Long = 0L,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): PayloadTwo = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PayloadTwo>
            get() = Companion.descriptor

        override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * Size cached per PayloadTwo instance on first read.
         */
        private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

        public companion object : Message.Companion<PayloadTwo> {
            public val defaultInstance: PayloadTwo by lazy { PayloadTwo() }

            override fun decodeWith(u: MessageDecoder): PayloadTwo = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PayloadTwo> = MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestNoomEventProto.PayloadTwo",
                messageClass = PayloadTwo::class,
                messageCompanion = this,
                fields = buildList(2) {
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = PayloadTwo::name
                    )
                    // Int64 without presence; 0L is the default.
                    this += FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "score",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
                        jsonName = "score",
                        value = PayloadTwo::score
                    )
                }
            )
        }
    }

    /**
     * Declares no fields; its only content is unknownFields, which keep any fields read that this
     * type does not describe.
     */
    public data class EmptyMessage(
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): EmptyMessage = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EmptyMessage>
            get() = Companion.descriptor

        override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * With no declared fields, the cached size counts only unknownFields.
         */
        private val protoSizeDelegate: Lazy<Int> = lazy { super<Message>.protoSize }

        public companion object : Message.Companion<EmptyMessage> {
            public val defaultInstance: EmptyMessage by lazy { EmptyMessage() }

            override fun decodeWith(u: MessageDecoder): EmptyMessage = decodeWithImpl(u)

            /**
             * No fields to describe, so buildList(0) adds nothing.
             */
            override val descriptor: MessageDescriptor<EmptyMessage> = MessageDescriptor(
                fullName = "noom_contracts.events.testing.TestNoomEventProto.EmptyMessage",
                messageClass = EmptyMessage::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )
        }
    }

    /**
     * Sealed so a when over the group can be exhaustive; each subclass fixes the value type V as
     * String or Int.
     */
    public sealed class PrimitiveOneof<V>(`value`: V) : Message.OneOf<V>(value) {
        /**
         * The "" default lets PhoneNumberStr() be built with no argument, and the case is still
         * set, unlike a null primitiveOneof.
         */
        public class PhoneNumberStr(
            phoneNumberStr: String = "",
        ) : PrimitiveOneof<String>(value = phoneNumberStr)

        public class MobileNumberStr(
            mobileNumberStr: String = "",
        ) : PrimitiveOneof<String>(value = mobileNumberStr)

        /**
         * Int case defaulting to 0; as with the string cases, choosing it is what marks the group
         * as set.
         */
        public class PhoneNumberInt(
            phoneNumberInt: Int = 0,
        ) : PrimitiveOneof<Int>(value = phoneNumberInt)
    }

    /**
     * Cases wrap PayloadOne or PayloadTwo and have no default, so the caller must pass a message.
     */
    public sealed class NestedMessageOneof<V>(`value`: V) : Message.OneOf<V>(value) {
        public class NestedMessage(
            nestedMessage: TestNoomEventProto.PayloadOne,
        ) : NestedMessageOneof<TestNoomEventProto.PayloadOne>(value = nestedMessage)

        public class AnotherNestedMessage(
            anotherNestedMessage: TestNoomEventProto.PayloadTwo,
        ) : NestedMessageOneof<TestNoomEventProto.PayloadTwo>(value = anotherNestedMessage)
    }

    /**
     * Both cases wrap EmptyMessage, so the subclass is the only thing that tells them apart.
     */
    public sealed class EmptyMessages<V>(`value`: V) : Message.OneOf<V>(value) {
        public class EmptyOne(
            emptyOne: TestNoomEventProto.EmptyMessage,
        ) : EmptyMessages<TestNoomEventProto.EmptyMessage>(value = emptyOne)

        public class EmptyTwo(
            emptyTwo: TestNoomEventProto.EmptyMessage,
        ) : EmptyMessages<TestNoomEventProto.EmptyMessage>(value = emptyTwo)
    }
}
