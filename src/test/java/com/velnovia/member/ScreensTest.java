/*
 * Covers BrowerActivity's handling of its extras and progress bar, and HomeActivity's buttons
 * before and after login.
 */
package com.velnovia.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velnovia.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        Jobs.setUp();
    }

    @Test
    public void browserLoadsUrlWithTitleAndProgress() {
        String url = "http://m.member-site.example/member/register.dhtml";
        BrowerActivity brower = Robolectric.buildActivity(BrowerActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "用户注册")).setup().get();
        WebView webView = (WebView) brower.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户注册", brower.getTitle().toString());

        View progressBar = brower.findViewById(R.id.progressBar);
        // The client that BrowerActivity installed is called directly, because Robolectric's
        // WebView loads no pages: page start shows the bar and page finish hides it.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());

        // Without extras nothing is loaded, so the last loaded URL stays null.
        BrowerActivity tab = Robolectric.buildActivity(BrowerActivity.class).setup().get();
        assertNull(shadowOf((WebView) tab.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void homeButtonsOpenTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's activity runs inside MainActivity, so clicks and started intents are read
        // from it rather than from main.
        Activity home = main.getCurrentActivity();
        home.findViewById(R.id.home_duishangping).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), next.getComponent().getClassName());
        // While logged out, the button's path is only prefixed with the site host.
        assertEquals("http://m.member-site.example" + Global.duishangpin, next.getStringExtra("url"));

        // Logging in sets Global.CURRENT_USER, which HomeActivity reads at click time, so the same
        // screen now builds a jump URL.
        Jobs.login(new Intent(), "13800000001", "secret1");
        // Clears queued intents, so the next one read comes from this click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.home_duishenhuo).performClick();
        String url = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertTrue(url.startsWith(Global.HOST + "/sso/jump.dhtml?user=13800000001&token="));
        assertTrue(url.endsWith("&url=" + URLEncoder.encode(Global.duishenhuo)));
    }
}
