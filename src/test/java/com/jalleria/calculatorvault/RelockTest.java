/*
 * Checks that sending the app to the background and back starts a lock screen, and that unlocking
 * replaces the vault it covered. backgroundAndBack drives the vault's ActivityController through
 * pause, stop, restart and resume with looper time in between. It reports the activities started
 * by reading AppHost.allStarted. relockThreeTimes repeats that cycle with a given lock screen and
 * unlock action, so calculator and native modes share one sequence.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalleria.calculatorvault.calculator.activities.CalculatorActivity;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Coming back from the background locks the vault again. */
@RunWith(RobolectricTestRunner.class)
public class RelockTest {

    private static List<String> startedScreens(Activity from) {
        List<String> screens = new ArrayList<>();
        for (Intent intent : AppHost.allStarted(from)) {
            // An intent with no component, such as an implicit one, would make getComponent return
            // null and throw NullPointerException here.
            screens.add(intent.getComponent().getClassName());
        }
        return screens;
    }

    /** Sends the app to the background and back; returns the screens it then starts. */
    private static List<String> backgroundAndBack(Activity vault) {
        ActivityController<? extends Activity> controller = AppHost.controllerOf(vault);
        // The result is dropped: this call clears what was started before the trip, so the list
        // read at the end holds only what the return started.
        AppHost.allStarted(vault);
        controller.pause().stop();
        // One second of looper time passes while stopped, then the controller restarts and
        // resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return startedScreens(vault);
    }

    /**
     * Three re-locks: each return from the background starts one lock screen, whose password
     * opens a new vault and finishes the one it covered. Back on the last lock screen leaves the
     * app, the vault below included.
     */
    private static void relockThreeTimes(MainVaultActivity vault, Class<? extends Activity> lockScreen, Consumer<Activity> unlock) {
        for (int round = 0; round < 3; round++) {
            // Exactly one lock screen is expected per return, not several stacked ones.
            assertEquals(List.of(lockScreen.getName()), backgroundAndBack(vault));
            // The lock screen is started from a new intent. Unlocking it must open a new vault and
            // destroy the old one.
            Activity lock = AppHost.start(new Intent(vault, lockScreen));
            unlock.accept(lock);
            MainVaultActivity reopened = AppHost.next(lock);
            assertTrue(vault.isDestroyed());
            // The new vault must not start a lock screen of its own.
            assertFalse(startedScreens(reopened).contains(lockScreen.getName()));
            // Each round goes on with the reopened vault, so the three rounds cover three vault
            // instances in turn.
            vault = reopened;
        }
        assertEquals(List.of(lockScreen.getName()), backgroundAndBack(vault));
        Activity lock = AppHost.start(new Intent(vault, lockScreen));
        // Back on the lock screen finishes both it and the vault beneath it.
        lock.onBackPressed();
        assertTrue(lock.isFinishing());
        assertTrue(vault.isFinishing());
    }

    @Test
    public void eachReturnFromBackgroundShowsOneCalculatorWhosePasswordOpensTheVault() {
        MainVaultActivity vault = AppHost.openVault();
        // Opening the vault the first time starts no calculator.
        assertFalse(startedScreens(vault).contains(CalculatorActivity.class.getName()));
        relockThreeTimes(vault, CalculatorActivity.class, lock -> type(lock, AppHost.PASSWORD + "="));
    }

    @Test
    public void outsideScreenStartedByTheAppDoesNotLock() {
        MainVaultActivity vault = AppHost.openVault();
        click(vault, R.id.rl_add_data);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_take_video).performClick();
        // Video capture is started for a result, and coming back from that outside screen starts
        // nothing.
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(vault).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of(), backgroundAndBack(vault));
    }

    @Test
    public void nativeModeLocksWithTheDialPadOnEachReturn() {
        // Native mode is saved before the launch so it reaches the dial pad. The password is saved
        // after the launch but before typing, so the call key accepts it.
        new SessionManager(RuntimeEnvironment.getApplication()).saveAppNativeMode(true);
        Activity dialPad = AppHost.launch();
        new SessionManager(RuntimeEnvironment.getApplication()).savePassword(AppHost.PASSWORD);
        type(dialPad, AppHost.PASSWORD);
        click(dialPad, R.id.btn_call);
        relockThreeTimes(AppHost.next(dialPad), DialPadActivity.class, lock -> {
            type(lock, AppHost.PASSWORD);
            click(lock, R.id.btn_call);
        });
    }
}
