/*
 * Describes which partner data source supplies step data: the integrating source, the data
 * source's identifier and display name, its aggregator, and the date of the last switch. Instances
 * come from JSON through the annotated constructor. A nested deserializer reads lastSwitchDate and
 * accepts two date formats. Identity rests on dataSourceIdentifier alone, so two sources with the
 * same identifier but different names or switch dates are equal.
 */
package com.solveren.shared.stepsource;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.solveren.shared.DataAggregator;
import com.solveren.shared.externalsync.PartnerDataSource;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public final class StepSource {
  @Nonnull
  public final PartnerDataSource.IntegratingSource integratingSource;
  @Nonnull
  public final String dataSourceIdentifier;
  @Nonnull
  public final String dataSourceName;
  @Nonnull
  public final DataAggregator dataAggregator;
  @Nonnull
  public final LocalDate lastSwitchDate;

  @JsonCreator
  public StepSource(
      @JsonProperty("integratingSource") @Nonnull PartnerDataSource.IntegratingSource integratingSource,
      @JsonProperty("dataSourceIdentifier") @Nonnull String dataSourceIdentifier,
      @JsonProperty("dataSourceName") @Nonnull String dataSourceName,
      @JsonProperty("dataAggregator") @Nonnull DataAggregator dataAggregator,
      @JsonProperty("lastSwitchDate") @JsonDeserialize(using = SwitchDateLocalDateDeserializer.class) @Nonnull LocalDate lastSwitchDate) {
    this.integratingSource = integratingSource;
    this.dataSourceIdentifier = dataSourceIdentifier;
    this.dataSourceName = dataSourceName;
    this.dataAggregator = dataAggregator;
    this.lastSwitchDate = lastSwitchDate;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares only dataSourceIdentifier; the other four fields never affect the result.
    if (obj instanceof StepSource) {
      return ((StepSource) obj).dataSourceIdentifier.equals(this.dataSourceIdentifier);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the identifier is dereferenced, matching equals, so a null identifier throws here.
    return dataSourceIdentifier.hashCode();
  }

  /**
   * Shows the aggregator rather than the identifier, so two equal sources can print differently
   * and two unequal ones can print alike.
   */
  @NonNull
  @Override
  public String toString() {
    return dataAggregator.toString();
  }

  /**
   * Reads a LocalDate in ISO format, falling back to the legacy date-time format.
   */
  private static class SwitchDateLocalDateDeserializer extends StdDeserializer<LocalDate> {
    /**
     * Parses a date followed by a space and a 24-hour time; only the date part survives in the
     * resulting LocalDate.
     */
    private final static DateTimeFormatter LEGACY_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public SwitchDateLocalDateDeserializer() {
      super(LocalDate.class);
    }

    @Override
    public LocalDate deserialize(JsonParser jp, DeserializationContext deserializationContext) throws IOException {
      // Trims surrounding whitespace first, because LocalDate.parse rejects it. If the legacy
      // pattern also fails, its DateTimeParseException propagates out of this method.
      final String localDateAsString = jp.getText().trim();
      try {
        return LocalDate.parse(localDateAsString);
      } catch (DateTimeParseException e) {
        // fall back to legacy format
        return LocalDate.parse(localDateAsString, LEGACY_FORMAT);
      }
    }
  }
}
