/*
 * Chart entry that carries an index used when binding popup data.
 */
package com.solveren.charts.internal

import com.github.mikephil.charting.data.Entry

internal class IndexedEntry(x: Float, y: Float, val index: Int) : Entry(x, y)
