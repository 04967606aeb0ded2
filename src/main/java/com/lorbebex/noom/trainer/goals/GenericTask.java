/*
 * A task of UNKNOWN type that keeps the JSON object it was read from. When written back, it copies
 * that object's keys, so fields it does not understand survive a read-and-write round trip.
 */
package com.lorbebex.noom.trainer.goals;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class GenericTask extends Task {

    private JSONObject sourceJson;

    @Override
    public void fromJsonObject(final JSONObject jsonObject) throws JSONException {
        super.fromJsonObject(jsonObject);
        sourceJson = jsonObject;
    }

    @Override
    public TaskType getType() {
        return TaskType.UNKNOWN;
    }

    private void putJsonObjectMappings(JSONObject jsonObject, JSONObject outJson) throws JSONException {
        Iterator<String> jsonIterator = jsonObject.keys();
        while (jsonIterator.hasNext()) {
            String key = jsonIterator.next();
            outJson.put(key, jsonObject.get(key));
        }
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject baseJson = super.toJsonObject();

        // The source keys go in first and the base keys second, so Task's own fields win on a
        // clash. toJsonObject requires fromJsonObject to have run first, or sourceJson is null.
        putJsonObjectMappings(sourceJson, result);
        putJsonObjectMappings(baseJson, result);

        // Puts the original _type back over any value written by the base class.
        if (sourceJson.has("_type")) {
            result.put("_type", sourceJson.get("_type"));
        }

        return result;
    }
}
