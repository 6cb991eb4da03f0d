/*
 * Robolectric shadows that let the real Android code of tabs and embedded activities run. A shadow
 * replaces only the methods it marks @Implementation, so an empty shadow of TabHost or TabSpec
 * puts Robolectric's own aside and leaves the real code. Group and Tabs extend RealParent, so
 * ActivityGroup and TabActivity keep the same getParent and lose the base shadows' fakes.
 */
package cn.com.jalrenia.gly;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-side shadows, registered in robolectric.properties, that give back the real Android
 * behaviour of tabs and embedded activities which Robolectric's own shadows fake.
 */
public class HostShadows {

    /** getParent() returns the real parent that a LocalActivityManager sets. */
    @Implements(Activity.class)
    public static class RealParent extends ShadowActivity {
        @Implementation
        protected Activity getParent() {
            // Activity.attach stores the parent in mParent. For a screen inside a group that
            // parent is the ActivityGroup, which the tests check through getParent.
            return ReflectionHelpers.getField(realActivity, "mParent");
        }
    }

    /** Drops the fake getCurrentActivity(). */
    @Implements(ActivityGroup.class)
    public static class Group extends RealParent {
    }

    /** Drops the fake getTabHost(). */
    @Implements(TabActivity.class)
    public static class Tabs extends RealParent {
    }

    /** Lets the real TabHost start a tab's activity. */
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    /** Lets the real TabSpec make its indicator. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    /** Robolectric cannot answer this on the path a LocalActivityManager takes. */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class Sandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Gives false for every context and intent, ignoring both arguments.
            return false;
        }
    }
}
