/*
 * Defines a protocol buffer request message on the pbandk runtime that carries an access code and
 * an optional nested Body listing question IDs. Each class pairs read-only data fields with a
 * companion that holds a field descriptor table, a decode entry point and a lazily built empty
 * default instance. The descriptor records each field's wire number, proto name, type, property
 * getter and JSON name. A new constructor field therefore also needs a matching descriptor entry.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export

@Export
@Suppress("EnumEntryName", "RedundantVisibilityModifier")
public data class GetPurchaseSurveyAnswersRequestProto(
    public val accessCode: String = "",
    public val body: Body? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message with this one through protoMergeImpl and returns the merged result.
     * The receiver's fields are read-only vals, so this instance itself is never altered.
     */
    public override operator fun plus(other: pbandk.Message?): GetPurchaseSurveyAnswersRequestProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<GetPurchaseSurveyAnswersRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. It cannot go stale because every field
     * is a read-only val.
     */
    public override val protoSize: Int by lazy {
        super.protoSize
    }

    public companion object :
            pbandk.Message.Companion<GetPurchaseSurveyAnswersRequestProto> {
        /**
         * Built with every default: an empty access code, a null body and no unknown fields.
         */
        public val defaultInstance: GetPurchaseSurveyAnswersRequestProto by lazy {
            GetPurchaseSurveyAnswersRequestProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): GetPurchaseSurveyAnswersRequestProto = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags. The body entry points at Body.Companion so
         * nested bytes decode as a Body. Renumbering a field breaks compatibility with data
         * written under the old number.
         */
        public override val descriptor:
                pbandk.MessageDescriptor<GetPurchaseSurveyAnswersRequestProto> =
                pbandk.MessageDescriptor(
                "noom_contracts.growth.surveys.GetPurchaseSurveyAnswersRequestProto",
                GetPurchaseSurveyAnswersRequestProto::class,
                Companion, listOf(pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    value = GetPurchaseSurveyAnswersRequestProto::accessCode,
                    jsonName = "accessCode"
                ), pbandk.FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "body",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(Body.Companion),
                    value = GetPurchaseSurveyAnswersRequestProto::body,
                    jsonName = "body"
                )))
    }

    /**
     * Payload holding the question IDs. An empty list is the default, so a Body with no IDs and no
     * unknown fields equals Body.defaultInstance.
     */
    public data class Body(
        public val questionIds: List<String> = emptyList(),
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?):
                GetPurchaseSurveyAnswersRequestProto.Body = protoMergeImpl(other)

        public override val descriptor:
                pbandk.MessageDescriptor<GetPurchaseSurveyAnswersRequestProto.Body>
            get() = Companion.descriptor

        public override val protoSize: Int by lazy {
            super.protoSize
        }

        public companion object :
                pbandk.Message.Companion<GetPurchaseSurveyAnswersRequestProto.Body> {
            public val defaultInstance: GetPurchaseSurveyAnswersRequestProto.Body by lazy { Body() }

            public override fun decodeWith(u: pbandk.MessageDecoder):
                        GetPurchaseSurveyAnswersRequestProto.Body = decodeWithImpl(u)

            /**
             * question_ids is Body's field 1 and is Repeated over String. Each ID is one
             * occurrence of that field on the wire, and decoding collects them into the list in
             * order.
             */
            public override val descriptor:
                    pbandk.MessageDescriptor<GetPurchaseSurveyAnswersRequestProto.Body> =
                    pbandk.MessageDescriptor(
                    "noom_contracts.growth.surveys.GetPurchaseSurveyAnswersRequestProto.Body",
                    GetPurchaseSurveyAnswersRequestProto.Body::class, Companion,
                    listOf(pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "question_ids",
                        number = 1,
                        type =
                                pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        value = GetPurchaseSurveyAnswersRequestProto.Body::questionIds,
                        jsonName = "questionIds"
                    )))
        }
    }
}
