/*
 * Declares an immutable weight measurement message whose companion supplies the default instance,
 * the decoding entry point and a descriptor. The descriptor lists the four wire fields by number,
 * name, JSON name, type and property getter. Merging through plus and decoding are delegated to
 * protoMergeImpl and decodeWithImpl. The descriptor ties each protobuf field number to its
 * constructor property, so the two must change together.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so WeightDataProto() with no arguments is the empty message used
 * as defaultInstance; loggedInSignupFlow is nullable, so an unset flag stays null rather than
 * reading as false.
 */
@Export
data class WeightDataProto(
    @Deprecated(message = "Field marked deprecated in noom_contracts/tools/measurements/weight_data.proto")
    val measurementCivilDateTime: CivilDateTimeProto? = null,
    val measurementCivilDate: CivilDateProto? = null,
    val weightInKg: Float = 0.0f,
    val loggedInSignupFlow: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WeightDataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WeightDataProto>
        get() = WeightDataProto.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<WeightDataProto> {
        val defaultInstance: WeightDataProto by lazy { WeightDataProto() }

        override fun decodeWith(u: MessageDecoder): WeightDataProto = decodeWithImpl(u)

        /**
         * Fields are listed in number order 1 to 4, which differs from constructor order: field 4,
         * the civil date, is the second property, so field numbers follow this list, not property
         * position.
         */
        override val descriptor: MessageDescriptor<WeightDataProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.WeightDataProto",
            messageClass = WeightDataProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Field 1 is flagged deprecated both here in its options and by the annotation on
                // the property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_civil_date_time",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "measurementCivilDateTime",
                        options = FieldOptions(
                            deprecated = true
                        ),
                        value = WeightDataProto::measurementCivilDateTime
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_in_kg",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "weightInKg",
                        value = WeightDataProto::weightInKg
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "logged_in_signup_flow",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "loggedInSignupFlow",
                        value = WeightDataProto::loggedInSignupFlow
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "measurement_civil_date",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "measurementCivilDate",
                        value = WeightDataProto::measurementCivilDate
                    )
                )
            }
        )
    }
}
