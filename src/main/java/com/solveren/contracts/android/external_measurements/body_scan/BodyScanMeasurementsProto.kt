/*
 * Holds one body scan's results as an immutable protobuf message of twenty-four double-valued
 * measurements, plus any fields it did not recognise, using the pbandk runtime. The companion's
 * descriptor maps each property to its wire number, protobuf name and JSON name. The runtime reads
 * values through those property references when encoding. Decoding enters through decodeWith and
 * merging through plus; both hand off to helper functions and return a fresh instance rather than
 * changing this one. The descriptor is shared by every instance, and the encoded size is cached
 * per instance.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every measurement defaults to 0.0, so a value that was never supplied and a real reading of 0.0
 * look the same here; callers that need to tell them apart must use their own rule. unknownFields
 * is keyed by field number and holds fields found while decoding that the descriptor does not
 * list. Keeping them lets the runtime carry them through a decode-then-encode round trip. Because
 * all properties are val, instances never change after construction, and copy() is the way to
 * build a changed message.
 */
@Export
data class BodyScanMeasurementsProto(
    val neck: Double = 0.0,
    val shoulder: Double = 0.0,
    val upperChest: Double = 0.0,
    val chest: Double = 0.0,
    val lowerChest: Double = 0.0,
    val waist: Double = 0.0,
    val waistNavy: Double = 0.0,
    val stomach: Double = 0.0,
    val hips: Double = 0.0,
    val upperThighLeft: Double = 0.0,
    val upperThighRight: Double = 0.0,
    val thighLeft: Double = 0.0,
    val thighRight: Double = 0.0,
    val lowerThighLeft: Double = 0.0,
    val lowerThighRight: Double = 0.0,
    val calfLeft: Double = 0.0,
    val calfRight: Double = 0.0,
    val ankleLeft: Double = 0.0,
    val ankleRight: Double = 0.0,
    val midArmRight: Double = 0.0,
    val midArmLeft: Double = 0.0,
    val lowerArmRight: Double = 0.0,
    val lowerArmLeft: Double = 0.0,
    val waistToHipRatio: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a new BodyScanMeasurementsProto; neither
     * operand is modified. The parameter is typed as Message? to satisfy the interface, so callers
     * can pass null or a message of another type, and the helper decides how those cases are
     * handled.
     */
    override operator fun plus(other: Message?): BodyScanMeasurementsProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so all instances share one field list instead of
     * each building its own.
     */
    override val descriptor: MessageDescriptor<BodyScanMeasurementsProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused. Caching is valid only because
     * every property is immutable; copy() yields a new object with its own empty cache. As a
     * worked bound, each double field takes eight bytes plus a tag. The tag is one byte for fields
     * 1 to 15 and two bytes for fields 16 to 24, because 16 shifted left by three is 128 and needs
     * a second varint byte. That gives at most 15 × 9 + 9 × 10 = 225 bytes before unknown fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion serves as the Message.Companion, so the runtime can reach decoding and the
     * descriptor from the class alone, without an existing instance.
     */
    companion object : Message.Companion<BodyScanMeasurementsProto> {
        /**
         * Built lazily on first use, with every measurement at 0.0 and no unknown fields.
         */
        val defaultInstance: BodyScanMeasurementsProto by lazy { BodyScanMeasurementsProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the supplied decoder and
         * returns a new instance.
         */
        override fun decodeWith(u: MessageDecoder): BodyScanMeasurementsProto = decodeWithImpl(u)

        /**
         * fullName is the fully qualified protobuf message name and is separate from the Kotlin
         * package; it must match the schema for cross-language exchange to work. Each
         * FieldDescriptor passes this::descriptor as a property reference rather than a value,
         * because descriptor is still being initialised while this list is built. The number
         * values are wire tags. Changing or reusing a number breaks reading of data already
         * encoded, even though the Kotlin constructor order can change freely. The mid and lower
         * arm fields list right before left, unlike the leg fields, and their numbers must stay as
         * they are. name holds the snake_case schema name, while jsonName holds the camelCase key
         * used for JSON encoding.
         */
        override val descriptor: MessageDescriptor<BodyScanMeasurementsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanMeasurementsProto",
                messageClass = BodyScanMeasurementsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "neck",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "neck",
                        value = BodyScanMeasurementsProto::neck
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shoulder",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "shoulder",
                        value = BodyScanMeasurementsProto::shoulder
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upper_chest",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "upperChest",
                        value = BodyScanMeasurementsProto::upperChest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chest",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "chest",
                        value = BodyScanMeasurementsProto::chest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower_chest",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "lowerChest",
                        value = BodyScanMeasurementsProto::lowerChest
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "waist",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "waist",
                        value = BodyScanMeasurementsProto::waist
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "waist_navy",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "waistNavy",
                        value = BodyScanMeasurementsProto::waistNavy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stomach",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "stomach",
                        value = BodyScanMeasurementsProto::stomach
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "hips",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "hips",
                        value = BodyScanMeasurementsProto::hips
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upper_thigh_left",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "upperThighLeft",
                        value = BodyScanMeasurementsProto::upperThighLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upper_thigh_right",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "upperThighRight",
                        value = BodyScanMeasurementsProto::upperThighRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "thigh_left",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "thighLeft",
                        value = BodyScanMeasurementsProto::thighLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "thigh_right",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "thighRight",
                        value = BodyScanMeasurementsProto::thighRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower_thigh_left",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "lowerThighLeft",
                        value = BodyScanMeasurementsProto::lowerThighLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower_thigh_right",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "lowerThighRight",
                        value = BodyScanMeasurementsProto::lowerThighRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calf_left",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "calfLeft",
                        value = BodyScanMeasurementsProto::calfLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "calf_right",
                        number = 17,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "calfRight",
                        value = BodyScanMeasurementsProto::calfRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ankle_left",
                        number = 18,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "ankleLeft",
                        value = BodyScanMeasurementsProto::ankleLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ankle_right",
                        number = 19,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "ankleRight",
                        value = BodyScanMeasurementsProto::ankleRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mid_arm_right",
                        number = 20,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "midArmRight",
                        value = BodyScanMeasurementsProto::midArmRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mid_arm_left",
                        number = 21,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "midArmLeft",
                        value = BodyScanMeasurementsProto::midArmLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower_arm_right",
                        number = 22,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "lowerArmRight",
                        value = BodyScanMeasurementsProto::lowerArmRight
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lower_arm_left",
                        number = 23,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "lowerArmLeft",
                        value = BodyScanMeasurementsProto::lowerArmLeft
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "waist_to_hip_ratio",
                        number = 24,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "waistToHipRatio",
                        value = BodyScanMeasurementsProto::waistToHipRatio
                    )
                )
            )
    }
}
