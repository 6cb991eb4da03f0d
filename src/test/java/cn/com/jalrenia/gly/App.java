package cn.com.jalrenia.gly;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    /** Runs the main looper until the current tab's grid has an adapter, as its worker fills it. */
    GridView grid() throws InterruptedException {
        GridView grid = (GridView) group().getCurrentActivity().findViewById(R.id.view_list);
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }
}
