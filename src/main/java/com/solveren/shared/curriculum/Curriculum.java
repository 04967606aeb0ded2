/*
 * Lists the curricula, each flagged as structured or not, and can filter them by that flag.
 */
package com.solveren.shared.curriculum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public enum Curriculum {
  NDPP(true),
  OP(true),
  HTN(true),
  PHTN(true),
  VIP(true),
  DBM(true),
  DBMKO(true),
  CDH(true),
  HW(true),
  NDPPV2(true),
  COACH(false),
  FREE(false),
  PT2(true),
  BSP(true),
  AOM(true);

  private boolean isStructured;

  Curriculum(boolean isStructured) {
    this.isStructured = isStructured;
  }

  /**
   * A null argument returns every constant in declaration order. false returns only COACH and
   * FREE, and true returns the other thirteen.
   */
  public static List<Curriculum> getValues(@Nullable Boolean structured) {
    Curriculum[] vals = values();

    List<Curriculum> values = new ArrayList<>(vals.length);

    for (Curriculum val : vals) {
      // The null check must come first, because comparing a null Boolean with the primitive flag
      // would throw when it unboxes.
      if (structured == null || structured == val.isStructured) {
        values.add(val);
      }
    }
    return values;
  }

  public boolean isStructured() {
    return isStructured;
  }
}
