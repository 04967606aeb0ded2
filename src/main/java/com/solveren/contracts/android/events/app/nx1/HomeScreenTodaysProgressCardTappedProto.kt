/*
 * Defines a pbandk protobuf message for a tap on a home screen card. It carries a tool enum, a
 * list of tool feature strings, and two oneofs with a single case each: a body scan state enum and
 * a nested body scan attributes message. The companion's descriptor lists the four fields by
 * number and ties each one to a property. The oneof getters unwrap the sealed wrappers, so the
 * descriptor reads a nullable value per field, with null meaning the case is unset. The nested
 * enum maps wire ints to singleton objects and keeps unknown ints as UNRECOGNIZED instead of
 * failing.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults give the empty message: tool from wire value 0, no features, and both oneofs null.
 * As a data class, equals compares all five properties, unknownFields included, so two messages
 * that differ only in unread fields are not equal.
 */
@Export
public data class HomeScreenTodaysProgressCardTappedProto(
    public val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
    public val toolFeatures: List<String> = emptyList(),
    public val toolstate: Toolstate<*>? = null,
    public val userattributes: Userattributes<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The property holds one wrapper, so the oneof carries at most one case at a time.
     */
    public sealed class Toolstate<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The default argument, fromValue(0), resolves to BODY_SCAN_STATE_UNKNOWN, so a wrapper
         * built without an argument still marks the oneof as set.
         */
        public class BodyScanToolState(
            bodyScanToolState: HomeScreenTodaysProgressCardTappedProto.BodyScanToolState =
                HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.fromValue(0),
        ) : Toolstate<HomeScreenTodaysProgressCardTappedProto.BodyScanToolState>(bodyScanToolState)
    }

    // Value of the toolstate oneof when it holds a body scan tool state, otherwise null
    public val bodyScanToolState: BodyScanToolState?
        get() = (toolstate as? Toolstate.BodyScanToolState)?.value

    /**
     * Follows the same pattern for the userattributes oneof, but this constructor has no default,
     * so a BodyScanAttributes must always be supplied.
     */
    public sealed class Userattributes<V>(value: V) : Message.OneOf<V>(value) {
        public class BodyScanUserAttributes(
            bodyScanUserAttributes: BodyScanAttributes,
        ) : Userattributes<BodyScanAttributes>(bodyScanUserAttributes)
    }

    // Value of the userattributes oneof when it holds body scan attributes, otherwise null
    public val bodyScanUserAttributes: BodyScanAttributes?
        get() = (userattributes as? Userattributes.BodyScanUserAttributes)?.value

    /**
     * Merges through protoMergeImpl with other as the added side, and returns the concrete type so
     * callers need no cast.
     */
    public override operator fun plus(other: Message?): HomeScreenTodaysProgressCardTappedProto =
        protoMergeImpl(plus = other)

    /**
     * Forwards to the companion's descriptor, so every instance shares one field table.
     */
    public override val descriptor: MessageDescriptor<HomeScreenTodaysProgressCardTappedProto> get() = HomeScreenTodaysProgressCardTappedProto.descriptor

    /**
     * Computed on first access and then cached, which relies on every property being a read-only
     * val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<HomeScreenTodaysProgressCardTappedProto> {
        /**
         * Built lazily with all fields unset; it equals HomeScreenTodaysProgressCardTappedProto().
         */
        public val defaultInstance: HomeScreenTodaysProgressCardTappedProto by
                lazy { HomeScreenTodaysProgressCardTappedProto() }

        /**
         * The decoding entry point, which delegates to decodeWithImpl with the decoder u.
         */
        public override fun decodeWith(u: MessageDecoder): HomeScreenTodaysProgressCardTappedProto =
            HomeScreenTodaysProgressCardTappedProto.decodeWithImpl(u)

        /**
         * The field table is in field-number order. buildList(4) only presizes the list. fullName
         * must match the schema's package and message name.
         */
        public override val descriptor: MessageDescriptor<HomeScreenTodaysProgressCardTappedProto> =
            MessageDescriptor(
                    fullName =
                        "noom_contracts.events.app.nx1.HomeScreenTodaysProgressCardTappedProto",
                    messageClass = HomeScreenTodaysProgressCardTappedProto::class,
                    messageCompanion = this,
                    fields =
                        buildList(4) {
                            // Field 1 is a plain enum without hasPresence, so wire value 0 is both
                            // the default and the unset state.
                            add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "tool",
                                        number = 1,
                                        type =
                                            FieldDescriptor.Type.Enum(
                                                enumCompanion = NX1EnumsProto.Tool.Companion,
                                            ),
                                        jsonName = "tool",
                                        value = HomeScreenTodaysProgressCardTappedProto::tool,
                                    )
                            )
                            // Field 2 reads through the bodyScanToolState getter. With hasPresence
                            // and oneofMember set, an explicitly set 0 (BODY_SCAN_STATE_UNKNOWN)
                            // can be told apart from an unset oneof, which reads as null.
                            add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "body_scan_tool_state",
                                        number = 2,
                                        type =
                                            FieldDescriptor.Type.Enum(
                                                enumCompanion = BodyScanToolState.Companion,
                                                hasPresence = true,
                                            ),
                                        oneofMember = true,
                                        jsonName = "bodyScanToolState",
                                        value = HomeScreenTodaysProgressCardTappedProto::bodyScanToolState,
                                    )
                            )
                            // Field 3 reads through bodyScanUserAttributes, which is null unless
                            // the userattributes oneof holds that case.
                            add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "body_scan_user_attributes",
                                        number = 3,
                                        type =
                                            FieldDescriptor.Type.Message(
                                                messageCompanion = BodyScanAttributes.Companion,
                                            ),
                                        oneofMember = true,
                                        jsonName = "bodyScanUserAttributes",
                                        value = HomeScreenTodaysProgressCardTappedProto::bodyScanUserAttributes,
                                    )
                            )
                            // Field 4 comes last here even though it is declared second in the
                            // constructor, because this list follows field numbers, not property
                            // order.
                            add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "tool_features",
                                        number = 4,
                                        type =
                                            FieldDescriptor.Type.Repeated(valueType =
                                                FieldDescriptor.Type.Primitive.String()
                                            ),
                                        jsonName = "toolFeatures",
                                        value = HomeScreenTodaysProgressCardTappedProto::toolFeatures,
                                    )
                            )
                        },
                )
    }

    /**
     * Each enum value keeps its int and an optional name. equals and hashCode use only the int, so
     * UNRECOGNIZED(2) equals BODY_SCAN_PROCESSING in either direction.
     */
    public sealed class BodyScanToolState(
        public override val value: Int,
        public override val name: String? = null,
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is BodyScanToolState &&
                other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * A value with a null name prints as UNRECOGNIZED; for example, fromValue(9) prints
         * HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.UNRECOGNIZED(value=9).
         */
        public override fun toString(): String =
            "HomeScreenTodaysProgressCardTappedProto.BodyScanToolState.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<BodyScanToolState> {
            /**
             * The list is lazy so the singleton objects are referenced only when first needed.
             * fromValue and fromName both return the first match in this order.
             */
            public val values: List<BodyScanToolState> by lazy { listOf(BODY_SCAN_STATE_UNKNOWN,
                    BODY_SCAN_START, BODY_SCAN_PROCESSING, BODY_SCAN_FAILED,
                    BODY_SCAN_HEALTH_REPORT_GENERATED, BODY_SCAN_HEALTH_REPORT_COMPLETED) }

            /**
             * An unknown int never throws. For example, fromValue(7) finds no match and returns a
             * new UNRECOGNIZED(7) that keeps the number.
             */
            public override fun fromValue(`value`: Int): BodyScanToolState = values.firstOrNull { it.value ==
                     value } ?: BodyScanToolState.UNRECOGNIZED(value)

            /**
             * An unknown name throws IllegalArgumentException. UNRECOGNIZED has a null name and is
             * not in values, so fromName never returns it.
             */
            public override fun fromName(name: String): BodyScanToolState = values.firstOrNull { it.name ==
                     name } ?: throw IllegalArgumentException("No BodyScanToolState with name: ${name}")
        }

        /**
         * A new instance is created on each call, so compare values with equals, which checks the
         * int, rather than by identity.
         */
        public class UNRECOGNIZED(
            value: Int,
        ) : BodyScanToolState(value)

        /**
         * Wire values 0 through 5 are fixed by the schema. Renumbering them would change how
         * already encoded events decode.
         */
        public object BODY_SCAN_STATE_UNKNOWN : BodyScanToolState(0, "BODY_SCAN_STATE_UNKNOWN")

        public object BODY_SCAN_START : BodyScanToolState(1, "BODY_SCAN_START")

        public object BODY_SCAN_PROCESSING : BodyScanToolState(2, "BODY_SCAN_PROCESSING")

        public object BODY_SCAN_FAILED : BodyScanToolState(3, "BODY_SCAN_FAILED")

        public object BODY_SCAN_HEALTH_REPORT_GENERATED : BodyScanToolState(4,
                "BODY_SCAN_HEALTH_REPORT_GENERATED")

        public object BODY_SCAN_HEALTH_REPORT_COMPLETED : BodyScanToolState(5,
                "BODY_SCAN_HEALTH_REPORT_COMPLETED")
    }

    /**
     * A nested message with one int32 field. scanCount 0 is the default and cannot be told apart
     * from an explicit 0, since the field has no presence flag.
     */
    public data class BodyScanAttributes(
        public val scanCount: Int = 0,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges the same way as the outer message, through protoMergeImpl, and returns the
         * concrete type.
         */
        public override operator fun plus(other: Message?): BodyScanAttributes =
            protoMergeImpl(plus = other)

        public override val descriptor: MessageDescriptor<BodyScanAttributes> get() = BodyScanAttributes.descriptor

        /**
         * Cached on first access, like the outer message's size.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<BodyScanAttributes> {
            public val defaultInstance: BodyScanAttributes by lazy { BodyScanAttributes() }

            public override fun decodeWith(u: MessageDecoder): BodyScanAttributes =
                BodyScanAttributes.decodeWithImpl(u)

            /**
             * The full name nests under the outer message's name, matching where this class is
             * declared.
             */
            public override val descriptor: MessageDescriptor<BodyScanAttributes> =
                MessageDescriptor(
                        fullName =
                            "noom_contracts.events.app.nx1.HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes",
                        messageClass = BodyScanAttributes::class,
                        messageCompanion = this,
                        fields =
                            buildList(1) {
                                // The only field, number 1, is read from scanCount as a plain
                                // int32.
                                add(
                                    FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "scan_count",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.Int32(),
                                            jsonName = "scanCount",
                                            value = BodyScanAttributes::scanCount,
                                        )
                                )
                            },
                    )
        }
    }
}
