// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that
// the served SDK no longer holds; a sign-in service is not rebuilt: no session ever opens.
package com.facebook.model;

import java.util.Map;
import org.json.JSONObject;

public interface GraphObject {
    Object getProperty(String propertyName);

    Map<String, Object> asMap();

    JSONObject getInnerJSONObject();
}
