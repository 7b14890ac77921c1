package com.alsavik.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.alsavik.android.common.HostPair;
import com.alsavik.android.domain.login.LoginObserver;
import com.alsavik.android.ui.login.LoginActivity;
import com.alsavik.android.ui.main.MainActivity;
import com.alsavik.android.utils.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.RestServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app from its launcher the way a user would.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * The launcher activity, started from the launcher intent and resumed.
     */
    public static Activity startLauncher() {
        // Runs before the activity is built, so that state left by an earlier test is reset first.
        enableClicks();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when the manifest declares no launcher activity, which
        // makes the next line throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        try {
            Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch would.
            return Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the next activity of that type the app asked for (from {@code from} or any other
     * screen), once it has asked; earlier requests for other screens are dropped.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Implicit intents have no component and never match.
        Intent found = nextStart(from, next -> next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(type, found).setup().get();
    }

    /**
     * Waits for the next start that matches; Robolectric keeps one list of the screens started by
     * any activity, and the starts before it are dropped.
     */
    public static Intent nextStart(Activity from, Predicate<Intent> which) {
        // A one-element array lets the lambda hand back the match.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Stops at the first match, so later starts stay queued for the next call;
            // non-matching starts before it are consumed.
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (which.test(next)) found[0] = next;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /**
     * Whether the app asked for a screen of that type (the requests seen are dropped).
     */
    public static boolean started(Activity from, Class<? extends Activity> type) {
        boolean found = false;
        // Drains the whole queue, so a later call sees only starts made after this one.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            found |= next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        }
        return found;
    }

    /**
     * The login screen, reached from the launcher's sign-in button.
     */
    public static LoginActivity openLogin() {
        return openLogin(startLauncher());
    }

    /** The login screen, reached from this splash screen's sign-in button. */
    public static LoginActivity openLogin(Activity splash) {
        View signIn = splash.findViewById(R.id.sign_in_button);
        // performClick works on a hidden view too, so wait until the splash actually shows the
        // button.
        waitFor(() -> signIn.getVisibility() == View.VISIBLE, 10000);
        signIn.performClick();
        return next(splash, LoginActivity.class);
    }

    /**
     * Types the user and password into the login screen and submits it.
     */
    public static void submit(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        View signIn = login.findViewById(R.id.sign_in_button);
        // Waits for the screen to enable the button after the text changes.
        waitFor(signIn::isEnabled, 5000);
        signIn.performClick();
    }

    /**
     * Selects a host where nothing listens, as the host setting would.
     */
    public static void selectUnreachableHost() {
        String url;
        // Port 0 lets the system pick a free port; once the socket closes, nothing listens there
        // and connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            url = "http://127.0.0.1:" + socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Settings.hosts is static and outlives this app start, so each call adds another "Down"
        // entry.
        Settings.hosts = Arrays.copyOf(Settings.hosts, Settings.hosts.length + 1);
        Settings.hosts[Settings.hosts.length - 1] = new HostPair("Down", url);
        ((StandInApp) RuntimeEnvironment.getApplication()).getSettings().setHost(url);
    }

    /**
     * Plays the camera for the take-photo button on screen: writes a photo where the capture
     * intent asked for one and returns OK.
     */
    public static void takePhoto(Activity activity) throws IOException {
        takePhoto(activity, activity.getWindow().getDecorView());
    }

    /** The same for the take-photo button in this part of the screen. */
    public static void takePhoto(Activity activity, View screen) throws IOException {
        screen.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // Without this, the capture intent would still be queued and a later next() or started()
        // would see it.
        shadowOf(activity).getNextStartedActivity(); // the same start is also kept among the plain starts
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Throws FileNotFoundException if the pics directory under the files dir does not exist
        // yet.
        try (FileOutputStream out = new FileOutputStream(new File(new File(activity.getFilesDir(), "pics"), output.getLastPathSegment()))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes only after the file is written, so the app finds the photo when it
        // handles it.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }

    public static MainActivity loginFromLauncher() {
        LoginActivity login = openLogin();
        submit(login, RestServer.USER, RestServer.PASSWORD);
        return mainOf(login, RestServer.WORKER_ID);
    }

    /**
     * The main screen once that worker's data has come back with the device info answer. The
     * header reads the data when it opens and then follows a subject it subscribes to on an io
     * thread, so an answer landing while the screen is being built could be missed.
     */
    public static MainActivity mainOf(LoginActivity login, long workerId) {
        LoginObserver observer = ((StandInApp) RuntimeEnvironment.getApplication()).component().loginObserver();
        // Long.valueOf(...).equals also copes with a null or boxed worker id.
        waitFor(() -> observer.getWorkerData() != null && Long.valueOf(workerId).equals(observer.getWorkerData().getWorkerId()), 10000);
        return next(login, MainActivity.class);
    }

    /**
     * Runs the main looper (advancing its clock) until the condition holds; background Rx work
     * runs on real threads meanwhile.
     */
    public static void waitFor(BooleanSupplier condition, long ms) {
        // 10000 ms gives a deadline 10_000_000_000 ns ahead; nanoTime is monotonic, so clock
        // changes don't affect it.
        long deadline = System.nanoTime() + ms * 1_000_000L;
        while (true) {
            // Idles before the first check, so work already posted runs before the condition is
            // read.
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > deadline) throw new AssertionError("condition not met in " + ms + " ms");
            try {
                // The real sleep gives background threads time; idleFor then moves the looper
                // clock 50 ms so delayed posts become due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * ButterKnife re-enables clicks through a runnable posted after each click; a test that ends
     * before the looper runs it would leave every later test's clicks ignored. Likewise for the
     * FileProvider's cached roots.
     */
    private static void enableClicks() {
        // FileProvider keeps the roots of the first app it served, and every test has its own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
        try {
            // The field is static, so it is set with a null target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs only tasks already due; it does not move the looper clock forward.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
