/*
 * Defines an immutable protobuf message for encounter metadata, built on pbandk, and the
 * descriptor that pbandk uses to encode, decode, merge and size it. Each constructor property is
 * tied to a numbered wire field by one FieldDescriptor in the companion's list. Fields 1 to 3 use
 * plain defaults, while fields 4 to 17 are nullable and declared with presence, so null means "not
 * sent". The companion also supplies the decoding entry point and a shared all-defaults instance,
 * and unknownFields holds anything the descriptor does not list.
 */
package com.solveren.contracts.android.healthcare.model.vendor_metadata

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields 1 to 3 cannot tell "unset" from their default: hasDriversLicense = false looks the same
 * as a message that never carried field 2. By contrast, isChargeable = false is a present value
 * distinct from null, and null means the field is not sent.
 */
@Export
@Suppress("DEPRECATION")
public data class MdiEncounterMetadataProto(
  public val referenceCaseId: String = "",
  public val hasDriversLicense: Boolean = false,
  public val hasIntroVideo: Boolean = false,
  public val isChargeable: Boolean? = null,
  public val isSync: Boolean? = null,
  public val isSyncAddress: Boolean? = null,
  public val isAvFlow: Boolean? = null,
  public val hasFullBodyPhotoOnIntake: Boolean? = null,
  public val heightInInches: Int? = null,
  public val weightInPounds: Int? = null,
  public val allergies: String? = null,
  public val medications: String? = null,
  public val medicalConditons: String? = null,
  public val bloodPressure: String? = null,
  public val dosespotSyncStatus: String? = null,
  public val hasLabsOnIntake: Boolean? = null,
  public val voucherId: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Combines this message with another through pbandk's merge helper, which reads the field list
   * in the companion descriptor, so it keeps working as fields are added there.
   */
  override operator fun plus(other: Message?): MdiEncounterMetadataProto = protoMergeImpl(other)

  /**
   * Each instance returns the single descriptor held by the companion, so every instance shares
   * one field table.
   */
  override val descriptor: MessageDescriptor<MdiEncounterMetadataProto>
      get() = Companion.descriptor

  /**
   * The encoded size is computed on first read and then cached for this instance, so repeated
   * encodes do not walk the fields again; the cached number reflects the field values seen at that
   * first read.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Serves as the Message.Companion that pbandk asks for decoding and descriptor lookup;
   * decodeWith and the descriptor must agree on field numbers and types.
   */
  public companion object : Message.Companion<MdiEncounterMetadataProto> {
    /**
     * Holds a message with every property at its constructor default, so fields 1 to 3 are "" or
     * false and fields 4 to 17 are null; it is created only when first used.
     */
    public val defaultInstance: MdiEncounterMetadataProto by lazy { MdiEncounterMetadataProto() }

    /**
     * Builds a message from a decoder by delegating to pbandk's generic decoder. Field numbers
     * missing from the descriptor list are kept in unknownFields rather than dropped.
     */
    override fun decodeWith(u: MessageDecoder): MdiEncounterMetadataProto = decodeWithImpl(u)

    /**
     * fullName is the protobuf package-qualified type name and must match the schema for type URLs
     * and JSON. The list is sized for its 17 entries, which are added in field-number order.
     */
    override val descriptor: MessageDescriptor<MdiEncounterMetadataProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.healthcare.model.vendor_metadata.MdiEncounterMetadataProto",
            messageClass = MdiEncounterMetadataProto::class,
            messageCompanion = this,
            fields =
                buildList(17) {
                  // messageDescriptor is a property reference, not a value, because the descriptor
                  // is still being built while this list is filled; reading it eagerly here would
                  // see an unassigned field.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "reference_case_id",
                          number = 1,
                          type = FieldDescriptor.Type.Primitive.String(),
                          jsonName = "referenceCaseId",
                          value = MdiEncounterMetadataProto::referenceCaseId
                      )
                  )
                  // Bool without presence: false is the default and is treated as unset, so it
                  // cannot be told apart from a missing field.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "has_drivers_license",
                          number = 2,
                          type = FieldDescriptor.Type.Primitive.Bool(),
                          jsonName = "hasDriversLicense",
                          value = MdiEncounterMetadataProto::hasDriversLicense
                      )
                  )
                  // Same rule as field 2: the number, not the name, identifies the field on the
                  // wire, so renumbering would make stored data decode into the wrong property.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "has_intro_video",
                          number = 3,
                          type = FieldDescriptor.Type.Primitive.Bool(),
                          jsonName = "hasIntroVideo",
                          value = MdiEncounterMetadataProto::hasIntroVideo
                      )
                  )
                  // hasPresence = true pairs with the nullable Boolean property, so false is
                  // encoded and only null is omitted.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "is_chargeable",
                          number = 4,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "isChargeable",
                          value = MdiEncounterMetadataProto::isChargeable
                      )
                  )
                  // Presence-tracked like field 4, so decoding a message without field 5 yields
                  // null, not false.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "is_sync",
                          number = 5,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "isSync",
                          value = MdiEncounterMetadataProto::isSync
                      )
                  )
                  // Same presence rule as fields 4 and 5; the name is the snake_case schema name,
                  // while jsonName is the lowerCamel key used in JSON.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "is_sync_address",
                          number = 6,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "isSyncAddress",
                          value = MdiEncounterMetadataProto::isSyncAddress
                      )
                  )
                  // A nullable Boolean with presence, handled the same way as fields 4 to 6.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "is_av_flow",
                          number = 7,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "isAvFlow",
                          value = MdiEncounterMetadataProto::isAvFlow
                      )
                  )
                  // Presence-tracked Bool; its JSON key must match the property name's camel case
                  // exactly for JSON round trips.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "has_full_body_photo_on_intake",
                          number = 8,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "hasFullBodyPhotoOnIntake",
                          value = MdiEncounterMetadataProto::hasFullBodyPhotoOnIntake
                      )
                  )
                  // Int32 with presence: heightInInches = 0 is still encoded, while null leaves
                  // field 9 out entirely.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "height_in_inches",
                          number = 9,
                          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                          jsonName = "heightInInches",
                          value = MdiEncounterMetadataProto::heightInInches
                      )
                  )
                  // Same as field 9; a value of 180 is sent as a varint, and null is not written
                  // at all.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "weight_in_pounds",
                          number = 10,
                          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                          jsonName = "weightInPounds",
                          value = MdiEncounterMetadataProto::weightInPounds
                      )
                  )
                  // String with presence: an empty string is sent as a present, empty field,
                  // unlike null, which leaves it absent.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "allergies",
                          number = 11,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "allergies",
                          value = MdiEncounterMetadataProto::allergies
                      )
                  )
                  // Presence-tracked String, same handling as field 11.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "medications",
                          number = 12,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "medications",
                          value = MdiEncounterMetadataProto::medications
                      )
                  )
                  // name and jsonName are written exactly as the property is spelled; changing one
                  // without the others would break JSON or descriptor lookups.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "medical_conditons",
                          number = 13,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "medicalConditons",
                          value = MdiEncounterMetadataProto::medicalConditons
                      )
                  )
                  // Stored as free text in a presence-tracked String; the code places no format
                  // rule on it.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "blood_pressure",
                          number = 14,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "bloodPressure",
                          value = MdiEncounterMetadataProto::bloodPressure
                      )
                  )
                  // Presence-tracked String, handled like the other optional text fields.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "dosespot_sync_status",
                          number = 15,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "dosespotSyncStatus",
                          value = MdiEncounterMetadataProto::dosespotSyncStatus
                      )
                  )
                  // A presence-tracked Bool, like fields 4 to 8, so false is sent and null is
                  // omitted.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "has_labs_on_intake",
                          number = 16,
                          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                          jsonName = "hasLabsOnIntake",
                          value = MdiEncounterMetadataProto::hasLabsOnIntake
                      )
                  )
                  // The last entry, matching the 17 passed to buildList; a new field needs both a
                  // property and an entry here with an unused number.
                  add(
                      FieldDescriptor(
                          messageDescriptor = this@Companion::descriptor,
                          name = "voucher_id",
                          number = 17,
                          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                          jsonName = "voucherId",
                          value = MdiEncounterMetadataProto::voucherId
                      )
                  )
                }
        )
  }
}
