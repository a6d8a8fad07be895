/*
 * Drives LoginActivity through Jobs.login and checks the dialogs shown, the login state stored in
 * Global and the next activity started. Jobs.setUp runs before each test and clears Global, so a
 * login in one test cannot leak into the next.
 */
package com.velnovia.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velnovia.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Jobs.setUp();
    }

    /**
     * Reads the newest SweetAlertDialog's title and confirms the login button is enabled again,
     * the state Jobs.login waits for when no activity gets started.
     */
    private static void assertDialog(Activity login, String title) {
        assertEquals(title, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowDialogs() throws Exception {
        assertDialog(Jobs.login(new Intent(), "", "secret1"), "用户名不能为空!");
        assertDialog(Jobs.login(new Intent(), "13800000001", ""), "密码不能为空!");
        // This third attempt reaches the server with a wrong password; all three attempts leave
        // CURRENT_USER null.
        assertDialog(Jobs.login(new Intent(), "13800000001", "secret2"), "用户名或密码不正确!");
        assertEquals(null, Global.CURRENT_USER);
    }

    @Test
    public void rightPasswordOpensMyTab() throws Exception {
        LoginActivity login = Jobs.login(new Intent(), "13800000001", "secret1");
        assertEquals("13800000001", Global.CURRENT_USER.getMobile());
        assertNotNull(Global.KEY);
        // getNextStartedActivity consumes the intent. Launching MainActivity with that intent
        // checks that its extras select the "my" tab.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("my", main.getTabHost().getCurrentTabTag());
    }

    @Test
    public void targetUrlOpensJumpUrl() throws Exception {
        // A targetUrl extra sends the user to BrowerActivity through the jump URL, with the path
        // URL-encoded at the end: "/goods/show.dhtml" becomes "%2Fgoods%2Fshow.dhtml".
        LoginActivity login = Jobs.login(new Intent().putExtra("targetUrl", "/goods/show.dhtml"), "13800000001", "secret1");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith(Global.HOST + "/sso/jump.dhtml?user=13800000001&token="));
        assertTrue(next.getStringExtra("url").endsWith("&url=%2Fgoods%2Fshow.dhtml"));
    }

    @Test
    public void linksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row holds a link view id, the URL it must open and the window title passed along
        // with it.
        Object[][] links = {
            {R.id.lblRegister, "http://m.member-site.example/member/register.dhtml", "用户注册"},
            {R.id.lblShowActivity, "http://m.member-site.example/member/active/showActivity.dhtml", "激活"},
            {R.id.lblForgetAccount, "http://m.member-site.example/account/manage/confirmAccount.dhtml", "忘记帐号/密码"},
        };
        for (Object[] link : links) {
            login.findViewById((Integer) link[0]).performClick();
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(BrowerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link[1], next.getStringExtra("url"));
            assertEquals(link[2], next.getStringExtra("title"));
        }
        // lblReturn goes back to MainActivity instead of opening a web page.
        login.findViewById(R.id.lblReturn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsItemIsConsumed() {
        // Both screens must create an options menu that contains action_settings and report its
        // selection as handled.
        Activity[] screens = {
            Robolectric.buildActivity(LoginActivity.class).setup().get(),
            Robolectric.buildActivity(MyActivity.class).setup().get(),
        };
        for (Activity screen : screens) {
            Menu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        }
    }
}
