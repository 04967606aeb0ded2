/*
 * Describes the request message for initializing a free user, as pbandk protobuf messages with
 * descriptors that drive encoding, decoding, merging and size. The top-level message holds an
 * access code and an optional Body. Body carries course packs, a goal payload string, experiment
 * variations and a weight-info oneof with two cases. Each message's companion builds a
 * MessageDescriptor whose field entries pair a proto name and number with a property getter. The
 * generic pbandk implementations read those entries to serialize and parse each message.
 */
package com.solveren.contracts.android.backend.enrollment.free

import pbandk.Export

@Export
public data class InitializeFreeUserRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, which combines the two messages field by field using the
     * descriptor below and returns a new instance rather than mutating this one.
     */
    override operator fun plus(other: pbandk.Message?): InitializeFreeUserRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached for this instance. Because every property
     * is a val, copy() yields a new instance with its own uncomputed cache.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    public data class Body(
        val coursePacks: List<com.solveren.contracts.android.backend.program.model.CoursePackProto> = emptyList(),
        val weightLossGoalPayload: String = "",
        val experimentNamesAndVariations: List<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto> = emptyList(),
        val weightInfo: WeightInfo<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        /**
         * Returns the wrapped message only when weightInfo holds the SimpleWeightInfo case, and
         * null otherwise. For example, with weightInfo = WeightInfo.WeightLossGoal(g), this getter
         * is null while weightLossGoal returns g.
         */
        val simpleWeightInfo: com.solveren.contracts.android.backend.enrollment.free.InitializeFreeUserRequestProto.Body.SimpleWeightInfo? get() = (weightInfo as? WeightInfo.SimpleWeightInfo)?.value
        /**
         * The counterpart of simpleWeightInfo: non-null only for the WeightLossGoal case, so at
         * most one of the two getters is non-null at a time.
         */
        val weightLossGoal: com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto? get() = (weightInfo as? WeightInfo.WeightLossGoal)?.value

        data class SimpleWeightInfo(
            val initialWeightInKg: Float = 0f,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            override operator fun plus(other: pbandk.Message?): SimpleWeightInfo = protoMergeImpl(other)
            override val protoSize: Int by lazy { super.protoSize }
            override val descriptor get() = Companion.descriptor

            companion object : pbandk.Message.Companion<SimpleWeightInfo> {
                override val descriptor: pbandk.MessageDescriptor<SimpleWeightInfo> =
                pbandk.MessageDescriptor("noom_contracts.backend.enrollment.free.InitializeFreeUserRequestProto.Body.SimpleWeightInfo", SimpleWeightInfo::class, this, buildList(1) {
                    // Field number 1 is a float whose default is 0f, so an unset weight and a zero
                    // weight cannot be told apart.
                    add(pbandk.FieldDescriptor(this@Companion::descriptor, "initial_weight_in_kg", 1, pbandk.FieldDescriptor.Type.Primitive.Float(), SimpleWeightInfo::initialWeightInKg, false, "initialWeightInKg"))
                })

                override fun decodeWith(u: pbandk.MessageDecoder): SimpleWeightInfo = decodeWithImpl(u)

                /**
                 * A shared instance with every field at its default, created on first access.
                 */
                val defaultInstance: SimpleWeightInfo by lazy { SimpleWeightInfo() }
            }
        }

        /**
         * The oneof container for proto fields 4 and 5. Holding a single WeightInfo value means
         * setting one case replaces the other, instead of both being present.
         */
        sealed class WeightInfo<V>(value: V) : pbandk.Message.OneOf<V>(value) {
            class SimpleWeightInfo(simpleWeightInfo: com.solveren.contracts.android.backend.enrollment.free.InitializeFreeUserRequestProto.Body.SimpleWeightInfo) : WeightInfo<com.solveren.contracts.android.backend.enrollment.free.InitializeFreeUserRequestProto.Body.SimpleWeightInfo>(simpleWeightInfo)
            class WeightLossGoal(weightLossGoal: com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto) : WeightInfo<com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto>(weightLossGoal)
        }

        companion object : pbandk.Message.Companion<Body> {
            override val descriptor: pbandk.MessageDescriptor<Body> =
            pbandk.MessageDescriptor("noom_contracts.backend.enrollment.free.InitializeFreeUserRequestProto.Body", Body::class, this, buildList(5) {
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "course_packs", 1, pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.program.model.CoursePackProto.Companion)), Body::coursePacks, false, "coursePacks"))
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "weight_loss_goal_payload", 2, pbandk.FieldDescriptor.Type.Primitive.String(), Body::weightLossGoalPayload, false, "weightLossGoalPayload"))
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "experiment_names_and_variations", 3, pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto.Companion)), Body::experimentNamesAndVariations, false, "experimentNamesAndVariations"))
                // The true flag marks this field as part of a oneof. Encoding reads it through the
                // simpleWeightInfo getter, which yields null unless that case is active.
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "simple_weight_info", 4, pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.enrollment.free.InitializeFreeUserRequestProto.Body.SimpleWeightInfo.Companion), Body::simpleWeightInfo, true, "simpleWeightInfo"))
                // Field 5 is the second oneof member and is read through the weightLossGoal
                // getter.
                add(pbandk.FieldDescriptor(this@Companion::descriptor, "weight_loss_goal", 5, pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto.Companion), Body::weightLossGoal, true, "weightLossGoal"))
            })

            /**
             * Parsing walks the decoder using this companion's descriptor and builds a Body from
             * the fields it finds.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = decodeWithImpl(u)

            val defaultInstance: Body by lazy { Body() }
        }
    }

    companion object : pbandk.Message.Companion<InitializeFreeUserRequestProto> {
        override val descriptor: pbandk.MessageDescriptor<InitializeFreeUserRequestProto> =
        pbandk.MessageDescriptor("noom_contracts.backend.enrollment.free.InitializeFreeUserRequestProto", InitializeFreeUserRequestProto::class, this, buildList(2) {
            // Field 1 carries field options with an extension entry stored as an unknown field.
            // The pbandk runtime exposes these options through the descriptor but does not
            // interpret them here.
            add(pbandk.FieldDescriptor(this@Companion::descriptor, "access_code", 1, pbandk.FieldDescriptor.Type.Primitive.String(), InitializeFreeUserRequestProto::accessCode, false, "accessCode", pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))))
            // Body is a nullable message field, so a null body is encoded as absent rather than as
            // an empty Body.
            add(pbandk.FieldDescriptor(this@Companion::descriptor, "body", 2, pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.enrollment.free.InitializeFreeUserRequestProto.Body.Companion), InitializeFreeUserRequestProto::body, false, "body"))
        })

        override fun decodeWith(u: pbandk.MessageDecoder): InitializeFreeUserRequestProto = decodeWithImpl(u)

        /**
         * Every property of this instance has its default: an empty access code, a null body and
         * no unknown fields.
         */
        val defaultInstance: InitializeFreeUserRequestProto by lazy { InitializeFreeUserRequestProto() }
    }
}
