/*
 * Two kinds of count that HighFive carries alongside foodLogsCount.
 */
package com.solveren.highfives

enum class CountType {
  Today, LastHour
}
