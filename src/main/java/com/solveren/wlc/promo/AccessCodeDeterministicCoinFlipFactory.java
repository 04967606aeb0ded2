/*
 * Supplies the access code as the user identity that the parent DeterministicCoinFlip factory
 * reads through getUserIdentity. The static getDcf builds a one-off factory and returns its coin
 * flip.
 */
package com.solveren.wlc.promo;

public class AccessCodeDeterministicCoinFlipFactory extends DeterministicCoinFlip.DeterministicCoinFlipFactory {
	private final String accessCode;

	public AccessCodeDeterministicCoinFlipFactory(final String accessCode) {
		this.accessCode = accessCode;
	}
	public static DeterministicCoinFlip getDcf(final String accessCode) {
		final AccessCodeDeterministicCoinFlipFactory uidDeterministicCoinFlipFactory = new AccessCodeDeterministicCoinFlipFactory(accessCode);
		return uidDeterministicCoinFlipFactory.getDcf();
	}

	@Override
	protected String getUserIdentity() {
		return accessCode;
	}
}
