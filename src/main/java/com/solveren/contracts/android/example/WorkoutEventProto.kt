/*
 * Defines a protobuf message, built on the pbandk library, for a workout event that carries at
 * most one of two payloads: a GPS location update or a pause. The outer message stores the choice
 * in the sealed `eventType` value, and read-only getters unwrap it by type check. Each message's
 * companion object holds a descriptor that maps field numbers, wire types, JSON names and property
 * getters. The pbandk helpers for decoding, merging and size calculation work from these
 * descriptors. Both nested payload messages follow the same pattern as the outer message.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class WorkoutEventProto(
  public val eventType: EventType< *>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
  /**
   * Merging is handed to `protoMergeImpl`, and `other` may be null.
   */
  override operator fun plus(other: Message?): WorkoutEventProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<WorkoutEventProto> get() = Companion.descriptor
  /**
   * All constructor properties are vals, so the size computed on first access stays valid for the
   * life of the instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Returns the payload only when `eventType` holds the GpsLocationUpdate case; it returns null
   * for the other case and when `eventType` is null. The descriptor reads field 1 through this
   * getter, so at most one oneof field is ever non-null.
   */
  public val gpsLocationUpdate: GpsLocationUpdateEvent?
  	get() = (eventType as? WorkoutEventProto.EventType.GpsLocationUpdate)?.value

  public val workoutPaused: WorkoutPausedEvent?
  	get() = (eventType as? WorkoutEventProto.EventType.WorkoutPaused)?.value

  /**
   * `lat` and `lng` are nullable because their float fields track presence, so null means unset
   * and stays distinct from an explicit 0.0.
   */
  public data class GpsLocationUpdateEvent(
    public val time: Timestamp? = null,
    public val lat: Float? = null,
    public val lng: Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
    override operator fun plus(other: Message?): GpsLocationUpdateEvent = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GpsLocationUpdateEvent> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GpsLocationUpdateEvent> {
      /**
       * The default instance has every field null and no unknown fields. It is built once, on
       * first use.
       */
      public val defaultInstance: GpsLocationUpdateEvent by lazy { GpsLocationUpdateEvent() }
      override fun decodeWith(u: MessageDecoder): GpsLocationUpdateEvent = GpsLocationUpdateEvent.decodeWithImpl(u)
      
      /**
       * Each field passes `this::descriptor` as a property reference rather than as a value. The
       * descriptor is still being initialized while this list is built, so reading it directly
       * here would see it unset.
       */
      override val descriptor: MessageDescriptor<GpsLocationUpdateEvent> = MessageDescriptor(
        fullName = "noom_contracts.example.WorkoutEventProto.GpsLocationUpdateEvent",
        messageClass = GpsLocationUpdateEvent::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "time",
          number = 1,
          type = FieldDescriptor.Type.Message(Timestamp),
          jsonName = "time",
          value = GpsLocationUpdateEvent::time
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "lat",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Float(
          hasPresence = true
        ),
          jsonName = "lat",
          value = GpsLocationUpdateEvent::lat
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "lng",
          number = 3,
          type = FieldDescriptor.Type.Primitive.Float(
          hasPresence = true
        ),
          jsonName = "lng",
          value = GpsLocationUpdateEvent::lng
        )
        )
      )
    }

  }

  /**
   * Carries only the moment of the pause as field 1.
   */
  public data class WorkoutPausedEvent(
    public val time: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
    override operator fun plus(other: Message?): WorkoutPausedEvent = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WorkoutPausedEvent> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<WorkoutPausedEvent> {
      public val defaultInstance: WorkoutPausedEvent by lazy { WorkoutPausedEvent() }
      override fun decodeWith(u: MessageDecoder): WorkoutPausedEvent = WorkoutPausedEvent.decodeWithImpl(u)
      
      override val descriptor: MessageDescriptor<WorkoutPausedEvent> = MessageDescriptor(
        fullName = "noom_contracts.example.WorkoutEventProto.WorkoutPausedEvent",
        messageClass = WorkoutPausedEvent::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "time",
          number = 1,
          type = FieldDescriptor.Type.Message(Timestamp),
          jsonName = "time",
          value = WorkoutPausedEvent::time
        )
        )
      )
    }

  }

  /**
   * Each subclass wraps exactly one payload type. Because the outer message holds a single
   * `EventType`, a GPS update and a pause can never both be set.
   */
  public sealed class EventType<V : Any>(value: V) : Message.OneOf<V>(value) {
    public class GpsLocationUpdate(gpsLocationUpdate: GpsLocationUpdateEvent) : EventType<GpsLocationUpdateEvent>(gpsLocationUpdate)
    public class WorkoutPaused(workoutPaused: WorkoutPausedEvent) : EventType<WorkoutPausedEvent>(workoutPaused)
  }

  public companion object : Message.Companion<WorkoutEventProto> {
    public val defaultInstance: WorkoutEventProto by lazy { WorkoutEventProto() }
    override fun decodeWith(u: MessageDecoder): WorkoutEventProto = WorkoutEventProto.decodeWithImpl(u)
    
    /**
     * Both fields are flagged as oneof members with numbers 1 and 2. Their values come from the
     * unwrapping getters above rather than from stored properties. JSON uses the camelCase names.
     */
    override val descriptor: MessageDescriptor<WorkoutEventProto> = MessageDescriptor(
      fullName = "noom_contracts.example.WorkoutEventProto",
      messageClass = WorkoutEventProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "gps_location_update",
        number = 1,
        type = FieldDescriptor.Type.Message(GpsLocationUpdateEvent),
        oneofMember = true,
        jsonName = "gpsLocationUpdate",
        value = WorkoutEventProto::gpsLocationUpdate
      ),
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "workout_paused",
        number = 2,
        type = FieldDescriptor.Type.Message(WorkoutPausedEvent),
        oneofMember = true,
        jsonName = "workoutPaused",
        value = WorkoutEventProto::workoutPaused
      )
      )
    )
  }

}
