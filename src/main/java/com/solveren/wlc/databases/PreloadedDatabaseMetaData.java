/*
 * Converts between a database file name and its parts: name, optional language code, schema
 * version, database version and split type. getInstance parses a name with FILENAME_PATTERN. The
 * constructor then rebuilds the plain and zip file names from those parts through getFilename, so
 * a parsed object reports the canonical form rather than the exact string it was given.
 */
package com.solveren.wlc.databases;

import com.solveren.util.StringUtilsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parsed database file name.
 */
public class PreloadedDatabaseMetaData {

	public static enum SplitType {
		FULL,
		PARTIAL
	}

	/**
	 * Positional fields are name, language, schema version, database version and split type, e.g.
	 * foods.en.3.12.FULL.dat.
	 */
	private final static String FILENAME_TEMPLATE = "%1$s.%2$s.%3$d.%4$d.%5$s.dat";
	private final static String FILENAME_TEMPLATE_NO_LANGUAGE = "%1$s.%2$s.%3$d.%4$s.dat";
	private final static String COMPRESSED_FILENAME_TEMPLATE = "%1$s.zip";
	/**
	 * Allows an optional language segment and an optional .zip suffix. When no language is present
	 * the regex backtracks, so foods.3.12.FULL.dat parses as schema 3, version 12. A numeric
	 * segment followed by two more numbers is read as a language, so foods.1.3.12.FULL.dat has
	 * language 1.
	 */
	private final static Pattern FILENAME_PATTERN =
			Pattern.compile("(\\w+)\\." +
					"(?:([A-Za-z0-9_-]+)\\.)?" +  //optional language code
					"(\\d+)\\." +
					"(\\d+)\\." +
					"(FULL|PARTIAL)\\.dat(:?\\.zip)?");

	private final String compressedFilename;
	private final String filename;
	private final String languageCode;
	private final String name;
	private final int databaseVersion;
	private final SplitType splitType;
	private final int schemaVersion;

	/**
	 * A null or empty languageCode, as judged by isEmpty, selects the template without a language
	 * segment. Numbers are formatted with the server locale from StringUtilsKt.
	 */
	public static String getFilename(String name, String languageCode, int schemaVersion, int databaseVersion, SplitType splitType) {
		String format;
		if(StringUtilsKt.isEmpty(languageCode)){
			format = String.format(StringUtilsKt.getServerLocale(), FILENAME_TEMPLATE_NO_LANGUAGE,
					name, schemaVersion, databaseVersion, splitType.name());
		} else {
			format = String.format(StringUtilsKt.getServerLocale(), FILENAME_TEMPLATE, name, languageCode,
					schemaVersion, databaseVersion, splitType.name());
		}
		return format;
	}

	private PreloadedDatabaseMetaData(String name, String languageCode, int schemaVersion, int databaseVersion, SplitType splitType) {
		this.name = name;
		this.languageCode = languageCode;
		this.schemaVersion = schemaVersion;
		this.databaseVersion = databaseVersion;
		this.splitType = splitType;
		this.filename = getFilename(name, languageCode, schemaVersion, databaseVersion, splitType);
		this.compressedFilename = String.format(StringUtilsKt.getServerLocale(), COMPRESSED_FILENAME_TEMPLATE, this.filename);
	}

	public static PreloadedDatabaseMetaData getInstance(String filename) {
		// Every lowercase partial or full anywhere in the string is uppercased, so
		// foods.3.12.full.dat parses as FULL. A name that still fails the pattern throws
		// RuntimeException.
		filename = filename.replace("partial", "PARTIAL").replace("full", "FULL");
		Matcher m = FILENAME_PATTERN.matcher(filename);
		if (!m.matches()) {
			throw new RuntimeException("Unparsable database metadata from name: " + filename);
		}
		String name = m.group(1);
		// Group 2 is null when the name has no language segment.
		String languageCode = m.group(2);
		int schemaVersion = Integer.parseInt(m.group(3));
		int dbVersion = Integer.parseInt(m.group(4));
		SplitType splitType = SplitType.valueOf(m.group(5));

		return new PreloadedDatabaseMetaData(name, languageCode, schemaVersion, dbVersion, splitType);
	}

	/**
	 * Unlike getInstance, this does not uppercase the name first, so a name with lowercase full or
	 * partial returns false here.
	 */
	public static boolean isFilenameParseable(String filename) {
		return !StringUtilsKt.isEmpty(filename) && FILENAME_PATTERN.matcher(filename).matches();
	}

	public String getCompressedFilename() {
		return compressedFilename;
	}

	public int getDatabaseVersion() {
		return databaseVersion;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public String getName() {
		return name;
	}

	public int getSchemaVersion() {
		return schemaVersion;
	}

	public SplitType getSplitType() {
		return splitType;
	}

	public boolean hasLanguageCode() {
		return !StringUtilsKt.isEmpty(languageCode);
	}

	public String getFilename() {
		return filename;
	}
}
