/*
 * Concrete ArrayList type for mixed history items; the list constructor copies the given elements
 * into it.
 */
package com.solveren.shared.coaching.model;

import java.util.ArrayList;
import java.util.List;

public class HistoryItemListContainer extends ArrayList<IHistoryItem> {
  public HistoryItemListContainer() {

  }

  public HistoryItemListContainer(List<IHistoryItem> items) {
    super(items);
  }
}
