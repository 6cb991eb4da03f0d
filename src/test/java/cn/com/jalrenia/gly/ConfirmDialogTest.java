/*
 * Tests the ConfirmDialog for an update and for a connection error, showing each from the sights
 * group and clicking its positive button. The update test first runs with no activity able to view
 * the market link, expecting an AlertDialog. It then registers one and expects that link to be
 * started instead.
 */
package cn.com.jalrenia.gly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.widget.TextView;

import cn.com.jalrenia.gly.dialog.AlertDialog;
import cn.com.jalrenia.gly.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The contents that nothing in the app raises yet, shown directly from a tab's group. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    /**
     * The link the update confirmation must open; the test registers a resolver for exactly this
     * Uri with ACTION_VIEW.
     */
    private static final Uri MARKET = Uri.parse("market://details?id=cn.com.jalrenia.gly");

    private final Activity group = new App().group();

    private void confirm(int content) {
        Dialog dialog = new ConfirmDialog(group, R.style.dialog, "提示", group.getString(content), null);
        dialog.show();
        dialog.findViewById(R.id.dialog_positiveButton).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void updateOpensTheMarketOrSaysThereIsNone() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the "no market" branch can be reached.
        shadowOf(group.getApplication()).checkActivities(true);
        confirm(R.string.update_app);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AlertDialog);
        assertTrue(alert.isShowing());
        assertEquals("提示", text(alert, R.id.dialog_title));
        assertEquals("找不到电子市场", text(alert, R.id.dialog_content));
        alert.findViewById(R.id.dialog_positiveButton).performClick();
        assertFalse(alert.isShowing());

        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market";
        market.activityInfo.name = "market.Details";
        shadowOf(group.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, MARKET), market);
        confirm(R.string.update_app);
        assertEquals(MARKET, shadowOf(group.getApplication()).getNextStartedActivity().getData());
        // A start that succeeds must not raise a new AlertDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void connectErrorEndsTheApp() {
        confirm(R.string.connect_error);
        // ShadowProcess records killProcess instead of ending the test JVM, so the kill can be
        // asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
