/*
 * Holds the SUCCESS or FAILED result of a coupon code claim and converts it to and from JSON with
 * a single "message" field.
 */
package com.lorbebex.payment.model;

import org.json.JSONException;
import org.json.JSONObject;

public class KoreanCouponCodeClaimResponse {

    private Message message;

    public KoreanCouponCodeClaimResponse(Message message) {
        this.message = message;
    }

    public String toJson() {
        JSONObject jsonResponse = new JSONObject();
        try {
            // toString gives the constant's name, which valueOf in fromJson reads back.
            jsonResponse.put("message", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonResponse.toString();
    }

    public static KoreanCouponCodeClaimResponse fromJson(String response) {
        try {
            JSONObject attributesJson = new JSONObject(response);
            // Bad JSON or a missing field is rethrown unchecked; a name that is not a constant
            // makes valueOf throw IllegalArgumentException, which is not caught.
            Message message = Message.valueOf(attributesJson.getString("message"));
            return new KoreanCouponCodeClaimResponse(message);
        } catch (JSONException exception) {
            throw new RuntimeException("Failed to parse JSON: " + response, exception);
        }
    }

    public Message getMessage() {
        return message;
    }

    public enum Message {
        SUCCESS, FAILED
    }
}
