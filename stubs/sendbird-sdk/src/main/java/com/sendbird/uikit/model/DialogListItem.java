// Stand-in for the Sendbird UI kit's DialogListItem (no registry serves the UI kit): an entry of
// a message's menu, keyed by its string id.
package com.sendbird.uikit.model;

public class DialogListItem {
  private final int key;
  private final int icon;

  public DialogListItem(int key, int icon) {
    this.key = key;
    this.icon = icon;
  }

  public int getKey() {
    return key;
  }

  public int getIcon() {
    return icon;
  }
}
