// Stand-in for Sendbird's GroupChannelListQueryParams (Sendbird Chat SDK, no registry serves it):
// which of the user's group channels a query lists, and in which order.
package com.sendbird.android.params;

import com.sendbird.android.channel.SuperChannelFilter;
import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.channel.query.PublicChannelFilter;

/**
 * Holds a group channel list query's settings as plain fields with fixed defaults; the setters
 * store any value as given, with no range or null check.
 */
public class GroupChannelListQueryParams {
  private boolean includeMetadata = true;
  private boolean includeEmpty = false;
  private boolean includeFrozen = true;
  private GroupChannelListQueryOrder order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE;
  private PublicChannelFilter publicChannelFilter = PublicChannelFilter.ALL;
  private SuperChannelFilter superChannelFilter = SuperChannelFilter.ALL;
  private int limit = 20;

  public boolean getIncludeMetadata() {
    return includeMetadata;
  }

  public void setIncludeMetadata(boolean includeMetadata) {
    this.includeMetadata = includeMetadata;
  }

  public boolean getIncludeEmpty() {
    return includeEmpty;
  }

  public void setIncludeEmpty(boolean includeEmpty) {
    this.includeEmpty = includeEmpty;
  }

  public boolean getIncludeFrozen() {
    return includeFrozen;
  }

  public void setIncludeFrozen(boolean includeFrozen) {
    this.includeFrozen = includeFrozen;
  }

  public GroupChannelListQueryOrder getOrder() {
    return order;
  }

  public void setOrder(GroupChannelListQueryOrder order) {
    this.order = order;
  }

  public PublicChannelFilter getPublicChannelFilter() {
    return publicChannelFilter;
  }

  public void setPublicChannelFilter(PublicChannelFilter publicChannelFilter) {
    this.publicChannelFilter = publicChannelFilter;
  }

  public SuperChannelFilter getSuperChannelFilter() {
    return superChannelFilter;
  }

  public void setSuperChannelFilter(SuperChannelFilter superChannelFilter) {
    this.superChannelFilter = superChannelFilter;
  }

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }
}
