package com.solveren.contracts.android.backend.license.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field is nullable and declared with presence, so an unset field reads as null rather than
 * "" or false. This keeps "not sent" distinct from an empty string or an explicit false.
 */
@Export
public data class LicenseProto(
  public val issueDateTime: Timestamp? = null,
  public val expirationDateTime: Timestamp? = null,
  public val revocationDateTime: Timestamp? = null,
  public val licenseUuid: String? = null,
  public val claimedByAccessCode: String? = null,
  public val active: Boolean? = null,
  public val revocationReason: String? = null,
  public val revokedBy: String? = null,
  public val productName: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * A null other, or a message of another type, leaves this instance unchanged.
   */
  override operator fun plus(other: Message?): LicenseProto = protoMergeImpl(other)
  /**
   * The size is computed once per instance. All properties are vals, and a merge builds a new
   * instance through copy, so the cached value cannot go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<LicenseProto> {
    /**
     * This is the instance with every field null. orDefault hands it out in place of a null
     * LicenseProto.
     */
    public val defaultInstance: LicenseProto by lazy { LicenseProto() }
    override fun decodeWith(u: MessageDecoder): LicenseProto = LicenseProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<LicenseProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.license.model.LicenseProto",
        messageClass = LicenseProto::class,
        messageCompanion = this,
        fields = buildList(9) {
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "license_uuid",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "licenseUuid",
                  value = LicenseProto::licenseUuid
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "claimed_by_access_code",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "claimedByAccessCode",
                  value = LicenseProto::claimedByAccessCode
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "issue_date_time",
                  number = 3,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "issueDateTime",
                  value = LicenseProto::issueDateTime
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "expiration_date_time",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "expirationDateTime",
                  value = LicenseProto::expirationDateTime
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "active",
                  number = 5,
                  type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                  jsonName = "active",
                  value = LicenseProto::active
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "revocation_reason",
                  number = 6,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "revocationReason",
                  value = LicenseProto::revocationReason
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "revoked_by",
                  number = 7,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "revokedBy",
                  value = LicenseProto::revokedBy
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "revocation_date_time",
                  number = 8,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "revocationDateTime",
                  value = LicenseProto::revocationDateTime
              )
          )
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "product_name",
                  number = 9,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "productName",
                  value = LicenseProto::productName
              )
          )
        }
    )
  }
}

@Export
@JsName("orDefault")
public fun LicenseProto?.orDefault(): LicenseProto = this ?: LicenseProto.defaultInstance

// Messages are merged field by field; set values of the other message win, nested timestamps are merged.
internal fun LicenseProto.protoMergeImpl(plus: Message?): LicenseProto = (plus as? LicenseProto)?.let {
  // When both sides set unknownFields with the same number, the other message's entry replaces
  // this one's, because Map plus keeps the right-hand value.
  it.copy(
      issueDateTime = issueDateTime?.plus(it.issueDateTime) ?: it.issueDateTime,
      expirationDateTime = expirationDateTime?.plus(it.expirationDateTime) ?: it.expirationDateTime,
      revocationDateTime = revocationDateTime?.plus(it.revocationDateTime) ?: it.revocationDateTime,
      licenseUuid = it.licenseUuid ?: licenseUuid,
      claimedByAccessCode = it.claimedByAccessCode ?: claimedByAccessCode,
      active = it.active ?: active,
      revocationReason = it.revocationReason ?: revocationReason,
      revokedBy = it.revokedBy ?: revokedBy,
      productName = it.productName ?: productName,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * A field missing from the input stays null. A repeated scalar field is assigned again, so its
 * last occurrence wins.
 */
internal fun LicenseProto.Companion.decodeWithImpl(u: MessageDecoder): LicenseProto {
  var issueDateTime: Timestamp? = null
  var expirationDateTime: Timestamp? = null
  var revocationDateTime: Timestamp? = null
  var licenseUuid: String? = null
  var claimedByAccessCode: String? = null
  var active: Boolean? = null
  var revocationReason: String? = null
  var revokedBy: String? = null
  var productName: String? = null

  // Each cast relies on the descriptor type for that number. If a descriptor's type changes
  // without the matching cast here, decoding throws ClassCastException.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> licenseUuid = _fieldValue as String
      2 -> claimedByAccessCode = _fieldValue as String
      3 -> issueDateTime = _fieldValue as Timestamp
      4 -> expirationDateTime = _fieldValue as Timestamp
      5 -> active = _fieldValue as Boolean
      6 -> revocationReason = _fieldValue as String
      7 -> revokedBy = _fieldValue as String
      8 -> revocationDateTime = _fieldValue as Timestamp
      9 -> productName = _fieldValue as String
    }
  }

  // Arguments are positional in constructor order, not field-number order. Most of them are
  // String?, so swapping two would still compile and silently mix up the fields.
  return LicenseProto(
      issueDateTime, expirationDateTime, revocationDateTime, licenseUuid, claimedByAccessCode,
      active, revocationReason, revokedBy, productName, unknownFields
  )
}
