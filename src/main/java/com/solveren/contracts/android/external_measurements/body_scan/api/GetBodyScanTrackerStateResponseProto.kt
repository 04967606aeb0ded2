/*
 * Defines a protobuf response message for pbandk, holding an optional body scan tracker state, a
 * scan count, an assignment flag and an optional client timestamp. Each companion object builds a
 * MessageDescriptor that ties every Kotlin property to a field number and a wire type. pbandk's
 * generic encode, decode and merge code walks these descriptors. The nested state message is
 * decoded through its own companion.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Constructor defaults are the proto3 defaults. A null state or clientTimestamp means that
 * sub-message was absent on the wire.
 */
@Export
public data class GetBodyScanTrackerStateResponseProto(
  public val state: BodyScanTrackerState? = null,
  public val bodyScanCount: Int = 0,
  public val isValidAssignment: Boolean = false,
  public val clientTimestamp: Timestamp? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * When no status is given, status takes whatever enum value number 0 maps to.
   */
  public data class BodyScanTrackerState(
    public val scanUuid: String = "",
    public val status: BodyScanStatusEnumProto.Value = BodyScanStatusEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Delegates to pbandk's descriptor-driven merge, so the merge rules come from the field list
     * below.
     */
    override operator fun plus(other: Message?): BodyScanTrackerState = protoMergeImpl(other)
    /**
     * Computed on first access and then cached. This works because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<BodyScanTrackerState> get() = Companion.descriptor
    public companion object : Message.Companion<BodyScanTrackerState> {
      /**
       * With hasPresence = false, an empty scanUuid cannot be told apart from an absent one.
       * scan_uuid (field 1, length-delimited) gets tag (1<<3)|2 = 10, and status (field 2, varint)
       * gets tag 16.
       */
      override val descriptor: MessageDescriptor<BodyScanTrackerState> = MessageDescriptor(
        fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanTrackerStateResponseProto.BodyScanTrackerState",
        messageClass = BodyScanTrackerState::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "scan_uuid",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "scanUuid",
            value = BodyScanTrackerState::scanUuid
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "status",
            number = 2,
            type = FieldDescriptor.Type.Enum(enumCompanion = BodyScanStatusEnumProto.Value),
            jsonName = "status",
            value = BodyScanTrackerState::status
          )
        )
      )

      /**
       * Fields missing from the input keep the constructor defaults.
       */
      override fun decodeWith(u: MessageDecoder): BodyScanTrackerState = decodeWithImpl(u)

      public val defaultInstance: BodyScanTrackerState by lazy { BodyScanTrackerState() }
    }
  }

  /**
   * The merge result is another immutable copy, and the receiver is left unchanged.
   */
  override operator fun plus(other: Message?): GetBodyScanTrackerStateResponseProto = protoMergeImpl(other)

  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<GetBodyScanTrackerStateResponseProto> get() = Companion.descriptor

  public companion object : Message.Companion<GetBodyScanTrackerStateResponseProto> {
    /**
     * Wire tags follow (number<<3)|wireType: state gives 10, body_scan_count gives 16,
     * is_valid_assignment gives 24 and client_timestamp gives 34. A negative int32 count is
     * encoded as a ten-byte varint.
     */
    override val descriptor: MessageDescriptor<GetBodyScanTrackerStateResponseProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.external_measurements.body_scan.api.GetBodyScanTrackerStateResponseProto",
          messageClass = GetBodyScanTrackerStateResponseProto::class, messageCompanion = this, fields =
          listOf(FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "state",
          number = 1,
          type =
          FieldDescriptor.Type.Message(messageCompanion = GetBodyScanTrackerStateResponseProto.BodyScanTrackerState),
          jsonName = "state",
          value = GetBodyScanTrackerStateResponseProto::state
        ),
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "body_scan_count",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "bodyScanCount",
          value = GetBodyScanTrackerStateResponseProto::bodyScanCount
        ),
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "is_valid_assignment",
          number = 3,
          type = FieldDescriptor.Type.Primitive.Bool(),
          jsonName = "isValidAssignment",
          value = GetBodyScanTrackerStateResponseProto::isValidAssignment
        ),
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "client_timestamp",
          number = 4,
          type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
          jsonName = "clientTimestamp",
          value = GetBodyScanTrackerStateResponseProto::clientTimestamp
        ))
    )

    /**
     * Nested state bytes are handed to BodyScanTrackerState's companion through the Message field
     * type.
     */
    override fun decodeWith(u: MessageDecoder): GetBodyScanTrackerStateResponseProto = decodeWithImpl(u)

    /**
     * Built lazily once, with every field at its default.
     */
    public val defaultInstance: GetBodyScanTrackerStateResponseProto by lazy { GetBodyScanTrackerStateResponseProto() }
  }
}
