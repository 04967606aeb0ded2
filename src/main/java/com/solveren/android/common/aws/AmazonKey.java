package com.solveren.android.common.aws;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AmazonKey {
	private String accessKeyId = null;

	private Mac mac = null;

	public AmazonKey(String id, String key) {
		accessKeyId = id;
		setKey(key);
	}

	// Base64 with default flags appends a line break; strip the trailing one.
	private String encodeBase64(byte[] bs) {
		String str = new String(Base64.encode(bs, 0));
		if (str.endsWith("\r\n"))
			str = str.substring(0, str.length() - 2);
		// Runs after the CRLF check, so a trailing \r is never left behind.
		if (str.endsWith("\n"))
			str = str.substring(0, str.length() - 1);

		return str;
	}

	public String getAccessKeyId() {
		return accessKeyId;
	}

	/**
	 * Failures are only logged; sign then returns null.
	 */
	public void setKey(String key) {
		try {
			mac = Mac.getInstance("HmacSHA1");
			byte[] keyByte = key.getBytes("UTF8");
			SecretKeySpec spec = new SecretKeySpec(keyByte, "HmacSHA1");
			mac.init(spec);
		} catch (Exception e) {
			mac = null;
			Log.e("amazon", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Returns the Base64 HMAC-SHA1 of the UTF-8 bytes of s, or null if the key was not set up or UTF-8 encoding fails.
	 */
	public String sign(String s) {
		String result = null;
		if (mac == null)
			return result;
		try {
			result = encodeBase64(mac.doFinal(s.getBytes("UTF8")));
		} catch (UnsupportedEncodingException e) {
			Log.e("amazon", e.getMessage());
		}
		return result;
	}

}
