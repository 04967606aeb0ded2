/*
 * Names where a referral came from and maps constants to and from one-letter short codes, falling
 * back to UNKNOWN.
 */
package com.lorbebex.noomserver.shared;

public enum ReferralSource {
	EMAIL("e"),
	FACEBOOK("f"),
	LINK("l"),
	UNKNOWN(null);

	private String shortCode;

	private ReferralSource(String shortCode) {
		this.shortCode = shortCode;
	}

	public String getShortCode() {
		return shortCode;
	}

	public static ReferralSource findByShortCode(String shortCode) {
		for (ReferralSource referralSource : ReferralSource.values()) {
			String referralSourceShortCode = referralSource.getShortCode();
			// UNKNOWN has a null code and is never matched here; unmatched or null codes still
			// return UNKNOWN.
			if (referralSourceShortCode != null && referralSourceShortCode.equals(shortCode)) {
				return referralSource;
			}
		}
		return UNKNOWN;
	}

	/**
	 * A null or unknown name throws, which is caught and gives UNKNOWN.
	 */
	public static ReferralSource safeValueOf(String referralSourceName) {
		try {
			return ReferralSource.valueOf(referralSourceName.toUpperCase());
		} catch (Throwable t) {
			return UNKNOWN;
		}
	}
}
