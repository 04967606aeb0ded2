package com.solveren.charts

/** The vertical axis a dataset can be assigned to. */
enum class RangeAxis {
  /**
   * Left is the default axis for every DataSetAdapter that doesn't pass one.
   */
  Left, Right
}
