package com.jalleria.calculatorvault;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the host's part of starting the app, as Android does it: the manifest's content providers
 * are created (Robolectric creates none), the launcher activity is resolved from the MAIN/LAUNCHER
 * intent, and the activities the app starts are brought up in turn, in one task.
 */
public final class AppHost {
    public static final String PASSWORD = "1234";
    private static final Map<Character, String> KEYS = Map.of('.', "btn_dot", '+', "rl_btn_plus", '-', "rl_btn_minus",
            '*', "rl_btn_multiply", '/', "rl_btn_divide", '%', "rl_btn_mod", '=', "rl_btn_equals", 'C', "rl_btn_clear",
            '<', "rl_btn_back");

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    /** The activity in front: starting another one pauses and stops it, and destroys it when finishing. */
    private static ActivityController<? extends Activity> current;

    private AppHost() {
    }

    /** Creates the providers and the shared storage, and resets what a new process starts without. */
    public static void startProcess() {
        newProcessLifecycle();
        Robolectric.setupContentProvider(InitializationProvider.class);
        File storage = ShadowEnvironment.addExternalDir("emulated");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        CONTROLLERS.clear();
        current = null;
        MainVaultActivity.IS_FIRST_TIME = true;
        MainVaultActivity.ELEVEN_PERMISSION = true;
        MainVaultActivity.navItemIndex = 0;
        MainVaultActivity.CURRENT_TAG = MainVaultActivity.TAG_VAULT;
        try {
            Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((AppDatabase) database.get(null)).close();
            }
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The process-wide singletons outlive a Robolectric test: the process lifecycle is emptied and
     * androidx.startup made to run its initializers again, as in a new process.
     */
    private static void newProcessLifecycle() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        setField(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        setField(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        setField(ProcessLifecycleOwner.class, owner, "stopSent", true);
        setField(LifecycleRegistry.class, owner.getLifecycle(), "observerMap", new FastSafeIterableMap<>());
        setField(LifecycleRegistry.class, owner.getLifecycle(), "state", Lifecycle.State.INITIALIZED);
        setField(AppInitializer.class, null, "sInstance", null);
    }

    private static void setField(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the process and the launcher activity, then runs the splash to its end. */
    public static Activity launch() {
        startProcess();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        ResolveInfo launcher = launchers.get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.targetActivity != null
                ? launcher.activityInfo.targetActivity : launcher.activityInfo.name);
        Activity splash = start(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return next(splash);
    }

    /** Brings up the activity that the app started last. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = lastStarted(from);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    /** The intent of the activity the app started last, or null; the ones before it are dropped. */
    public static Intent lastStarted(Activity from) {
        List<Intent> started = allStarted(from);
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /** The intents of the activities the app started since the last look, oldest first. */
    public static List<Intent> allStarted(Activity from) {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            started.add(0, intent);
        }
        return started;
    }

    /** The activity in front has finished: the given one below it comes back to the front. */
    public static void returnTo(Activity below) {
        ActivityController<? extends Activity> front = current;
        front.pause();
        current = CONTROLLERS.get(below);
        current.restart().resume();
        front.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ActivityController<? extends Activity> controllerOf(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /** Taps a row of a list, laying the list out first as the screen would. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen, the bottom sheets included. */
    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a tab of the vault's bottom navigation. */
    public static void selectTab(Activity vault, int itemId) {
        ((BottomNavigationView) vault.findViewById(R.id.main_bottom_nav)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A saved password (1234) and login, the permissions granted, then the calculator's unlock. */
    public static MainVaultActivity openVault() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveFirstAttempt(false);
        session.savePassword(PASSWORD);
        session.saveSecurityQuestion("What is your favourite food?");
        session.saveSecurityAnswer("Rice");
        session.createLoginSession();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        setAllFilesAccess(true);
        Activity calculator = launch();
        type(calculator, PASSWORD + "=");
        return next(calculator);
    }

    /** The all-files access that the system settings screen grants or takes back. */
    public static void setAllFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Presses the calculator's or dial pad's keys: digits, . + - * / % = C (clear) < (back). */
    public static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            String id = Character.isDigit(key) ? "btn_" + key : KEYS.get(key);
            click(activity, activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings up an activity as Android does: the one in front is paused, then stopped. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            if (previous != null) {
                previous.pause();
            }
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            current = controller;
            if (previous != null) {
                previous.stop();
            }
            for (ActivityController<? extends Activity> other : CONTROLLERS.values()) {
                if (other != controller && other.get().isFinishing() && !other.get().isDestroyed()) {
                    other.destroy();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Android's finishAffinity (robolectric.properties): the activities below the caller in the
     * task finish with it, where Robolectric finishes only the caller.
     */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        @RealObject
        private Activity activity;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            for (ActivityController<? extends Activity> below : CONTROLLERS.values()) {
                if (below.get() != activity && !below.get().isDestroyed()) {
                    below.get().finish();
                }
            }
        }
    }
}
