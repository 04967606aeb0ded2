/*
 * Carries an access code and optional experiment data, converted to and from JSON; the
 * experimentData key is read only when present and written only when set.
 */
package com.lorbebex.noomserver.shared;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyNoomOpenedResponse {
    
    public final String accessCode;
    
    public ExperimentData experimentData;

    public NotifyNoomOpenedResponse(String accessCode) {
        this.accessCode = accessCode;
    }
    
    public static NotifyNoomOpenedResponse fromJsonString(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // accessCode is required, so a missing key makes getString throw JSONException.
        NotifyNoomOpenedResponse response = new NotifyNoomOpenedResponse(jsonObject.getString("accessCode"));
        if (jsonObject.has("experimentData")) {
            response.setExperimentData(ExperimentData.fromJsonObject(jsonObject.getJSONObject("experimentData")));
        }
        return response;
    }

    public void setExperimentData(ExperimentData experimentData) {
        this.experimentData = experimentData;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accessCode", accessCode);
        // isNewUser is always written as false and is not read back by fromJsonString.
        jsonObject.put("isNewUser", false);
                
        if (experimentData != null) {
            jsonObject.put("experimentData", experimentData.toJsonObject());
        }
        
        return jsonObject;
    }
}
