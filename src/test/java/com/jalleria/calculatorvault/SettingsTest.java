/*
 * Tests the vault's settings tab: where each row leads, the change-password form and the switch
 * between calculator and native lock modes. openSettings opens the vault on the settings tab, and
 * started clicks a row and returns the class named by the last intent the vault recorded. The
 * lock-mode test reads the PackageManager's enabled state for the splash and its alias after each
 * switch, then relaunches to see the matching lock screen. assertRestartScheduled confirms the
 * pending restart before each relaunch.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.lastStarted;
import static com.jalleria.calculatorvault.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.jalleria.calculatorvault.calculator.activities.ChangePasswordActivity;
import com.jalleria.calculatorvault.calculator.activities.SplashActivity;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.myVault.activities.LockModesActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.PremiumActivity;
import com.jalleria.calculatorvault.myVault.activities.RecycleBinActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The settings rows, changing the password and switching the lock mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    private static MainVaultActivity openSettings() {
        MainVaultActivity vault = AppHost.openVault();
        AppHost.selectTab(vault, R.id.bottom_nav_settings);
        return vault;
    }

    /**
     * Only rows that start an explicit intent fit here. An implicit intent has no component, so
     * getComponent() would return null and this would throw.
     */
    private static String started(Activity vault, int row) {
        click(vault, row);
        return lastStarted(vault).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndIntents() {
        MainVaultActivity vault = openSettings();
        assertEquals(RecycleBinActivity.class.getName(), started(vault, R.id.ll_recycle_bin));
        assertEquals(LockModesActivity.class.getName(), started(vault, R.id.ll_select_modes));
        assertEquals(ChangePasswordActivity.class.getName(), started(vault, R.id.ll_change_password));
        assertEquals(PremiumActivity.class.getName(), started(vault, R.id.premium_card));

        // The privacy and share rows start implicit intents, so they are checked by action,
        // scheme, type and text instead.
        click(vault, R.id.ll_privacy_policy_link);
        Intent privacy = lastStarted(vault);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https", privacy.getData().getScheme());
        click(vault, R.id.ll_share);
        Intent share = lastStarted(vault);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.jalleria.calculatorvault"));
    }

    @Test
    public void changePasswordChecksEachFieldThenUnlocksWithTheNewOne() {
        MainVaultActivity vault = openSettings();
        click(vault, R.id.ll_change_password);
        Activity change = AppHost.next(vault);
        // Each row holds old, new, confirm and the expected toast. The first case fails on the old
        // password. The second has the right old password, so the length check is reached. The
        // third passes both, so only the mismatch fails.
        String[][] cases = {
                {"9999", "5678", "5678", "Current password is not Correct!"},
                {"1234", "567", "567", "Password should be 4 digits!"},
                {"1234", "5678", "5679", "Password does not match!"}};
        for (String[] entry : cases) {
            ((EditText) change.findViewById(R.id.et_old_password)).setText(entry[0]);
            ((EditText) change.findViewById(R.id.et_new_password)).setText(entry[1]);
            ((EditText) change.findViewById(R.id.et_confirm_password)).setText(entry[2]);
            click(change, R.id.btn_change_password);
            assertEquals(entry[3], ShadowToast.getTextOfLatestToast());
            // After every rejected case the stored password is still '1234'.
            assertEquals("1234", session.getPassword());
        }
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("5678");
        click(change, R.id.btn_change_password);
        assertEquals("Password Changed Successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());

        Activity calculator = AppHost.launch();
        type(calculator, "1234=");
        // The old password '1234=' no longer opens the vault, so the calculator stays open.
        // 'C5678=' then starts the vault.
        assertFalse(calculator.isFinishing());
        type(calculator, "C5678=");
        assertEquals(MainVaultActivity.class.getName(), lastStarted(calculator).getComponent().getClassName());
    }

    @Test
    public void lockModesSwitchTheLauncherEntryAndRestart() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName splash = new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Two launcher entries, the splash and its alias. Each mode switch enables one and
        // disables the other.
        ComponentName alias = new ComponentName(RuntimeEnvironment.getApplication(), "com.jalleria.calculatorvault.SplashActivityAlias");
        MainVaultActivity vault = openSettings();
        click(vault, R.id.ll_select_modes);
        Activity modes = AppHost.next(vault);

        click(modes, R.id.ll_calculator_mode);
        // Picking the mode already in use only toasts and leaves the mode unchanged.
        assertEquals("Already in Calculator mode!", ShadowToast.getTextOfLatestToast());
        assertFalse(session.getAppNativeMode());
        click(modes, R.id.ll_native_mode);
        assertTrue(session.getAppNativeMode());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(splash));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(alias));
        // The restart is checked and discarded before relaunching in the new mode.
        assertRestartScheduled(modes);

        // The relaunch in native mode reaches the dial pad, where the unchanged '1234' opens the
        // vault.
        Activity dialPad = AppHost.launch();
        assertTrue(dialPad instanceof DialPadActivity);
        type(dialPad, "1234");
        click(dialPad, R.id.btn_call);
        vault = AppHost.next(dialPad);
        AppHost.selectTab(vault, R.id.bottom_nav_settings);
        click(vault, R.id.ll_select_modes);
        modes = AppHost.next(vault);
        click(modes, R.id.ll_native_mode);
        assertEquals("Already in Native mode!", ShadowToast.getTextOfLatestToast());
        click(modes, R.id.ll_calculator_mode);
        assertFalse(session.getAppNativeMode());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(splash));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(alias));
        assertRestartScheduled(modes);
        // Back in calculator mode the launch reaches the calculator, compared here by simple name.
        assertEquals("CalculatorActivity", AppHost.launch().getClass().getSimpleName());
    }

    /** The restart waits 3 s and then ends the process: it is checked, then dropped unrun. */
    private static void assertRestartScheduled(Activity modes) {
        // A visible progress bar, result code 1 and a task due 3 s from now on the main looper
        // together mark the pending restart.
        assertEquals(View.VISIBLE, modes.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(1, shadowOf(modes).getResultCode());
        // The last task time is an uptime. A task posted at uptime t with a 3000 ms delay is due
        // at t + 3000, so subtracting the current uptime leaves 3 s.
        Duration due = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime();
        assertEquals(Duration.ofSeconds(3), due.minusMillis(SystemClock.uptimeMillis()));
        // With the main queue cleared, later looper idling in the test cannot run the restart.
        shadowOf(Looper.getMainLooper().getQueue()).reset();
    }
}
