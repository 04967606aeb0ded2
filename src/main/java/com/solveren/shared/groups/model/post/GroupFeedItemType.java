/*
 * Names the two kinds of group feed item, with a lookup by name through EnumUtils.
 */
package com.solveren.shared.groups.model.post;

import com.lorbebex.common.utils.EnumUtils;

public enum GroupFeedItemType {
    POST,
    COMMENT;


    public static GroupFeedItemType safeValueOf(String value) {
        return EnumUtils.safeValueOf(GroupFeedItemType.class, value);
    }
}
