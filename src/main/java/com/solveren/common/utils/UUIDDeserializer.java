/*
 * Jackson deserializer that reads the current JSON value as a tree node, takes its text, and hands
 * any non-empty text to UuidUtils.deserializeUuid.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.solveren.util.StringUtilsKt;

import java.io.IOException;
import java.util.UUID;

import javax.annotation.Nullable;

public class UUIDDeserializer extends JsonDeserializer<UUID> {
    @Nullable
    @Override
    public UUID deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        ObjectCodec oc = p.getCodec();
        // Reading the whole node consumes the value from the parser, so no tokens are left for the
        // caller to skip.
        JsonNode node = oc.readTree(p);
        String uuid = node.asText();
        // Empty text maps to null before any UUID parsing is attempted.
        if (StringUtilsKt.isEmpty(uuid)) {
            return null;
        }
        return UuidUtils.deserializeUuid(uuid);
    }
}
