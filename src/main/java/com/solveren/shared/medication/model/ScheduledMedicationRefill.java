/*
 * Mutable record of a scheduled medication refill: a local id, a UUID, a name, an optional date,
 * and client-side creation and update timestamps, with Jackson property names on the constructor
 * parameters.
 */
package com.solveren.shared.medication.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class ScheduledMedicationRefill {
  public long id;
  @Nonnull
  public UUID uuid;
  @Nonnull
  public String name;
  @Nullable
  public LocalDate date;
  @Nonnull
  public ZonedDateTime clientTimeCreated;
  @Nonnull
  public ZonedDateTime clientTimeUpdated;

  /**
   * Leaves id at zero and every reference field null until the caller assigns them.
   */
  public ScheduledMedicationRefill() {

  }


  /**
   * Takes no id, so id stays zero until it is assigned.
   */
  public ScheduledMedicationRefill(
      @JsonProperty("uuid") UUID uuid,
      @JsonProperty("name") String name,
      @JsonProperty("date") LocalDate date,
      @JsonProperty("clientTimeCreated") ZonedDateTime clientTimeCreated,
      @JsonProperty("clientTimeUpdated") ZonedDateTime clientTimeUpdated) {
    this.uuid = uuid;
    this.name = name;
    this.date = date;
    this.clientTimeCreated=clientTimeCreated;
    this.clientTimeUpdated=clientTimeUpdated;

  }
}
