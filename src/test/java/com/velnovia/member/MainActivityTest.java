/*
 * Launches MainActivity and checks its tab host, its bottom-bar buttons and the update flow that
 * runs on start. The update tests rely on the version file under the stubs.dir system property,
 * served by the servers Jobs.setUp starts. One test rewrites that file and restores it in a
 * finally block.
 */
package com.velnovia.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Jobs.setUp();
    }

    /**
     * setup() runs create, start and resume, so the tabs and any start-up work already exist when
     * it returns.
     */
    private static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsHomeTabAndTagPicksTab() {
        MainActivity main = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("home", main.getTabHost().getCurrentTabTag());
        assertTrue(main.getCurrentActivity() instanceof HomeActivity);
        // Four tabs are expected, and the fourth (index 3) must be titled 我的.
        assertEquals(4, main.getTabWidget().getTabCount());
        assertEquals("我的", ((TextView) main.getTabWidget().getChildTabViewAt(3).findViewById(android.R.id.title)).getText());

        // A "tag" extra selects the starting tab in place of "home".
        MainActivity my = launch(new Intent().putExtra("tag", "my"));
        assertEquals("my", my.getTabHost().getCurrentTabTag());
        assertTrue(my.getCurrentActivity() instanceof MyActivity);
    }

    @Test
    public void bottomBarLoggedOut() {
        MainActivity main = launch(new Intent());
        // While logged out, radio_button1 and radio_button2 open plain site URLs, and
        // radio_button3 opens LoginActivity while the current tab stays on home.
        main.findViewById(R.id.radio_button1).performClick();
        Intent search = shadowOf((Activity) main).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("http://m.member-site.example/goods/shopSearch.dhtml", search.getStringExtra("url"));

        main.findViewById(R.id.radio_button2).performClick();
        assertEquals("http://m.member-site.example/goods/show.dhtml?types=LIFE",
                shadowOf((Activity) main).getNextStartedActivity().getStringExtra("url"));

        main.findViewById(R.id.radio_button3).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("home", main.getTabHost().getCurrentTabTag());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        final MainActivity main = launch(new Intent());
        // The version check finishes on another thread, so the looper is idled until the notice
        // dialog appears.
        Jobs.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件更新", shadowOf(notice).getTitle());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the click, so the download dialog replaces the notice.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        final Intent[] installer = new Intent[1];
        // Waits for the installer intent that follows DOWNLOAD_FINISH; the one-element array lets
        // the lambda hand the intent out.
        Jobs.idleUntil(() -> (installer[0] = shadowOf((Activity) main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        File served = new File(System.getProperty("stubs.dir"), "updates/app-release.apk");
        File saved = new File(installer[0].getData().getPath());
        assertEquals("app-release.apk", saved.getName());
        // The saved file must match the served package byte for byte.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(served.toPath()), Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void versionsCompareByNumber() throws Exception {
        // earlier tests' version checks still answer into VersionChecker's one completion: let them land first
        long drained = System.currentTimeMillis() + 3000;
        Jobs.idleUntil(() -> System.currentTimeMillis() > drained);
        // Clearing dialogs only after the wait keeps late notices from earlier tests out of the
        // assertions below.
        ShadowAlertDialog.reset();
        File version = new File(System.getProperty("stubs.dir"), "updates/version.json");
        File kept = new File(version.getPath() + ".kept");
        Files.copy(version.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try {
            // The served version is set to 1.8 and then to 1.10. No notice for the first and a
            // notice for the second shows the parts are compared as numbers, where 10 > 8, whereas
            // as text or as a decimal 1.10 sorts below 1.8.
            Files.write(version.toPath(), "{\"version\": \"1.8\", \"url\": \"https://updates.example/app/raw/master/app-release.apk\"}".getBytes());
            launch(new Intent());
            long end = System.currentTimeMillis() + 3000;
            // A fixed 3 s wait is used, since the absence of a dialog gives no event to wait for.
            Jobs.idleUntil(() -> System.currentTimeMillis() > end);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            Files.write(version.toPath(), "{\"version\": \"1.10\", \"url\": \"https://updates.example/app/raw/master/app-release.apk\"}".getBytes());
            launch(new Intent());
            Jobs.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // Restores the original file even when an assertion fails, so later tests get the
            // usual version.
            Files.move(kept.toPath(), version.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
