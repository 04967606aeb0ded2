/*
 * Defines a protobuf message, used with the pbandk library, that reports the total step count for
 * one user on one civil date, along with an optional last-updated timestamp and attribution data.
 * The companion's descriptor maps each Kotlin property to its protobuf field number, type and JSON
 * name. Encoding, decoding, merging and size calculation all work from that field table.
 */
package com.solveren.contracts.android.events.experimental.eda

import pbandk.Export

/**
 * Represents a change in step count of a single user
 *
 * @property [accessCode] the access code of the user
 *
 * @property [userCivilDate] the date that is being referred to when interpreting [stepCount]
 *
 * @property [stepCount] the total number of steps during the provided [userCivilDate].
 */
@Export
data class DailyStepCountUpdatedEventProto(
  val accessCode: String = "",
  val userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
  val stepCount: Int = 0,
  val timeLastUpdated: pbandk.wkt.Timestamp? = null,
  val attributionData: com.solveren.contracts.android.backend.user_logging.AttributionDataProto? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging is handed to protoMergeImpl. Because every property is read-only, the result is a new
   * DailyStepCountUpdatedEventProto and this instance is left unchanged.
   */
  override operator fun plus(other: pbandk.Message?): DailyStepCountUpdatedEventProto = protoMergeImpl(other)
  /**
   * Each instance returns the companion's single descriptor, so all instances share one field
   * table.
   */
  override val descriptor: pbandk.MessageDescriptor<DailyStepCountUpdatedEventProto> get() = Companion.descriptor
  /**
   * The size is computed once, on first access, and then cached. This is valid because the
   * properties are read-only and cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<DailyStepCountUpdatedEventProto> {
    /**
     * Holds the all-defaults message: an empty accessCode, stepCount 0, and null date, timestamp
     * and attribution.
     */
    val defaultInstance: DailyStepCountUpdatedEventProto by lazy { DailyStepCountUpdatedEventProto() }
    /**
     * Decoding is handed to decodeWithImpl, which builds the message from the decoder's fields.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): DailyStepCountUpdatedEventProto = DailyStepCountUpdatedEventProto.decodeWithImpl(u)

    /**
     * Field numbers 1 to 5 identify the fields on the wire, so they must not be changed or reused.
     * For example, step_count is number 3, is encoded as Int32 and is read from stepCount. The
     * this::descriptor reference lets each field point back to this descriptor while it is still
     * being built.
     */
    override val descriptor: pbandk.MessageDescriptor<DailyStepCountUpdatedEventProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.experimental.eda.DailyStepCountUpdatedEventProto",
            messageClass = DailyStepCountUpdatedEventProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = DailyStepCountUpdatedEventProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_civil_date",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
                    jsonName = "userCivilDate",
                    value = DailyStepCountUpdatedEventProto::userCivilDate
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "step_count",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "stepCount",
                    value = DailyStepCountUpdatedEventProto::stepCount
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "time_last_updated",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                    jsonName = "timeLastUpdated",
                    value = DailyStepCountUpdatedEventProto::timeLastUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "attribution_data",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.user_logging.AttributionDataProto),
                    jsonName = "attributionData",
                    value = DailyStepCountUpdatedEventProto::attributionData
                )
            )
        )
  }
}
