/*
 * Lets the user switch the app between two launcher entries, SplashActivity and a separate alias
 * component, and then restarts the process so the new entry takes effect. A click on either mode
 * row reads the stored native-mode flag from SessionManager and switches only when the other mode
 * is active; otherwise it shows a toast. Each switch enables one component, disables the other,
 * saves the new flag, sets result code 1 and calls relaunch, which schedules the enabled launch
 * entry through AlarmManager and ends the process. Leaving the screen by back saves the in-use
 * flag first.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.calculator.activities.SplashActivity;
import com.jalleria.calculatorvault.databinding.ActivityLockModesBinding;
import com.jalleria.calculatorvault.utils.SessionManager;

public class LockModesActivity extends AppCompatActivity {
    private static final String TAG = "LockModesActivity";
    private ActivityLockModesBinding binding;
    /**
     * Created in onCreate; holds the native-mode and in-use flags that this screen reads and
     * writes.
     */
    SessionManager sessionManager;
    private Context context = LockModesActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLockModesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(LockModesActivity.this);

        findViewById(R.id.ll_calculator_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is true in native mode, so this row switches only when the alias is the
                // enabled entry.
                if (sessionManager.getAppNativeMode()) {
                    switchToCalculatorMode();
                } else {
                    Toast.makeText(context, "Already in Calculator mode!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ll_native_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sessionManager.getAppNativeMode()) {
                    switchToNativeMode();
                } else {
                    Toast.makeText(context, "Already in Native mode!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Public handler taking a View that just goes back, so the in-use flag is saved by
     * onBackPressed below.
     */
    public void onClick(View view) {
        onBackPressed();

    }

    private void switchToCalculatorMode() {
        PackageManager packageManager = getPackageManager();
        ComponentName componentName = new ComponentName(this, SplashActivity.class);
        // Enabling SplashActivity before disabling the alias means the two entries are never both
        // disabled between these calls; DONT_KILL_APP keeps the process alive so relaunch can
        // still run.
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        ComponentName alias = new ComponentName(this, "com.jalleria.calculatorvault.SplashActivityAlias");
        packageManager.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        Toast.makeText(this, "Calculator Mode Activated!", Toast.LENGTH_LONG).show();
        // Both click handlers test this flag, so it must match the component just enabled.
        sessionManager.saveAppNativeMode(false);
        // Result code 1 goes back to whichever activity started this one for a result;
        // MainVaultActivity's last result branch skips result code 1.
        setResult(1);
        relaunch();
    }

    private void switchToNativeMode() {
        PackageManager packageManager = getPackageManager();
        ComponentName componentName = new ComponentName(this, SplashActivity.class);
        // Mirror of switchToCalculatorMode: the alias is enabled and SplashActivity disabled, and
        // the flag is saved as true.
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        ComponentName alias = new ComponentName(this, "com.jalleria.calculatorvault.SplashActivityAlias");
        packageManager.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Toast.makeText(this, "Native Mode Activated!", Toast.LENGTH_LONG).show();
        sessionManager.saveAppNativeMode(true);
        setResult(1);
        relaunch();
    }

    /**
     * Shows progress, and after 3000 ms schedules the enabled launcher entry on a fresh task about
     * 100 ms ahead before killing the process.
     */
    void relaunch() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                finish();
                // The launcher entry enabled now: SplashActivity, or the alias in native mode.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // NEW_TASK with CLEAR_TASK starts the launch on a fresh task with any old
                // activities cleared, and NO_HISTORY keeps the launched entry out of the back
                // stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                int pendingIntentId = 123456;
                // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code, so
                // only the newest launch intent fires.
                PendingIntent pendingIntent = PendingIntent.getActivity(LockModesActivity.this, pendingIntentId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time and does not wake a sleeping device; the alarm is held
                // by the system AlarmManager, so it still fires after System.exit ends this
                // process.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                System.exit(0);
            }
        }, 3000);
    }

    private void restartApp() {
        // Progress shows for about 7 s, and relaunch then adds 3 s more, so the whole wait is
        // about 10 s.
        new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long l) {
                binding.progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFinish() {

                binding.progressBar.setVisibility(View.GONE);
                // An exception from relaunch is only logged, so the app keeps running in its
                // current mode.
                try {
                    relaunch();
                } catch (Exception e) {
                    Log.e(TAG, "Was not able to restart application");
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Saved before the default back handling finishes this activity.
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }
}
