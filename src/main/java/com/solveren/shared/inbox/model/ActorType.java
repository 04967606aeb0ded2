/*
 * Names the kind of actor behind an inbox event, with name and lookup helpers that go through
 * EnumUtils instead of name() and valueOf().
 */
package com.solveren.shared.inbox.model;

import com.lorbebex.common.utils.EnumUtils;

public enum ActorType {
    USER, GROUP;


    public static String safeNameOf(ActorType actorType) {
        return EnumUtils.safeName(actorType);
    }

    public static ActorType safeValueOf(String name) {
        return EnumUtils.safeValueOf(ActorType.class, name);
    }
}
