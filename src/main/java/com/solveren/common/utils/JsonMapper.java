package com.solveren.common.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * The app's mapper: java.time values and calendars in the server's text forms, Kotlin classes
 * built through their constructors, and properties the app does not know skipped.
 */
public class JsonMapper extends ObjectMapper {

  public JsonMapper() {
    super();
    registerModule(new JavaDateTimeConverter());
    registerModule(new ParseAnyCalendarModule());
    registerModule(new KotlinModule.Builder().build());
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }
}
