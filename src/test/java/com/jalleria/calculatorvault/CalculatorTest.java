/*
 * Drives the calculator and the lock screen through their keys, using AppHost to launch the app
 * and press buttons by resource name, and checks the display text after each key sequence.
 * result() clears first so each sum starts empty, while display() types onto what the last
 * sequence left, to check how the display carries on from a result. The session saved before each
 * test supplies the password that the final steps type: on the calculator it starts the vault, on
 * the lock screen it finishes the screen.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jalleria.calculatorvault.calculator.activities.CalculatorActivity;
import com.jalleria.calculatorvault.calculator.activities.CalculatorLockActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The calculator's arithmetic, and its password unlocking the vault or the lock. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * The launched calculator and the directly built lock screen both read this stored session, so
     * it must exist before any activity is created; saveFirstAttempt(false) marks the first run as
     * already done.
     */
    @Before
    public void savedSession() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveFirstAttempt(false);
        session.savePassword(AppHost.PASSWORD);
        session.createLoginSession();
    }

    private static String display(Activity calculator) {
        return ((TextView) calculator.findViewById(R.id.et_values)).getText().toString();
    }

    /**
     * No clear is pressed, so the keys continue the previous line: after "6*=+" leaves the display
     * empty, "2=" shows 12.0.
     */
    private static String display(Activity calculator, String keys) {
        type(calculator, keys);
        return display(calculator);
    }

    /**
     * The leading C empties the display and any pending operand, so "7/2=" yields 3.5 whatever
     * came before.
     */
    private static String result(Activity calculator, String keys) {
        return display(calculator, "C" + keys);
    }

    @Test
    public void arithmeticThenPasswordOpensVault() {
        Activity calculator = AppHost.launch();
        assertTrue(calculator instanceof CalculatorActivity);
        TextView shown = calculator.findViewById(R.id.et_values);
        assertTrue("the display shows its whole line", shown.getHeight()
                >= shown.getLineHeight() + shown.getCompoundPaddingTop() + shown.getCompoundPaddingBottom());
        assertEquals("3.5", result(calculator, "7/2="));
        assertEquals("8.0", result(calculator, "5+3="));
        assertEquals("2.0", result(calculator, "5-3="));
        assertEquals("1.5", result(calculator, "0.5*3="));
        assertEquals("1.0", result(calculator, "7%3="));
        assertEquals("1.5", result(calculator, "1..5"));
        assertEquals("2.1", result(calculator, "1.1+1="));
        assertEquals("4.0", result(calculator, "2+3-1="));
        assertEquals("0.0", result(calculator, ".+.="));
        // C also drops a pending operand and operator: 5 and + are discarded, and 3= shows "3"
        // with no ".0", unlike the computed results.
        assertEquals("3", result(calculator, "5+C3="));
        assertEquals("12", result(calculator, "123<"));
        // The display goes blank, yet 6 and the multiply stay pending: the next "2=" gives 12.0,
        // so the later + does not replace the *.
        assertEquals("", result(calculator, "6*=+"));
        assertEquals("12.0", display(calculator, "2="));
        // Likewise "5+=" blanks the display but keeps 5+, so "3=" then gives 8.0.
        assertEquals("", result(calculator, "5+="));
        assertEquals("8.0", display(calculator, "3="));
        assertEquals("", result(calculator, "="));
        // None of the sums so far may start an activity; only the password does, below.
        assertNull(shadowOf(calculator).getNextStartedActivity());

        // C first, so the display holds exactly 1234 before = is pressed.
        type(calculator, "C" + AppHost.PASSWORD + "=");
        assertEquals(MainVaultActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void lockScreenFinishesOnPasswordAndAsksBeforeExit() {
        // Built directly rather than through AppHost, so no launcher or splash runs; its
        // arithmetic matches the calculator's, e.g. 8/2 gives 4.0.
        Activity lock = Robolectric.buildActivity(CalculatorLockActivity.class).setup().get();
        assertEquals("4.0", result(lock, "8/2="));
        assertEquals("2.1", result(lock, "1.1+1="));
        assertEquals("4.0", result(lock, "2+3-1="));
        assertEquals("0.0", result(lock, ".+.="));
        assertEquals("3", result(lock, "5+C3="));
        assertEquals("", result(lock, "8*=+"));
        assertEquals("16.0", display(lock, "2="));

        // Back shows an exit dialog: cancel closes it and keeps the screen, a second back followed
        // by exit finishes it.
        lock.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(lock.isFinishing());
        lock.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(lock.isFinishing());

        // A fresh lock screen, since the previous one has finished; the password finishes it
        // without starting any activity, unlike the calculator.
        Activity again = Robolectric.buildActivity(CalculatorLockActivity.class).setup().get();
        type(again, AppHost.PASSWORD + "=");
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
