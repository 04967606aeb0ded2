package com.solveren.common.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.solveren.contracts.android.backend.program.model.ProgramProto;

/**
 * The app's mapper: java.time values and calendars in the server's text forms, Kotlin classes
 * built through their constructors, contract messages in their proto JSON form (the synced
 * program's among those read), and properties the app does not know skipped.
 */
public class JsonMapper extends ObjectMapper {

  public JsonMapper() {
    super();
    registerModule(new JavaDateTimeConverter());
    registerModule(new ParseAnyCalendarModule());
    registerModule(new KotlinModule.Builder().build());
    registerModule(new ContractsModule.Builder().add(ProgramProto.class, ProgramProto.Companion).build());
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }
}
