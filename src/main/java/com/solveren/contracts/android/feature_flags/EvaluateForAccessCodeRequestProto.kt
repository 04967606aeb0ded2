/*
 * Defines an immutable request message that pairs a feature-flag enum key with an access-code
 * string, built on the pbandk protobuf runtime. The companion's descriptor lists both fields with
 * their numbers and JSON names, and pbandk's generic code reads that list to encode, decode and
 * render JSON, so the class holds no wire logic itself. Decoding enters through decodeWith and
 * merging through plus, which delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With no arguments this is the empty message: flag is the enum entry for number 0 and accessCode
 * is empty. unknownFields keeps decoded fields whose numbers the descriptor does not list.
 */
@Export
data class EvaluateForAccessCodeRequestProto(val flag: FeatureFlagKeyProto.Value = FeatureFlagKeyProto.Value.fromValue(0), val accessCode: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()): Message {
    /**
     * Computed by pbandk on first read and then cached, which holds only because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto> { 
        val defaultInstance: com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto by lazy { com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto() }
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto> =
            MessageDescriptor(
                "noom_contracts.feature_flags.EvaluateForAccessCodeRequestProto", 
                com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto::class, 
                com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto, 
                buildList(2) {
                    // Field 1 is an enum sent as a varint, so its tag byte is (1 << 3) | 0 = 8.
                    // The enum companion maps numbers back to Value entries.
                    add(
                        FieldDescriptor(
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto.Companion::descriptor, 
                            "flag",
                            1,
                            FieldDescriptor.Type.Enum(enumCompanion = FeatureFlagKeyProto.Value.Companion),
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto::flag,
                            jsonName = "flag"
                        )
                    )
                    // Field 2 is length-delimited, giving tag (2 << 3) | 2 = 18. JSON uses
                    // accessCode while the proto name keeps the underscore.
                    add(
                        FieldDescriptor(
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto.Companion::descriptor, 
                            "access_code",
                            2,
                            FieldDescriptor.Type.Primitive.String(),
                            com.solveren.contracts.android.feature_flags.EvaluateForAccessCodeRequestProto::accessCode,
                            jsonName = "accessCode"
                        )
                    )
                }
            )
    }
}
