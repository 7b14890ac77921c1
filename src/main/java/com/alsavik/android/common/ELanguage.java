package com.alsavik.android.common;

import java.util.Locale;

public enum ELanguage {
	ENGLISH(),
	GEORGIAN(),
	RUSSIAN(),
	AZERBAIJAN();

	/**
	 * Compares the full default locale string, so "en_US" matches none of these and falls back to
	 * ENGLISH.
	 */
	public static ELanguage getLanguage() {
		String language = Locale.getDefault().toString();
		if (language.equalsIgnoreCase("en")) {
			return ENGLISH;
		}
		if (language.equalsIgnoreCase("ka")) {
			return GEORGIAN;
		}
		if (language.equalsIgnoreCase("ru")) {
			return RUSSIAN;
		}
		if (language.equalsIgnoreCase("az")) {
			return AZERBAIJAN;
		}
		return ENGLISH;
	}
}
