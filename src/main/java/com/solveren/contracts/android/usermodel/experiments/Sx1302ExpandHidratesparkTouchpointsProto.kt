/*
 * Declares an immutable message with one optional Boolean at field number 1, plus any unknown
 * fields kept from decoding. The companion holds the descriptor listing that field, a lazily built
 * default and decodeWith. Decoding and the + merge are delegated to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data public class Sx1302ExpandHidratesparkTouchpointsProto(
    public val isEligibleForEnrollment: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): Sx1302ExpandHidratesparkTouchpointsProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Sx1302ExpandHidratesparkTouchpointsProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first use and then cached, which relies on every constructor
     * property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Sx1302ExpandHidratesparkTouchpointsProto> {
        override val descriptor: MessageDescriptor<Sx1302ExpandHidratesparkTouchpointsProto> =
            MessageDescriptor(
                "noom_contracts.usermodel.experiments.Sx1302ExpandHidratesparkTouchpointsProto",
                Sx1302ExpandHidratesparkTouchpointsProto::class, Companion,
                buildList(1) {
                    // hasPresence = true lets null mean "never set", so an explicit false is kept
                    // distinct from an unset field.
                    add(
                        FieldDescriptor(
                            Companion::descriptor, "is_eligible_for_enrollment", 1,
                            FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            Sx1302ExpandHidratesparkTouchpointsProto::isEligibleForEnrollment,
                            jsonName = "isEligibleForEnrollment"
                        )
                    )
                }
            )

        /**
         * Built on first access and then shared, so orDefault returns this same instance for every
         * null.
         */
        public val defaultInstance: Sx1302ExpandHidratesparkTouchpointsProto by lazy {
            Sx1302ExpandHidratesparkTouchpointsProto()
        }

        override fun decodeWith(u: MessageDecoder): Sx1302ExpandHidratesparkTouchpointsProto =
            decodeWithImpl(u)
    }
}
