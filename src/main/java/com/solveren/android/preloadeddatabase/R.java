package com.solveren.android.preloadeddatabase;

public final class R {
  private R() {
  }
}
