/*
 * Defines a protobuf message that pairs an access code with an optional request body, built on the
 * pbandk runtime. The companion's descriptor lists both fields by number and JSON name, and pbandk
 * uses it to encode, decode and merge instances. Decoding and merging are handed to helper
 * functions.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.WinYourWeekV1RequestProto
import pbandk.Export

@Export
data class WinYourWeekRequestGeneratedProto(
    val accessCode: String = "",
    val winYourWeekV1RequestBody: WinYourWeekV1RequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is returned as this message type.
     */
    override operator fun plus(other: pbandk.Message?): WinYourWeekRequestGeneratedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WinYourWeekRequestGeneratedProto> get() = Companion.descriptor

    /**
     * The size is computed once per instance, on first access, and then reused; reuse holds
     * because every constructor field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<WinYourWeekRequestGeneratedProto> {
        /**
         * Built lazily once: an empty access code, a null body and no unknown fields.
         */
        val defaultInstance by lazy { WinYourWeekRequestGeneratedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = WinYourWeekRequestGeneratedProto.decodeWithImpl(u)

        /**
         * Field 1 has no presence, so an empty access code counts as unset. Field 2 is a nested
         * message read through the Body companion.
         */
        override val descriptor: pbandk.MessageDescriptor<WinYourWeekRequestGeneratedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.WinYourWeekRequestGeneratedProto",
                messageClass = WinYourWeekRequestGeneratedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = WinYourWeekRequestGeneratedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "win_your_week_v1_request_body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = WinYourWeekV1RequestProto.Body.Companion
                        ),
                        jsonName = "winYourWeekV1RequestBody",
                        value = WinYourWeekRequestGeneratedProto::winYourWeekV1RequestBody
                    )
                )
            )

    }
}
