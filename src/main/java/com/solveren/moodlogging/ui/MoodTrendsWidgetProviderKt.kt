/*
 * Shares one number format that prints up to two decimals, so 72.456 prints as 72.46.
 */
package com.solveren.moodlogging.ui

import java.text.DecimalFormat

internal val numberFormatter = DecimalFormat("#0.##")
