/*
 * Defines a protobuf request for the pbandk library: an outer message that holds an optional Body,
 * and a Body that carries a person's details and a choice between a numeric partner id and a
 * string upid. Each class pairs an immutable data class with a companion object whose descriptor
 * lists every field's name, number, wire type and JSON name. pbandk's encoders and decoders read
 * those descriptors and reach the values through property references such as Body::partnerId.
 * Decoding starts at a companion's decodeWith, and merging starts at plus.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CheckEligibilityRequestProto(
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Hands merging to protoMergeImpl, which works field by field from the companion descriptor
   * below.
   */
  override fun plus(other: Message?): CheckEligibilityRequestProto = protoMergeImpl(other)

  /**
   * The size is computed by the Message default on first access and then cached. Caching holds
   * only because every constructor property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Every field defaults to null, and null means absent. This matches hasPresence = true in the
   * descriptor, so an empty string or a zero is kept apart from a missing value.
   */
  data class Body(
    val dateOfBirth: CivilDateProto? = null,
    val partnerIdentifier: PartnerIdentifier<*>? = null,
    val participantId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val eligibilityId: String? = null,
    val leadSource: String? = null,
    val policyId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    public override fun plus(other: Message?): Body = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The lambda is called at once, and the safe cast yields null unless the oneof holds a
     * PartnerId. For example, partnerIdentifier = Upid("a1") gives partnerId null and upid "a1".
     * The descriptor reads field 1 through this getter.
     */
    val partnerId: Int?
      get() = {
          partnerIdentifier as? Body.PartnerIdentifier.PartnerId
      }()?.value

    /**
     * This mirrors partnerId: it is non-null only when the oneof holds a Upid, and the descriptor
     * reads field 2 through this getter.
     */
    val upid: String?
      get() = {
          partnerIdentifier as? Body.PartnerIdentifier.Upid
      }()?.value

    /**
     * A single property holds the oneof, so at most one of partner_id and upid can be set. The
     * defaults of 0 and "" apply only when a variant is built without an argument.
     */
    sealed class PartnerIdentifier<V>(
      value: V
    ) : Message.OneOf<V>(value) {
      class PartnerId(
        partnerId: Int = 0
      ) : Body.PartnerIdentifier<Int>(partnerId)

      class Upid(
        upid: String = ""
      ) : Body.PartnerIdentifier<String>(upid)
    }

    companion object : Message.Companion<Body> {
      /**
       * This is built lazily on first use, with every field null.
       */
      val defaultInstance: Body by lazy { Body() }

      /**
       * The field numbers, not the order of the constructor, identify fields on the wire. For
       * example, date_of_birth is number 7 even though it is declared first. Renumbering would
       * break existing encoded data. Marking fields 1 and 2 with oneofMember makes them
       * alternatives.
       */
      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.CheckEligibilityRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "partner_id",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                      jsonName = "partnerId",
                      value = Body::partnerId,
                    oneofMember = true
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "upid",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "upid",
                      value = Body::upid,
                    oneofMember = true
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "participant_id",
                      number = 3,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "participantId",
                      value = Body::participantId
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "email",
                      number = 4,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "email",
                      value = Body::email
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "first_name",
                      number = 5,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "firstName",
                      value = Body::firstName
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "last_name",
                      number = 6,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "lastName",
                      value = Body::lastName
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "date_of_birth",
                      number = 7,
                      type = FieldDescriptor.Type.Message(CivilDateProto),
                      jsonName = "dateOfBirth",
                      value = Body::dateOfBirth
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "eligibility_id",
                      number = 8,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "eligibilityId",
                      value = Body::eligibilityId
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "lead_source",
                      number = 9,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "leadSource",
                      value = Body::leadSource
                  ),
                  FieldDescriptor(
                    messageDescriptor = Body.Companion::descriptor,
                    name = "policy_id",
                      number = 10,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "policyId",
                      value = Body::policyId
                  )
              )
          )

      /**
       * This entry point for parsing a Body delegates to decodeWithImpl, which fills fields by
       * number using the descriptor.
       */
      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
    }
  }

  companion object : Message.Companion<CheckEligibilityRequestProto> {
    /**
     * This is built lazily, with body null.
     */
    val defaultInstance: CheckEligibilityRequestProto by lazy { CheckEligibilityRequestProto() }

    /**
     * The outer message has one field, body, at number 1, typed as the Body message. Its
     * descriptor sends nested decoding to Body's companion.
     */
    override val descriptor: MessageDescriptor<CheckEligibilityRequestProto> =
        MessageDescriptor(
          fullName = "noom_contracts.backend.partner.service.CheckEligibilityRequestProto",
            messageClass = CheckEligibilityRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                  messageDescriptor = CheckEligibilityRequestProto.Companion::descriptor,
                  name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(CheckEligibilityRequestProto.Body),
                    jsonName = "body",
                    value = CheckEligibilityRequestProto::body
                )
            )
        )

    /**
     * This entry point for parsing the whole request decodes the nested body through the Body
     * companion named in the descriptor.
     */
    override fun decodeWith(u: MessageDecoder): CheckEligibilityRequestProto =
        CheckEligibilityRequestProto.decodeWithImpl(u)
  }
}
