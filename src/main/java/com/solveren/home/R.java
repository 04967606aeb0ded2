package com.solveren.home;

public final class R {
  private R() {
  }
}
