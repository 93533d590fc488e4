/*
 * Stores boolean flags in one private SharedPreferences file, using each Key's enum name as the
 * stored key.
 */
package com.jalleria.calculatorvault.managers;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * App-wide flags kept in SharedPreferences, read and written by their Key.
 */
public class PreferenceManager {
    private static final String PREF_NAME = "CalculatorVaultPreferences";
    private final SharedPreferences preferences;

    public enum Key {
        IS_APP_ADS_FREE
    }

    @Inject
    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Key key, boolean defaultValue) {
        // Renaming an enum constant changes the stored key, so values saved under the old name are
        // no longer found and the default is returned.
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public void putBoolean(Key key, boolean value) {
        preferences.edit().putBoolean(key.name(), value).apply();
    }
}
