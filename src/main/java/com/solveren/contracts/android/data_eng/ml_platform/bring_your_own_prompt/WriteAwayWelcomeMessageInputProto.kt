/*
 * A pbandk protobuf message that carries nine string inputs. Its companion descriptor maps each
 * Kotlin property to a wire field number, a proto name and a JSON name. Decoding through
 * decodeWith, merging through plus, and size computation all rely on that field list. Every string
 * defaults to empty, and unrecognized wire fields are collected in unknownFields. Field numbers 1
 * to 9 identify values on the wire, so they must not be renumbered or reused.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class, equals, hashCode and copy cover all ten constructor properties, unknownFields
 * included, so two messages that differ only in unknown fields are not equal.
 */
@Export
data class WriteAwayWelcomeMessageInputProto(
    val checkInDayOfWeek: String = "",
    val userFirstName: String = "",
    val coachFirstName: String = "",
    val yourBigPicture: String = "",
    val ultimateWhyV1: String = "",
    val ultimateWhyV2: String = "",
    val ultimateWhyV3: String = "",
    val ultimateWhyV4: String = "",
    val buyflowQuestionText: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and a null other is passed straight through to it.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This stays correct only because
     * every property is a val and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WriteAwayWelcomeMessageInputProto> {
        /**
         * This is built lazily on first use. Every string in it is empty and unknownFields is
         * empty.
         */
        val defaultInstance by lazy { WriteAwayWelcomeMessageInputProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which uses the descriptor's field list to match
         * wire numbers to properties.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayWelcomeMessageInputProto = decodeWithImpl(u)

        /**
         * The descriptor is built eagerly when the companion initializes. Each field passes
         * this@Companion::descriptor as a property reference, so descriptor is read later rather
         * than while it is still being assigned.
         */
        override val descriptor: MessageDescriptor<WriteAwayWelcomeMessageInputProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.bring_your_own_prompt.WriteAwayWelcomeMessageInputProto",
                messageClass = WriteAwayWelcomeMessageInputProto::class,
                messageCompanion = Companion,
                fields = buildList<FieldDescriptor<WriteAwayWelcomeMessageInputProto, *>>(9) {
                    // The proto name uses snake_case and jsonName uses camelCase, so
                    // check_in_day_of_week appears in JSON as checkInDayOfWeek. Number 1 is its
                    // wire tag.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "check_in_day_of_week",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "checkInDayOfWeek",
                            value = WriteAwayWelcomeMessageInputProto::checkInDayOfWeek
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_first_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userFirstName",
                            value = WriteAwayWelcomeMessageInputProto::userFirstName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "coach_first_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "coachFirstName",
                            value = WriteAwayWelcomeMessageInputProto::coachFirstName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "your_big_picture",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "yourBigPicture",
                            value = WriteAwayWelcomeMessageInputProto::yourBigPicture
                        )
                    )
                    // The four ultimate_why variants are separate string fields numbered 5 through
                    // 8, not a repeated field. Each one is encoded and merged on its own.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ultimate_why_v1",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV1",
                            value = WriteAwayWelcomeMessageInputProto::ultimateWhyV1
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ultimate_why_v2",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV2",
                            value = WriteAwayWelcomeMessageInputProto::ultimateWhyV2
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ultimate_why_v3",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV3",
                            value = WriteAwayWelcomeMessageInputProto::ultimateWhyV3
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ultimate_why_v4",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV4",
                            value = WriteAwayWelcomeMessageInputProto::ultimateWhyV4
                        )
                    )
                    // This is the last field, number 9. A new field needs an unused number, a
                    // matching constructor property and another add call here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "buyflow_question_text",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "buyflowQuestionText",
                            value = WriteAwayWelcomeMessageInputProto::buyflowQuestionText
                        )
                    )
                }
            )
    }
}
