package com.solveren.ui.home

import com.solveren.home.dataproviders.HomeItemKeyComparator
import javax.inject.Inject

/**
 * Sorts home items by key using the NoomHomeItemsOrder ordering.
 */
class NoomHomeItemComparator @Inject constructor() :
    HomeItemKeyComparator(NoomHomeItemsOrder, false)
