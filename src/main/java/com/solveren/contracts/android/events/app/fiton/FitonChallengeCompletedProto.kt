/*
 * Defines an immutable protobuf message, handled by the pbandk library, that carries an integer
 * challenge id, a challenge name and a hashed access code. The companion's descriptor lists each
 * field's wire number, protobuf type and JSON name, and that descriptor drives encoding, decoding
 * and size calculation. Wire fields that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.fiton

import kotlin.collections.emptyMap
import pbandk.Export

@Export
public data class FitonChallengeCompletedProto(
  public val fitonChallengeId: Int = 0,
  public val fitonChallengeName: String = "",
  public val hashedAccessCode: String = "",
  public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Hands merging with another message, which may be null, to protoMergeImpl.
   */
  public override fun plus(other: pbandk.Message?): FitonChallengeCompletedProto =
      protoMergeImpl(other)

  /**
   * Every instance returns the companion's single descriptor instead of building its own.
   */
  public override val descriptor: pbandk.MessageDescriptor<FitonChallengeCompletedProto>
    get() = Companion.descriptor

  /**
   * Computed on first access and then cached, which relies on every property being a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<FitonChallengeCompletedProto> {
    /**
     * All fields hold proto3 defaults (0, empty strings, no unknown fields), so this instance has
     * no field values to write on the wire.
     */
    public val defaultInstance: FitonChallengeCompletedProto by lazy { FitonChallengeCompletedProto()     }

    public override fun decodeWith(u: pbandk.MessageDecoder): FitonChallengeCompletedProto =
        decodeWithImpl(u)

    /**
     * Field numbers 1 to 3 fix the binary layout, so changing one stops existing encoded data from
     * decoding into the right field.
     */
    public override val descriptor:
        pbandk.MessageDescriptor<FitonChallengeCompletedProto> =
        pbandk.MessageDescriptor(
            fullName =
                "noom_contracts.events.app.fiton.FitonChallengeCompletedProto",
            messageClass = FitonChallengeCompletedProto::class, messageCompanion =
                this, fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto.Companion::descriptor,
                    name = "fiton_challenge_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "fitonChallengeId",
                    value = FitonChallengeCompletedProto::fitonChallengeId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto.Companion::descriptor,
                    name = "fiton_challenge_name",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "fitonChallengeName",
                    value = FitonChallengeCompletedProto::fitonChallengeName
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto.Companion::descriptor,
                    name = "hashed_access_code",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "hashedAccessCode",
                    value = FitonChallengeCompletedProto::hashedAccessCode
                )
            )
        )
  }
}
