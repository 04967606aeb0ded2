/*
 * Jackson serializers for java.time types. Each writes its value as one JSON string through a
 * fixed formatter. They share no state and act once registered on a mapper. LocalDate has two
 * forms: plain ISO, or ISO followed by a literal midnight time.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The writing side of CustomJsonDeserializers: each writes the text form its deserializer reads.
 */
public class CustomJsonSerializers {

  public static class ZoneDateTimeSerializer extends StdSerializer<ZonedDateTime> {

    public ZoneDateTimeSerializer() {
      // StdSerializer takes the handled class so Jackson can match values of that type to this
      // serializer.
      super(ZonedDateTime.class);
    }

    @Override
    public void serialize(ZonedDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // The ISO zoned form writes the offset and, for region zones, the zone id in brackets, such
      // as +01:00[Europe/Paris].
      generator.writeString(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
    }
  }

  /**
   * A date as a stored calendar day: "yyyy-MM-dd 00:00:00".
   */
  public static class LocalDateToStoredCalendarSerializer extends StdSerializer<LocalDate> {

    public LocalDateToStoredCalendarSerializer() {
      super(LocalDate.class);
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // The time part is always literal midnight, and no zone or offset is written.
      generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE) + " 00:00:00");
    }
  }

  public static class LocalDateTimeSerializer extends StdSerializer<LocalDateTime> {

    public LocalDateTimeSerializer() {
      super(LocalDateTime.class);
    }

    @Override
    public void serialize(LocalDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // The pattern has no fraction field, so sub-second parts are dropped. For example,
      // 10:15:30.5 is written as 10:15:30.
      generator.writeString(value.format(FORMAT));
    }

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every call.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  }

  public static class LocalTimeSerializer extends StdSerializer<LocalTime> {

    public LocalTimeSerializer() {
      super(LocalTime.class);
    }

    @Override
    public void serialize(LocalTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Seconds are always printed, and the fraction only when it is non-zero. For example, 09:05
      // gives 09:05:00, and a half second more gives 09:05:00.5.
      generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_TIME));
    }
  }

  public static class LocalDateSerializer extends StdSerializer<LocalDate> {

    public LocalDateSerializer() {
      super(LocalDate.class);
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator generator, SerializerProvider provider) throws IOException {
      // Plain yyyy-MM-dd, without the midnight suffix the stored-calendar form adds.
      generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE));
    }
  }
}
