/*
 * Binds a curriculum to its configuration and an optional start date, built from JSON through the
 * JsonCreator constructor. Only public fields are detected, and unknown JSON properties are
 * ignored rather than failing the read. startDate uses a matching custom serializer and
 * deserializer pair for the stored-calendar form, so a written value reads back as the same
 * LocalDate.
 */
package com.solveren.shared.curriculum;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.solveren.common.utils.CustomJsonDeserializers;
import com.solveren.common.utils.CustomJsonSerializers;
import com.solveren.shared.curriculum.configuration.CurriculumConfiguration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurriculumAssignment {
    @Nonnull
    public final Curriculum curriculum;
    @Nonnull
    public final CurriculumConfiguration configuration;
    /**
     * This serializer must stay paired with the deserializer on the constructor parameter;
     * changing one alone would break reading stored dates.
     */
    @JsonSerialize(using = CustomJsonSerializers.LocalDateToStoredCalendarSerializer.class)
    @Nullable
    public final LocalDate startDate;

    @JsonCreator
    public CurriculumAssignment(
            @JsonProperty("curriculum") @Nonnull Curriculum curriculum,
            @JsonProperty("configuration") @Nonnull CurriculumConfiguration configuration,
            @JsonProperty("startDate")
            @Nullable
            @JsonDeserialize(using = CustomJsonDeserializers.LocalDateFromStoredCalendarDeserializer.class)
            LocalDate startDate)
    {
        this.curriculum = curriculum;
        this.configuration = configuration;
        this.startDate = startDate;
    }
}
