package com.velnovia.member;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.velnovia.util.Global;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import stub.StandInServer;

/** What the job tests share: the stand-in servers, a clean Global, waiting for the app's threads. */
public class Jobs {

    public static void setUp() throws Exception {
        StandInServer.start();
        // Global is static and outlives each test in the same JVM. Resetting it keeps one test's
        // login from leaking into the next.
        Global.CURRENT_USER = null;
        Global.CURRENT_SCORE_INFO = null;
        Global.KEY = null;
    }

    /** Runs the main looper until the condition holds, for 15 s at most. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            // The condition is checked before each pass, so one that already holds returns at
            // once.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // App threads post their results to the main looper, and idling delivers them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in through LoginActivity against the stand-in SSO server. */
    public static LoginActivity login(Intent intent, String mobile, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.txtUserName)).setText(mobile);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Either the button was re-enabled after a rejected attempt, or the next screen was
        // started.
        idleUntil(() -> login.findViewById(R.id.btnLogin).isEnabled() || shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }
}
