/*
 * Defines, with the pbandk library, a protobuf request message whose optional body holds details
 * that identify a participant for an eligibility check. The outer message wraps one nested Body.
 * Body carries a date of birth, several optional strings, and a oneof that holds either an integer
 * partner id or a string upid. Each class's companion builds a MessageDescriptor that ties proto
 * field numbers and JSON names to Kotlin properties, and pbandk's encoding, decoding and size
 * logic reads these descriptors. Decoding enters through a companion's decodeWith, and merging
 * enters through plus.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An immutable data class. A null body means field 1 was absent on the wire. unknownFields keeps
 * decoded fields whose numbers are not in the descriptor, so that re-encoding does not drop them.
 */
@Export
public data class CheckRetriageEligibilityRequestProto(
  public val body: CheckRetriageEligibilityRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new merged instance built by protoMergeImpl. Neither this nor other is modified,
   * because every property is a val.
   */
  override operator fun plus(other: Message?): CheckRetriageEligibilityRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CheckRetriageEligibilityRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached. This is valid only because every property is a val, so
   * the size cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<CheckRetriageEligibilityRequestProto> {
    /**
     * Built on first use, with body null and no unknown fields.
     */
    public val defaultInstance: CheckRetriageEligibilityRequestProto by lazy { CheckRetriageEligibilityRequestProto() }

    /**
     * Hands the decoder to decodeWithImpl, which fills the constructor from the fields this
     * descriptor declares.
     */
    override fun decodeWith(u: MessageDecoder): CheckRetriageEligibilityRequestProto = CheckRetriageEligibilityRequestProto.decodeWithImpl(u)

    /**
     * There is a single field, number 1. Its Message type points at Body's companion, so nested
     * bytes are decoded by Body.decodeWith. this@Companion::descriptor is passed as a property
     * reference because descriptor is still being initialised here; reading its value directly at
     * this point would not yet give the finished descriptor.
     */
    override val descriptor: MessageDescriptor<CheckRetriageEligibilityRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityRequestProto",
            messageClass = CheckRetriageEligibilityRequestProto::class,
            messageCompanion = this,
            fields = listOf(
        FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(
                    messageCompanion = CheckRetriageEligibilityRequestProto.Body
                ),
                jsonName = "body",
                value = CheckRetriageEligibilityRequestProto::body
            )
            )
        )
  }

  /**
   * Constructor order does not follow field numbers. For example, dateOfBirth comes first here but
   * is field 7, so the wire layout is set by the descriptor list below.
   */
  public data class Body(
    public val dateOfBirth: CivilDateProto? = null,
    public val partnerIdentfier: CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier<*>? =
        null,
    public val participantId: String? = null,
    public val email: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val eligibilityId: String? = null,
    public val policyId: String? = null,
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Same merge path as the outer plus, typed to Body.
     */
    override operator fun plus(other: Message?): CheckRetriageEligibilityRequestProto.Body =
        protoMergeImpl(other)

    /**
     * Yields a value only when the oneof holds PartnerId. For example, partnerIdentfier =
     * PartnerId(42) gives partnerId 42 and upid null. The descriptor reads field 1 through this
     * getter.
     */
    public val partnerId: Int?
      get() = (this.partnerIdentfier as? PartnerIdentfier.PartnerId)?.value

    /**
     * The mirror of partnerId for the Upid case. The descriptor reads field 2 through it, so at
     * most one of fields 1 and 2 is non-null at a time.
     */
    public val upid: String?
      get() = (this.partnerIdentfier as? PartnerIdentfier.Upid)?.value

    override val descriptor: MessageDescriptor<CheckRetriageEligibilityRequestProto.Body>
      get() = Companion.descriptor

    /**
     * Cached on first read, like the outer message's size, and for the same reason.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CheckRetriageEligibilityRequestProto.Body> {
      /**
       * Every field is null and the oneof is unset.
       */
      public val defaultInstance: CheckRetriageEligibilityRequestProto.Body by lazy { CheckRetriageEligibilityRequestProto.Body() }

      /**
       * Body's own decoder, which the outer descriptor's Message type reaches when decoding field
       * 1.
       */
      override fun decodeWith(u: MessageDecoder): CheckRetriageEligibilityRequestProto.Body =
          CheckRetriageEligibilityRequestProto.Body.decodeWithImpl(u)

      /**
       * Declares ten fields. Fields 1 and 2 are marked oneofMember and read through the derived
       * getters, so they share the single partnerIdentfier slot. hasPresence = true lets a field
       * be written when it is non-null, even if it holds a default-looking value; for example,
       * PartnerId(0) still encodes field 1. Field 7 is a nested CivilDateProto message.
       */
      override val descriptor: MessageDescriptor<CheckRetriageEligibilityRequestProto.Body> =
          MessageDescriptor(
              fullName =
              "noom_contracts.backend.partner.service.CheckRetriageEligibilityRequestProto.Body",
              messageClass = CheckRetriageEligibilityRequestProto.Body::class,
              messageCompanion = this, fields = listOf(
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "partner_id",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.Int32(
                  hasPresence = true
                      ),
                      oneofMember = true,
                      jsonName = "partnerId",
                      value = CheckRetriageEligibilityRequestProto.Body::partnerId
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "upid",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      oneofMember = true,
                      jsonName = "upid",
                      value = CheckRetriageEligibilityRequestProto.Body::upid
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "participant_id",
                      number = 3,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "participantId",
                      value = CheckRetriageEligibilityRequestProto.Body::participantId
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "email",
                      number = 4,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "email",
                      value = CheckRetriageEligibilityRequestProto.Body::email
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "first_name",
                      number = 5,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "firstName",
                      value = CheckRetriageEligibilityRequestProto.Body::firstName
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "last_name",
                      number = 6,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "lastName",
                      value = CheckRetriageEligibilityRequestProto.Body::lastName
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "date_of_birth",
                      number = 7,
                      type = FieldDescriptor.Type.Message(
                  messageCompanion = CivilDateProto
                      ),
                      jsonName = "dateOfBirth",
                      value = CheckRetriageEligibilityRequestProto.Body::dateOfBirth
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "eligibility_id",
                      number = 8,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "eligibilityId",
                      value = CheckRetriageEligibilityRequestProto.Body::eligibilityId
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "policy_id",
                      number = 9,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "policyId",
                      value = CheckRetriageEligibilityRequestProto.Body::policyId
                  ),
          FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "access_code",
                      number = 10,
                      type = FieldDescriptor.Type.Primitive.String(
                  hasPresence = true
                      ),
                      jsonName = "accessCode",
                      value = CheckRetriageEligibilityRequestProto.Body::accessCode
                  )
          )
      )
    }

    /**
     * A sealed type, so a when over it has exactly two cases. Because the property can hold only
     * one instance at a time, partner_id and upid are mutually exclusive.
     */
    public sealed class PartnerIdentfier<out T>(`value`: T) : Message.OneOf<T>(value) {
      /**
       * Carries the int32 for field 1.
       */
      public class PartnerId(
        `value`: Int = 0
      ) : CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier<Int>(value)

      /**
       * Carries the string for field 2.
       */
      public class Upid(
        `value`: String = ""
      ) : CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier<String>(value)
    }
  }
}
