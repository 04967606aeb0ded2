package com.lorbebex.CardioTrainer.utils;

import java.security.SecureRandom;
import java.util.Random;

// Generates random access codes from digits and/or uppercase letters. Optionally the
// characters '0' and 'O', which are easily confused, are left out.
public class RandomAccessCodeGenerator {
	protected static final String DIGITS = "0123456789";
	protected static final String ABC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	
	/**
	 * Digits come before letters. With both sets and withoutAmbiguous the base has 10 + 26 - 2 =
	 * 34 characters.
	 */
	protected static String computeCodeBase(boolean includeDigits, boolean includeAlphabet, boolean withoutAmbiguous) {
		String codeBase = "";
		if (includeDigits) {
			codeBase = codeBase.concat(DIGITS);
		}
		if (includeAlphabet) {
			codeBase = codeBase.concat(ABC);
		}
		if (withoutAmbiguous) {
          // '0' occurs only in DIGITS and 'O' only in ABC, so each replace affects one set.
          codeBase = codeBase.replace("0", ""); // remove likely-to-be-confused characters
          codeBase = codeBase.replace("O", "");
		}
		return codeBase;
	}

	/**
	 * Returns an empty string if neither set is included or size is not positive. A non-null seed
	 * gives a repeatable code through java.util.Random; a null seed uses SecureRandom.
	 */
	public static String generate(boolean includeDigits, boolean includeAlphabet, int size, boolean withoutAmbiguous, Long seed) {
		String codeBase = computeCodeBase(includeDigits, includeAlphabet, withoutAmbiguous);
		int codeBaseLength = codeBase.length();
		
		StringBuilder resultBuilder = new StringBuilder();
		
    // If no characters in code base,  return an empty string
    if (codeBaseLength == 0) {
      return resultBuilder.toString();
    }
		
		Random rand;
		if (seed != null) {
			rand = new Random(seed);
		} else {
			rand = new SecureRandom();
		}
		
		for (int i=0; i<size; i++) {
			int index = rand.nextInt(codeBaseLength);
			char selectedChar = codeBase.charAt(index);
			resultBuilder.append(Character.toString(selectedChar));
		}
		
		return resultBuilder.toString();
	}
}
