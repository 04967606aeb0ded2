/*
 * Defines a protobuf message with two optional fields, a boolean numbered 1 and a string numbered
 * 2, plus a map of unrecognized fields read from the wire. The companion's descriptor tells pbandk
 * how to encode, decode and map each field to JSON, while decoding and merging are handed off to
 * helper functions in the companion file. Both fields track presence, so null means "not set"
 * rather than false or empty.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class Sxen123ExampleExperimentArmProto(
    public val testBool: Boolean? = null,
    public val testString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging delegates to protoMergeImpl, where fields set on other take precedence over this
     * instance's values.
     */
    override operator fun plus(other: Message?): Sxen123ExampleExperimentArmProto = protoMergeImpl(other)

    /**
     * Size is computed once on first access and then cached; every property is a val, so the
     * cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Sxen123ExampleExperimentArmProto> {
        /**
         * Shared empty instance with both fields null, created on first use and returned by
         * orDefault for null receivers.
         */
        public val defaultInstance: Sxen123ExampleExperimentArmProto by lazy { Sxen123ExampleExperimentArmProto() }

        override fun decodeWith(u: MessageDecoder): Sxen123ExampleExperimentArmProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Sxen123ExampleExperimentArmProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.Sxen123ExampleExperimentArmProto",
                messageClass = Sxen123ExampleExperimentArmProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 keeps presence, so an absent value decodes to null instead of false;
                    // its options hold one unknown-field entry that is carried along unchanged.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "test_bool",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "testBool",
                            value = Sxen123ExampleExperimentArmProto::testBool,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                        )
                    )
                    // Field 2 likewise keeps presence, so an absent string stays null instead of
                    // becoming empty.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "test_string",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "testString",
                            value = Sxen123ExampleExperimentArmProto::testString,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                        )
                    )
                }
            )
    }
}
