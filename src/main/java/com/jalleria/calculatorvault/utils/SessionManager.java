/*
 * Reads and writes the session values in one private SharedPreferences file, shared by every
 * instance built on any context of the app. Each save goes through apply, so the new value is
 * readable at once while the disk write happens in the background. The first-run flags default to
 * true until saved, and the other flags to false.
 */
package com.jalleria.calculatorvault.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session in SharedPreferences: the password, the security question and answer, the
 * login, the first-run flags, the lock mode and whether the app is in use.
 */
public class SessionManager {
    /**
     * All keys below live in this one file; changing the name would leave every saved value
     * behind.
     */
    private static final String PREF_NAME = "CalculatorVaultSession";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SECURITY_QUESTION = "securityQuestion";
    private static final String KEY_SECURITY_ANSWER = "securityAnswer";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_FIRST_ATTEMPT = "firstAttempt";
    private static final String KEY_FIRST_FLOW = "firstFlow";
    private static final String KEY_NATIVE_MODE = "nativeMode";
    private static final String KEY_IS_USING_APP = "isUsingApp";

    /**
     * Opened with MODE_PRIVATE, so only this app can read the file.
     */
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply updates memory at once, so a get right after sees the new value; the disk write is not
     * waited for.
     */
    private void save(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public void savePassword(String password) {
        pref.edit().putString(KEY_PASSWORD, password).apply();
    }

    public String getPassword() {
        // null until a password has been saved.
        return pref.getString(KEY_PASSWORD, null);
    }

    public void saveSecurityQuestion(String question) {
        pref.edit().putString(KEY_SECURITY_QUESTION, question).apply();
    }

    public String getSecurityQuestion() {
        return pref.getString(KEY_SECURITY_QUESTION, null);
    }

    public void saveSecurityAnswer(String answer) {
        pref.edit().putString(KEY_SECURITY_ANSWER, answer).apply();
    }

    public String getSecurityAnswer() {
        // null until an answer has been saved.
        return pref.getString(KEY_SECURITY_ANSWER, null);
    }

    public void createLoginSession() {
        // Only sets the flag to true; nothing here sets it back to false.
        save(KEY_IS_LOGIN, true);
    }

    public boolean checkLogin() {
        return pref.getBoolean(KEY_IS_LOGIN, false);
    }

    public void saveFirstAttempt(boolean firstAttempt) {
        save(KEY_FIRST_ATTEMPT, firstAttempt);
    }

    public boolean getFirstAttempt() {
        // true until saveFirstAttempt(false) has been called.
        return pref.getBoolean(KEY_FIRST_ATTEMPT, true);
    }

    public void saveFirstFlow(boolean firstFlow) {
        save(KEY_FIRST_FLOW, firstFlow);
    }

    public boolean getFirstFlow() {
        // true until saveFirstFlow(false) has been called.
        return pref.getBoolean(KEY_FIRST_FLOW, true);
    }

    public void saveAppNativeMode(boolean nativeMode) {
        save(KEY_NATIVE_MODE, nativeMode);
    }

    public boolean getAppNativeMode() {
        // false until a mode has been saved.
        return pref.getBoolean(KEY_NATIVE_MODE, false);
    }

    public void saveIsUsingApp(boolean isUsingApp) {
        save(KEY_IS_USING_APP, isUsingApp);
    }

    public boolean getIsUsingApp() {
        // false until saved; SearchableListFragment.open sets it true before starting another
        // screen.
        return pref.getBoolean(KEY_IS_USING_APP, false);
    }
}
