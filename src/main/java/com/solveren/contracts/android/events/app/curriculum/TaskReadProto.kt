/*
 * Defines an immutable protobuf message, built on the pbandk library, that records a read of a web
 * task: completion flag, content id, task type, title, URL and displayed reading time. The
 * companion's descriptor lists each field's wire number, type, JSON name and getter, and pbandk's
 * encode, decode and merge paths read it. The nested sealed enum maps wire integers to task types
 * and keeps unknown values rather than dropping them.
 */
package com.solveren.contracts.android.events.app.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its proto3 zero value, so an empty payload decodes to the same result as
 * defaultInstance. unknownFields keeps wire fields that the descriptor does not list.
 */
@Export
public data class TaskReadProto(
    public val completed: Boolean = false,
    public val contentId: String = "",
    public val taskType: WebTaskContentType = WebTaskContentType.fromValue(0),
    public val taskTitle: String = "",
    public val contentUrl: String = "",
    public val displayedReadingTimeInSeconds: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
  override operator fun plus(other: Message?): TaskReadProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<TaskReadProto> get() = Companion.descriptor

  /**
   * Computed once on first access and then cached, which is sound only because every property is a
   * val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * A sealed class rather than a Kotlin enum, so an integer outside 0 to 4 can still be held and
   * re-encoded.
   */
  public sealed class WebTaskContentType(
    override val value: Int,
    override val name: String? = null,
  ) : Message.Enum {
    public object UNKNOWN : WebTaskContentType(0, "WEB_TASK_CONTENT_TYPE_UNKNOWN")

    public object ARTICLE : WebTaskContentType(1, "ARTICLE")

    public object SURVEY : WebTaskContentType(2, "SURVEY")

    public object CHALLENGE : WebTaskContentType(3, "CHALLENGE")

    public object MESSAGE : WebTaskContentType(4, "MESSAGE")

    /**
     * Has a null name, so it never matches in fromName and prints as UNRECOGNIZED in toString.
     */
    public class UNRECOGNIZED(
      value: Int,
    ) : WebTaskContentType(value)

    public companion object : Message.Enum.Companion<WebTaskContentType> {
      public val values: List<WebTaskContentType> by lazy {
        listOf(
          UNKNOWN,
          ARTICLE,
          SURVEY,
          CHALLENGE,
          MESSAGE
        )
      }

      /**
       * Linear search over the five known constants; for example, 2 gives SURVEY and 9 gives a new
       * UNRECOGNIZED(9).
       */
      override fun fromValue(value: Int): WebTaskContentType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Matches the wire name, so "WEB_TASK_CONTENT_TYPE_UNKNOWN" gives UNKNOWN, while "UNKNOWN"
       * throws.
       */
      override fun fromName(name: String): WebTaskContentType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No WebTaskContentType with name: $name")
    }

    /**
     * Equality uses the integer only, so two separately built UNRECOGNIZED(9) instances are equal,
     * and UNRECOGNIZED(2) equals SURVEY.
     */
    override fun equals(other: Any?): Boolean = other is WebTaskContentType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * For example, prints "TaskReadProto.WebTaskContentType.ARTICLE(value=1)".
     */
    override fun toString(): String = "TaskReadProto.WebTaskContentType.${name ?: "UNRECOGNIZED"}(value=$value)"
  }

  public companion object : Message.Companion<TaskReadProto> {
    public val defaultInstance: TaskReadProto by lazy { TaskReadProto() }

    /**
     * Field numbers 1 to 6 set the wire tags; changing a number breaks compatibility with data
     * that was already encoded.
     */
    override val descriptor: MessageDescriptor<TaskReadProto> = MessageDescriptor(
          fullName = "noom_contracts.events.app.curriculum.TaskReadProto", 
          messageClass = TaskReadProto::class, 
          messageCompanion = this, 
          fields = listOf(
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "completed", 
           number = 1, 
           type = FieldDescriptor.Type.Primitive.Bool(), 
           jsonName = "completed", 
           value = TaskReadProto::completed
        ),
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "content_id", 
           number = 2, 
           type = FieldDescriptor.Type.Primitive.String(), 
           jsonName = "contentId", 
           value = TaskReadProto::contentId
        ),
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "task_type", 
           number = 3, 
           type = FieldDescriptor.Type.Enum(enumCompanion = WebTaskContentType), 
           jsonName = "taskType", 
           value = TaskReadProto::taskType
        ),
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "task_title", 
           number = 4, 
           type = FieldDescriptor.Type.Primitive.String(), 
           jsonName = "taskTitle", 
           value = TaskReadProto::taskTitle
        ),
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "content_url", 
           number = 5, 
           type = FieldDescriptor.Type.Primitive.String(), 
           jsonName = "contentUrl", 
           value = TaskReadProto::contentUrl
        ),
          FieldDescriptor(
           messageDescriptor = ::descriptor, 
           name = "displayed_reading_time_in_seconds", 
           number = 6, 
           type = FieldDescriptor.Type.Primitive.Int64(), 
           jsonName = "displayedReadingTimeInSeconds", 
           value = TaskReadProto::displayedReadingTimeInSeconds
        )
        )
        )

    override fun decodeWith(u: MessageDecoder): TaskReadProto = decodeWithImpl(u)
  }
}
