/*
 * Registers Robolectric shadows for the tab-hosting types that declare no methods of their own,
 * plus one shadow that overrides a single static check. TabActivityShadow extends
 * ActivityGroupShadow, so the shadow hierarchy follows the framework's own class hierarchy.
 */
package com.velnovia.member;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host-side shadows (robolectric.properties) that replace Robolectric's fake tabs, so that the
 * framework's own TabHost, TabActivity and LocalActivityManager run the tab activities.
 */
public class HostShadows {

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ActivityGroupShadow {
    }

    /**
     * Matched by class name with isInAndroidSdk = false. isSdkSandboxActivityIntent always returns
     * false, so no intent is treated as an SDK sandbox activity.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandboxActivityAuthorityShadow {

        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
