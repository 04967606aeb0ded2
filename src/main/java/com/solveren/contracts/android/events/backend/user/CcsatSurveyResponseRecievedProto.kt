/*
 * Defines an immutable pbandk protobuf message for a survey response: an access code, a skip flag,
 * a program day, and an optional score and user flag. The companion's descriptor maps each
 * property to its wire number, type and JSON name, and the library reads it to encode the message
 * and work out its size. Merging and decoding are handed to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Score and setByUser are nullable, so an unset value can be told apart from zero or false. The
 * other three fall back to plain defaults, so after decoding an absent access code is the same as
 * an empty one.
 */
@Export
data class CcsatSurveyResponseRecievedProto(
    val ufcAccessCode: String = "",
    val skipped: Boolean = false,
    val dayOfProgram: Int = 0,
    val score: Int? = null,
    val setByUser: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The other message's values win; protoMergeImpl decides how null optional fields and unknown
     * fields are combined.
     */
    override fun plus(other: Message?): CcsatSurveyResponseRecievedProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused, which relies on every constructor property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the single companion descriptor, so every instance reports the same field layout.
     */
    override val descriptor: MessageDescriptor<CcsatSurveyResponseRecievedProto>
        get() = Companion.descriptor

    /**
     * Fields are listed by wire number 1 to 5, which is not the constructor's parameter order.
     * hasPresence on score and set_by_user matches their nullable Kotlin types, so null stands for
     * a field that is absent.
     */
    companion object : Message.Companion<CcsatSurveyResponseRecievedProto> {
        /* ktlint-disable line-spacing no-multi-spaces */
        override val descriptor: MessageDescriptor<CcsatSurveyResponseRecievedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.CcsatSurveyResponseRecievedProto",
                messageClass = CcsatSurveyResponseRecievedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = CcsatSurveyResponseRecievedProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "score",
                        number = 2,
                        type = Type.Primitive.Int32(hasPresence = true),
                        jsonName = "score",
                        value = CcsatSurveyResponseRecievedProto::score
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "set_by_user",
                        number = 3,
                        type = Type.Primitive.Bool(hasPresence = true),
                        jsonName = "setByUser",
                        value = CcsatSurveyResponseRecievedProto::setByUser
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "skipped",
                        number = 4,
                        type = Type.Primitive.Bool(),
                        jsonName = "skipped",
                        value = CcsatSurveyResponseRecievedProto::skipped
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "day_of_program",
                        number = 5,
                        type = Type.Primitive.Int32(),
                        jsonName = "dayOfProgram",
                        value = CcsatSurveyResponseRecievedProto::dayOfProgram
                    )
                )
            )

        /**
         * Holds every field at its default, is built once on first use, and is what orDefault
         * returns in place of null.
         */
        val defaultInstance: CcsatSurveyResponseRecievedProto by lazy { CcsatSurveyResponseRecievedProto() }
        /* ktlint-enable line-spacing no-multi-spaces */

        override fun decodeWith(u: MessageDecoder): CcsatSurveyResponseRecievedProto = decodeWithImpl(u)
    }
}
