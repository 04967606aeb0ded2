package com.solveren.common.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's mapper: java.time values and calendars in the server's text forms, and properties the
 * app does not know skipped.
 */
public class JsonMapper extends ObjectMapper {

  public JsonMapper() {
    super();
    registerModule(new JavaDateTimeConverter());
    registerModule(new ParseAnyCalendarModule());
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }
}
