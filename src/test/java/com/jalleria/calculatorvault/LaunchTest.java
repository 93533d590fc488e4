/*
 * Drives the app's launch through AppHost.launch and checks which activity each saved session
 * state leads to. Each test writes state through a SessionManager built on the Robolectric
 * application and then launches again, so each assertion reads the session as the lines above it
 * left it. Moving those writes changes the screen expected.
 */
package com.jalleria.calculatorvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jalleria.calculatorvault.calculator.activities.CalculatorActivity;
import com.jalleria.calculatorvault.calculator.activities.CreatePasswordActivity;
import com.jalleria.calculatorvault.calculator.activities.OnBoardingActivity;
import com.jalleria.calculatorvault.calculator.activities.SecurityQuestionActivity;
import com.jalleria.calculatorvault.calculator.activities.SplashActivity;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher's splash routes to the screen the saved session calls for. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /**
     * Keeps only the class of the launched activity, so each call is a new launch compared by
     * type.
     */
    private Class<? extends Activity> reached() {
        return AppHost.launch().getClass();
    }

    @Test
    public void firstRunShowsOnBoardingThenNoPasswordAsksToCreateOne() {
        // Two launches in a row with no setup. The first is expected to show onboarding, and the
        // second, still with no password saved, the screen that creates one.
        assertEquals(OnBoardingActivity.class, reached());
        assertEquals(CreatePasswordActivity.class, reached());
    }

    @Test
    public void backOnTheSplashStartsNoScreen() {
        AppHost.startProcess();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Back is pressed and the splash is destroyed before the main looper moves nine seconds
        // ahead. Any delayed start the splash had queued would be due by then, and none may have
        // been recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void savedPasswordRoutesByLoginAndLockMode() {
        // Not a first attempt and a saved password, but no login session yet, so the launch stops
        // at the security question.
        session.saveFirstAttempt(false);
        session.savePassword("1234");
        assertEquals(SecurityQuestionActivity.class, reached());
        session.createLoginSession();
        // Once the login session exists the same launch reaches the calculator lock screen.
        assertEquals(CalculatorActivity.class, reached());
        session.saveAppNativeMode(true);
        // Native mode takes priority over the calculator and routes the launch to the dial pad.
        assertEquals(DialPadActivity.class, reached());
    }
}
