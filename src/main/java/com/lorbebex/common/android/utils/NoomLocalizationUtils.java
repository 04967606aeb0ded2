/*
 * Thin wrappers that ask LocaleUtils whether the current language or locale matches, plus a helper
 * that normalises decimal separators.
 */
package com.lorbebex.common.android.utils;

import com.solveren.util.LocaleUtils;

import java.util.Locale;

public class NoomLocalizationUtils {

  public static boolean isEnglishSpeaker() {
    return LocaleUtils.isLanguage(Locale.ENGLISH.getLanguage());
  }
  public static boolean isSpanishSpeaker() {
    return LocaleUtils.isLanguage("es");
  }

  public static boolean isGermanSpeaker() {
    return LocaleUtils.isLanguage(Locale.GERMAN.getLanguage());
  }
  public static boolean isKoreanSpeaker() {
    // Only the language code is compared here, whereas isInKorea below matches the full
    // Locale.KOREA, country included.
    return LocaleUtils.isLanguage(Locale.KOREA.getLanguage());
  }

  public static boolean isInKorea() {
    return LocaleUtils.isLocale(Locale.KOREA);
  }

  public static String standardizeDecimalNotation(String decimal) {
    // Every comma is replaced, so "1,5" becomes "1.5"; the input should carry no grouping
    // separators.
    return decimal.replace(',', '.');
  }
}
