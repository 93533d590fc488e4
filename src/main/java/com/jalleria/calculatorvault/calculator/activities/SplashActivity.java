/*
 * Shows the splash layout, waits eight seconds, lets the application show an ad if one is
 * available, and then picks the next screen from saved session state. openNextActivity is reached
 * only through the ad-complete callback, and onDestroy clears the pending delayed runnable.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class SplashActivity extends AppCompatActivity {
    private SessionManager sessionManager;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sessionManager = new SessionManager(this);

        // The delay is 8000 ms. Routing then waits until showAdIfAvailable calls onShowAdComplete.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CalculatorVaultApp.getApplication().showAdIfAvailable(
                        SplashActivity.this,
                        new CalculatorVaultApp.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                openNextActivity();
                            }
                        });
            }
        }, 8000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before its delay ends drops the pending ad and next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openNextActivity() {

        // In native mode all setup checks are skipped and the user goes straight to
        // DialPadActivity.
        if(sessionManager.getAppNativeMode()){
            startActivity(new Intent(this, DialPadActivity.class));
            finish();

        } else {
            // On first launch the user sees onboarding and the flag is cleared at once, so a later
            // launch goes on to the login and password checks.
            if (sessionManager.getFirstAttempt()){
                startActivity(new Intent(this, OnBoardingActivity.class));
                sessionManager.saveFirstAttempt(false);

            } else {
                // A logged-in session opens the calculator. With no saved password the user
                // creates one, and with a password but no login the security question screen
                // completes setup.
                if (sessionManager.checkLogin()){
                    startActivity(new Intent(this, CalculatorActivity.class));

                } else {
                    if (sessionManager.getPassword() == null){
                        startActivity(new Intent(this, CreatePasswordActivity.class));

                    } else {
                        startActivity(new Intent(this, SecurityQuestionActivity.class));
                    }
                }
            }
            // Each non-native branch ends by finishing the splash, so back does not return to it.
            finish();
        }
    }
}
