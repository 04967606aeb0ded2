/*
 * Wraps an optional string. Null text means no override, which shouldOverride reports to callers.
 */
package com.solveren.wlc.promo;

import java.io.Serializable;

public class TextResource implements Serializable {
	private String text;

	public TextResource() {
	}
	
	public TextResource(String text) {
		setString(text);
	}
	
	public void setString(String string) {
		this.text = string;
	}
	
	public String getText() {
		return this.text;
	}
	
	public boolean shouldOverride() {
		return text != null;
	}
}
