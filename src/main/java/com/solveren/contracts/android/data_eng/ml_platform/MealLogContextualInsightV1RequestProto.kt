/*
 * Defines a two-level protobuf request message as immutable pbandk data classes: the outer message
 * carries a version string and an optional Body, and Body groups context, meal, model, a list of
 * per-day entries and a local date-time. Each companion holds a MessageDescriptor giving every
 * field's name, wire number, type and JSON name, and pbandk's generic encode, decode, merge and
 * size code works from that descriptor rather than from per-field code. Decoding enters through a
 * companion's decodeWith, and nested fields are decoded by the companions named in their field
 * types. Fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor defaults match protobuf defaults, so a default-constructed instance equals
 * defaultInstance; body is null when field 2 is absent.
 */
@Export
public data class MealLogContextualInsightV1RequestProto(
    public val modelVersion: String = "",
    public val body: Body? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Every field is optional on the wire, so a Body whose fields are all unset is valid and
     * decodes to null message fields and an empty userDays.
     */
    public data class Body(
        public val userContext: UserContextProto? = null,
        public val loggedMeal: MealDataProto? = null,
        public val userModel: UserModelProto? = null,
        public val userDays: List<UserDayProto> = emptyList(),
        public val localUserTime: CivilDateTimeProto? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Caches the size computed by the Message default implementation; this is sound only
         * because the class is immutable. The delegate is declared in the class body rather than
         * the constructor, so it stays out of equals, hashCode and copy, and each copy computes
         * its own size.
         */
        private val protoSizeDelegate = lazy { super.protoSize }

        /**
         * Delegates to protoMergeImpl and returns a new Body, leaving both operands unchanged.
         */
        public override operator fun plus(other: Message?): MealLogContextualInsightV1RequestProto.Body =
            protoMergeImpl(other)

        /**
         * Forwards to the companion, so every Body instance shares a single descriptor object.
         */
        public override val descriptor: MessageDescriptor<MealLogContextualInsightV1RequestProto.Body>
            get() = Companion.descriptor

        public override val protoSize: Int
            get() = protoSizeDelegate.value

        /**
         * Acts as the decoder and descriptor holder that message-typed fields elsewhere reference
         * as Body.Companion.
         */
        public companion object : Message.Companion<MealLogContextualInsightV1RequestProto.Body> {
            /**
             * Built on first access and then reused.
             */
            public val defaultInstance: MealLogContextualInsightV1RequestProto.Body by lazy { Body() }

            /**
             * Reads fields until the decoder's input ends, dispatching on the field numbers listed
             * in the descriptor below.
             */
            public override fun decodeWith(u: MessageDecoder): MealLogContextualInsightV1RequestProto.Body =
                decodeWithImpl(u)

            /**
             * Field numbers and types define the wire format, so changing either breaks
             * compatibility with data already encoded. The this::descriptor reference is not read
             * while the descriptor is being built, which avoids a self-reference during
             * initialization. For user_days, a Repeated type means each list element is written as
             * a separate field-4 entry.
             */
            public override val descriptor: MessageDescriptor<MealLogContextualInsightV1RequestProto.Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.data_eng.ml_platform.MealLogContextualInsightV1RequestProto.Body",
                    messageClass = MealLogContextualInsightV1RequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_context",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                UserContextProto.Companion),
                            jsonName = "userContext",
                            value = MealLogContextualInsightV1RequestProto.Body::userContext
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "logged_meal",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                MealDataProto.Companion),
                            jsonName = "loggedMeal",
                            value = MealLogContextualInsightV1RequestProto.Body::loggedMeal
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_model",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                UserModelProto.Companion),
                            jsonName = "userModel",
                            value = MealLogContextualInsightV1RequestProto.Body::userModel
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_days",
                            number = 4,
                            type =
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion =
                                    UserDayProto.Companion)),
                            jsonName = "userDays",
                            value = MealLogContextualInsightV1RequestProto.Body::userDays
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "local_user_time",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                CivilDateTimeProto.Companion),
                            jsonName = "localUserTime",
                            value = MealLogContextualInsightV1RequestProto.Body::localUserTime
                        )
                    )
                )
        }
    }

    /**
     * Caches the outer message's size for the same reason as in Body: the data class is immutable.
     */
    private val protoSizeDelegate = lazy { super.protoSize }

    /**
     * Returns a new merged message from protoMergeImpl, and neither operand is modified.
     */
    public override operator fun plus(other: Message?): MealLogContextualInsightV1RequestProto =
        protoMergeImpl(other)

    /**
     * Returns the shared companion descriptor, not a per-instance copy.
     */
    public override val descriptor: MessageDescriptor<MealLogContextualInsightV1RequestProto>
        get() = Companion.descriptor

    public override val protoSize: Int
        get() = protoSizeDelegate.value

    /**
     * Supplies decodeWith and the descriptor for the top-level message.
     */
    public companion object : Message.Companion<MealLogContextualInsightV1RequestProto> {
        /**
         * Created lazily on first use, so the companion's initialization does not construct a
         * message.
         */
        public val defaultInstance: MealLogContextualInsightV1RequestProto by lazy {
            MealLogContextualInsightV1RequestProto()
        }

        /**
         * Decodes a top-level message, and the body field's content is handed to Body.Companion.
         */
        public override fun decodeWith(u: MessageDecoder):
            MealLogContextualInsightV1RequestProto = decodeWithImpl(u)

        /**
         * model_version uses field 1 and body uses field 2; the jsonName values give the
         * camel-case keys used in JSON form.
         */
        public override val descriptor: MessageDescriptor<MealLogContextualInsightV1RequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLogContextualInsightV1RequestProto",
                messageClass = MealLogContextualInsightV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "modelVersion",
                        value =
                            MealLogContextualInsightV1RequestProto::modelVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion =
                            MealLogContextualInsightV1RequestProto.Body.Companion),
                        jsonName = "body",
                        value = MealLogContextualInsightV1RequestProto::body
                    )
                )
            )
    }
}
