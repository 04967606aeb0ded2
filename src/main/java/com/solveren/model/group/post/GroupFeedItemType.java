/*
 * Marks whether a feed read refers to a post or a comment; safeValueOf delegates name parsing to a
 * shared enum helper.
 */
package com.solveren.model.group.post;

import com.lorbebex.common.utils.EnumUtils;

public enum GroupFeedItemType {
    POST, COMMENT;

    public static GroupFeedItemType safeValueOf(String value) {
        return EnumUtils.safeValueOf(GroupFeedItemType.class, value);
    }
}
