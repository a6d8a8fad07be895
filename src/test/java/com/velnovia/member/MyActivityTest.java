/*
 * Checks MyActivity's member screen in five cases. It redirects to login when no user is set, and
 * after login shows the mobile number, a QR image and the points balance. It also covers an
 * unknown key, the links and the exit button.
 */
package com.velnovia.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.velnovia.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Before
    public void setUp() throws Exception {
        Jobs.setUp();
    }

    @Test
    public void loggedOutOpensLogin() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // With CURRENT_USER cleared by Jobs.setUp, creating the screen is enough to start
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsMobileQrAndBalance() throws Exception {
        Jobs.login(new Intent(), "13800000001", "secret1");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals("13800000001", ((TextView) my.findViewById(R.id.lblMobile)).getText().toString());
        assertNotNull(((ImageView) my.findViewById(R.id.imgErweima)).getDrawable());
        TextView balance = (TextView) my.findViewById(R.id.lblDuiBi);
        // The balance arrives from a background request, so the looper is idled until the label
        // has text.
        Jobs.idleUntil(() -> balance.getText().length() > 0);
        assertEquals("兑币余额：120", balance.getText().toString());
    }

    @Test
    public void unknownKeyShowsWrongPasswordDialog() throws Exception {
        Jobs.login(new Intent(), "13800000001", "secret1");
        // Replacing the key after a real login makes the screen's next request use a key the
        // server rejects, and the screen answers with the wrong-password dialog.
        Global.KEY = "unknown";
        Robolectric.buildActivity(MyActivity.class).setup();
        Jobs.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("用户名或密码不正确!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void linksOpenJumpUrlAndExitLogsOut() throws Exception {
        Jobs.login(new Intent(), "13800000001", "secret1");
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        my.findViewById(R.id.myInforamtion).performClick();
        String url = shadowOf(my).getNextStartedActivity().getStringExtra("url");
        assertTrue(url.startsWith("https://m.member-site.example/sso/jump.dhtml?user=13800000001&token="));
        // The target path, including memberId=1, is URL-encoded as the final parameter of the jump
        // URL.
        assertTrue(url.endsWith("&url=" + URLEncoder.encode("/account/userCenter/enterAccount.dhtml?memberId=1")));

        // Exit clears all three Global login fields, then opens the site's logout page in
        // BrowerActivity.
        my.findViewById(R.id.btnExit).performClick();
        assertNull(Global.CURRENT_USER);
        assertNull(Global.CURRENT_SCORE_INFO);
        assertNull(Global.KEY);
        Intent logout = shadowOf(my).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), logout.getComponent().getClassName());
        assertEquals("http://m.member-site.example/member/active/logoOut.dhtml", logout.getStringExtra("url"));
    }
}
