/*
 * Jackson deserializers that turn a JSON token's text into java.time values, plus one that yields
 * a threetenbp ZonedDateTime. Each one trims the text and returns null for blank text; all but the
 * LocalTime one also return null for text starting with the all-zero date "0000-00-00". Most try
 * one parser and fall back to a second when the first throws. If the last parser also fails, its
 * exception leaves deserialize. The classes share no state, and JavaDateTimeConverter registers
 * four of them.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.solveren.util.StringUtilsKt;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;

import javax.annotation.Nullable;

public class CustomJsonDeserializers {
  
  public static class ZoneDateTimeDeserializer extends StdDeserializer<ZonedDateTime> {
    
    /**
     * XX takes an offset written without a colon, such as +0100. The zone ID in square brackets is
     * required, and a three-digit fraction of a second is optional.
     */
    private static final String ISO_ZONED_DATE_TIME_WITHOUT_OFFSET_COLON = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XX'['VV']'";
    
    private static final DateTimeFormatter withoutColonFormatter = DateTimeFormatter.ofPattern(ISO_ZONED_DATE_TIME_WITHOUT_OFFSET_COLON);
    
    public ZoneDateTimeDeserializer() {
      super(ZonedDateTime.class);
    }

    @Nullable
    @Override
    public ZonedDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      // Trimming lets padded text parse and lets whitespace-only text count as blank.
      String text = parser.getText().trim();
      // The all-zero date cannot form a valid date, so it is read as no value rather than left to
      // fail in the parser.
      if (StringUtilsKt.isEmpty(text) || text.startsWith("0000-00-00")) {
        return null;
      } else {
        try {
          // This uses the ISO zoned format, which expects an offset with a colon. When that
          // throws, the catch retries with the colon-less pattern, and a failure there propagates.
          return ZonedDateTime.parse(text);
        } catch (DateTimeParseException ex) {
          // retry with a formatter that accepts an offset without a colon
          return ZonedDateTime.parse(text, withoutColonFormatter);
        }
      }
    }

  }
  
  /**
   * A time that a Calendar was stored as: epoch milliseconds, an ISO zoned date-time, or the
   * "yyyy-MM-dd HH:mm:ss" text of the device's zone. Blank text and the all-zero date read as null.
   */
  public static class ZonedDateTimeFromStoredCalendarDeserializer extends StdDeserializer<org.threeten.bp.ZonedDateTime> {

    private static final org.threeten.bp.format.DateTimeFormatter STORED_FORMAT =
        org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss[.SSS]");

    public ZonedDateTimeFromStoredCalendarDeserializer() {
      super(org.threeten.bp.ZonedDateTime.class);
    }

    @Nullable
    @Override
    public org.threeten.bp.ZonedDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
      org.threeten.bp.ZoneId zone = org.threeten.bp.ZoneId.systemDefault();
      // An integer token is taken as epoch milliseconds. It is checked before getText so the
      // number is never parsed as date text.
      if (parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
        return org.threeten.bp.Instant.ofEpochMilli(parser.getLongValue()).atZone(zone);
      }
      String text = parser.getText().trim();
      if (StringUtilsKt.isEmpty(text) || text.startsWith("0000-00-00")) {
        return null;
      }
      try {
        // ISO zoned text keeps the zone written in it.
        return org.threeten.bp.ZonedDateTime.parse(text);
      } catch (org.threeten.bp.format.DateTimeParseException ex) {
        // Plain "yyyy-MM-dd HH:mm:ss" text, with an optional .SSS fraction, carries no zone, so it
        // is placed in the device's default zone.
        return org.threeten.bp.LocalDateTime.parse(text, STORED_FORMAT).atZone(zone);
      }
    }
  }

  public static class LocalDateFromStoredCalendarDeserializer extends StdDeserializer<LocalDate> {

    public LocalDateFromStoredCalendarDeserializer() {
      super(LocalDate.class);
    }

    @Nullable
    @Override
    public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
      String text = parser.getText().trim();
      if (StringUtilsKt.isEmpty(text) || text.startsWith("0000-00-00")) {
        return null;
      } else {
        try {
          // The FORMAT field also accepts a date followed by exactly " 00:00:00". Any failure
          // falls through to the plain ISO date parse.
          return LocalDate.parse(text, FORMAT);
        }
        catch (Exception ex) {
          return LocalDate.parse(text);
        }
      } 
    }
    
    /**
     * Because the literal is optional, both "yyyy-MM-dd" and "yyyy-MM-dd 00:00:00" parse. Any
     * other time of day fails here and again in the ISO fallback.
     */
    private static final DateTimeFormatter FORMAT = new DateTimeFormatterBuilder()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .optionalStart()
          .appendLiteral(" 00:00:00")
        .optionalEnd()
        .toFormatter()
        .withChronology(IsoChronology.INSTANCE);
  
  }

  public static class LocalDateTimeDeserializer extends StdDeserializer<LocalDateTime> {

    public LocalDateTimeDeserializer() {
      super(LocalDateTime.class);
    }

    @Nullable
    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
      String text = parser.getText().trim();
      if (StringUtilsKt.isEmpty(text) || text.startsWith("0000-00-00")) {
        return null;
      } else {
        // Only the space-separated form is accepted. ISO text with a 'T' throws, because there is
        // no fallback.
        return LocalDateTime.parse(text, FORMAT);
      }
    }
    
    DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  }

  public static class LocalTimeDeserializer extends StdDeserializer<LocalTime> {

    public LocalTimeDeserializer() {
      super(LocalTime.class);
    }

    @Nullable
    @Override
    public LocalTime deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
      String text = parser.getText().trim();
      if (StringUtilsKt.isEmpty(text)) {
        return null;
      } else {
        // This is the ISO local time form, so "07:30" and "07:30:15" both parse.
        return LocalTime.parse(text);
      }
    }
  }

  public static class LocalDateDeserializer extends StdDeserializer<LocalDate> {

    public LocalDateDeserializer() {
      super(LocalDate.class);
    }

    @Nullable
    @Override
    public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
      String text = parser.getText().trim();
      if (StringUtilsKt.isEmpty(text) || text.startsWith("0000-00-00")) {
        return null;
      } else {
        try {
          return LocalDate.parse(text);
        } catch (DateTimeParseException ex) {
          // The fallback takes an abbreviated month name, then the day, a comma and the year with
          // no space, then a time. The time is parsed and dropped. The month name is read in the
          // default locale.
          return LocalDate.parse(text, customDateTimeFormat);
        }
      }
    }
    
    private final DateTimeFormatter customDateTimeFormat = DateTimeFormatter.ofPattern("MMM dd,yyyy HH:mm:ss");

  }

}
