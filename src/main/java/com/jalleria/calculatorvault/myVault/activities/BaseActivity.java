package com.jalleria.calculatorvault.myVault.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleria.calculatorvault.utils.SessionManager;

/**
 * Base of the vault's screens. Stopping clears the in-use mark, so a return from the background
 * locks the app again while the app's own hand-overs, which set the mark, do not.
 */
public class BaseActivity extends AppCompatActivity {
    protected SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sessionManager.saveIsUsingApp(false);
    }
}
