/*
 * Test helper that builds MainActivity through its full start-up lifecycle with Robolectric. It
 * then reaches the tabs, the current group and that group's screen as a user sees them. grid waits
 * for loading to end, and back sends a press and a release.
 */
package cn.com.jalrenia.gly;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does and waits on its screens, for the tests and the start.
 */
class App {

    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    final MainActivity main = controller.get();

    TabHost tabs() {
        return main.getTabHost();
    }

    /** The group of the tab shown now. */
    ActivityGroup group() {
        return (ActivityGroup) main.getCurrentActivity();
    }

    /** Runs the main looper until the loading dialog is gone, as the grid is bound, and returns the grid. */
    GridView grid() throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, about five seconds, then returns the grid whether
        // or not loading ended. Some dialog must already have been shown, or getLatestDialog gives
        // null here.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (GridView) group().getCurrentActivity().findViewById(R.id.view_list);
    }

    /** Presses Back as a device sends it to the app. */
    void back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
