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

/** J10: coming back from the background locks the vault again. */
@RunWith(RobolectricTestRunner.class)
public class RelockTest {

    private static List<String> startedScreens(Activity from) {
        List<String> screens = new ArrayList<>();
        for (Intent intent : AppHost.allStarted(from)) {
            screens.add(intent.getComponent().getClassName());
        }
        return screens;
    }

    /** Sends the app to the background and back; returns the screens it then starts. */
    private static List<String> backgroundAndBack(Activity vault) {
        ActivityController<? extends Activity> controller = AppHost.controllerOf(vault);
        AppHost.allStarted(vault);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return startedScreens(vault);
    }

    @Test
    public void returnFromBackgroundShowsCalculatorAndItsPasswordOpensTheVaultOnce() {
        MainVaultActivity vault = AppHost.openVault();
        assertFalse(startedScreens(vault).contains(CalculatorActivity.class.getName()));

        assertEquals(List.of(CalculatorActivity.class.getName()), backgroundAndBack(vault));
        Activity lock = AppHost.start(new Intent(vault, CalculatorActivity.class));
        type(lock, AppHost.PASSWORD + "=");
        MainVaultActivity reopened = AppHost.next(lock);
        assertFalse(startedScreens(reopened).contains(CalculatorActivity.class.getName()));
    }

    @Test
    public void outsideScreenStartedByTheAppDoesNotLock() {
        MainVaultActivity vault = AppHost.openVault();
        click(vault, R.id.rl_add_data);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_take_video).performClick();
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(vault).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of(), backgroundAndBack(vault));
    }

    @Test
    public void nativeModeLocksWithTheDialPad() {
        new SessionManager(RuntimeEnvironment.getApplication()).saveAppNativeMode(true);
        Activity dialPad = AppHost.launch();
        new SessionManager(RuntimeEnvironment.getApplication()).savePassword(AppHost.PASSWORD);
        type(dialPad, AppHost.PASSWORD);
        click(dialPad, R.id.btn_call);
        MainVaultActivity vault = AppHost.next(dialPad);
        assertTrue(backgroundAndBack(vault).contains(DialPadActivity.class.getName()));
    }
}
