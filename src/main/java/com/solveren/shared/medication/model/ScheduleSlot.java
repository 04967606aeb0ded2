/*
 * Immutable, serializable value naming one slot of a medication schedule by a type and an optional
 * string value, readable from JSON through the annotated constructor. Equality and hashing both
 * use the type plus the value, so slots can serve as set members or map keys.
 */
package com.solveren.shared.medication.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.StringUtils;

import java.io.Serializable;

public class ScheduleSlot implements Serializable {
  public enum Type {
    TIME,
    MEAL,
    DAY,
  }

  /**
   * Day slots carry a null value.
   */
  public static ScheduleSlot createDayScheduleSlot() {
    return new ScheduleSlot(Type.DAY, null);
  }

  // the type of this slot
  public final Type type;

  // the value of the slot; null for a day slot
  public final String value;

  @JsonCreator
  public ScheduleSlot(
      @JsonProperty("type") Type type,
      @JsonProperty("value") String value) {
    this.type = type;
    this.value = value;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ScheduleSlot)) {
      return false;
    }

    final ScheduleSlot other = (ScheduleSlot) o;
    return type == other.type && StringUtils.equals(value, other.value);
  }

  /**
   * Hashes the type name alone when value is null, and otherwise the type name joined with the
   * value, so MEAL with the value breakfast hashes the string MEALbreakfast.
   */
  @Override
  public int hashCode() {
    if (value == null) {
      return type.name().hashCode();
    }
    return (type.name() + value).hashCode();
  }
}
