/*
 * Jackson module named "javadatetime" that pairs a serializer and a deserializer for each of
 * LocalDate, LocalTime, LocalDateTime and ZonedDateTime. An ObjectMapper that registers it reads
 * and writes these types through the custom classes. On reading, blank text becomes null instead
 * of an error.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.databind.module.SimpleModule;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public class JavaDateTimeConverter extends SimpleModule {

  public JavaDateTimeConverter() {
    super("javadatetime");
    addSerializer(LocalDate.class, new CustomJsonSerializers.LocalDateSerializer());
    addDeserializer(LocalDate.class, new CustomJsonDeserializers.LocalDateDeserializer());
    addSerializer(LocalTime.class, new CustomJsonSerializers.LocalTimeSerializer());
    addDeserializer(LocalTime.class, new CustomJsonDeserializers.LocalTimeDeserializer());
    addSerializer(LocalDateTime.class, new CustomJsonSerializers.LocalDateTimeSerializer());
    addDeserializer(LocalDateTime.class, new CustomJsonDeserializers.LocalDateTimeDeserializer());
    addSerializer(ZonedDateTime.class, new CustomJsonSerializers.ZoneDateTimeSerializer());
    addDeserializer(ZonedDateTime.class, new CustomJsonDeserializers.ZoneDateTimeDeserializer());
  }
  
}
