/*
 * Drives the app as a user would through App. It covers the start tab and both grids, taps that
 * open Detail inside the tab's group, Back from a page and from a grid, and the grids after the
 * app stops and restarts. Grids are checked by their count and by the item_name of the first and
 * last entries.
 */
package cn.com.jalrenia.gly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;
import cn.com.jalrenia.gly.dialog.ConfirmDialog;
import cn.com.jalrenia.gly.dialog.LoadingDialog;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Grid items are maps with the keys Detail reads, and only item_name is used here.
     */
    private static String name(GridView grid, int position) {
        return (String) ((Map<?, ?>) grid.getItemAtPosition(position)).get("item_name");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Taps the grid's entry at position and returns the screen its tab shows then. */
    private static Activity tap(App app, GridView grid, int position) {
        // The same number serves as position and id. The group is read only after the click, so
        // tap returns the page the listener switched to.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return app.group().getCurrentActivity();
    }

    @Test
    public void startsOnTheSightsGrid() throws Exception {
        App app = new App();
        GridView grid = app.grid();
        assertEquals(2, app.tabs().getTabWidget().getTabCount());
        assertEquals(TabIds.TAB_VIEW, app.tabs().getCurrentTabTag());
        assertTrue(app.group() instanceof TabViewGroup);
        assertEquals(18, grid.getCount());
        assertEquals("日光岩", name(grid, 0));
        assertEquals("国际刻字艺术馆", name(grid, 17));
        // The loading dialog was the last one shown and is closed once grid() returns, so the wait
        // ended by loading and not by the poll limit.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lodgingTabFillsItsGrid() throws Exception {
        App app = new App();
        // The real TabHost starts TabStayGroup on its first selection, so grid() is called only
        // after the switch.
        app.tabs().setCurrentTabByTag(TabIds.TAB_STAY);
        assertTrue(app.group() instanceof TabStayGroup);
        GridView grid = app.grid();
        assertEquals(18, grid.getCount());
        assertEquals("娜娜海岸度假旅馆", name(grid, 0));
        assertEquals("国际青年旅舍", name(grid, 17));
    }

    @Test
    public void tappingASightOpensItsPageInTheTab() throws Exception {
        App app = new App();
        Activity detail = tap(app, app.grid(), 2);
        assertTrue(detail instanceof Detail);
        // assertSame proves the page runs inside the sights group, which the getParent shadow
        // makes visible.
        assertSame(app.group(), detail.getParent());
        assertEquals("钢琴博物馆", text(detail, R.id.item_name));
        assertEquals("厦门市思明区晃右路晃岩路45号", text(detail, R.id.item_address));
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_address));
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_tel));
        // Entry 2 has an address and a phone but an empty price, so show hides the price view.
        assertEquals(View.GONE, visibility(detail, R.id.item_price));
    }

    @Test
    public void tappingALodgingOpensItsPageInTheTab() throws Exception {
        App app = new App();
        app.tabs().setCurrentTabByTag(TabIds.TAB_STAY);
        Activity detail = tap(app, app.grid(), 0);
        assertTrue(detail instanceof Detail);
        assertTrue(detail.getParent() instanceof TabStayGroup);
        assertEquals("娜娜海岸度假旅馆", text(detail, R.id.item_name));
        assertEquals("500RMB", text(detail, R.id.item_price));
        // This lodging has a price, so the same view stays visible.
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_price));
    }

    @Test
    public void backFromAPageReturnsToTheGrid() throws Exception {
        App app = new App();
        tap(app, app.grid(), 2);
        app.back();
        // Back leaves the group at its home id with a new ViewHome, so the grid is waited for
        // again before the second tap.
        assertEquals(TabIds.TAB_VIEW_HOME, app.group().getLocalActivityManager().getCurrentId());
        assertTrue(app.group().getCurrentActivity() instanceof ViewHome);
        assertFalse(app.group().isFinishing());
        assertEquals(18, app.grid().getCount());
        assertEquals("百鸟园", text(tap(app, app.grid(), 3), R.id.item_name));
    }

    @Test
    public void backOnTheGridAsksBeforeQuitting() throws Exception {
        App app = new App();
        app.grid();
        app.back();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertEquals(app.main.getString(R.string.quit_app), ((ConfirmDialog) confirm).content);
        // Negative must close the dialog and leave the process and MainActivity alive. A second
        // Back raises a fresh dialog whose positive button kills the process.
        confirm.findViewById(R.id.dialog_negativeButton).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(app.main.isFinishing());

        app.back();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positiveButton).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gridsHoldTheirEntriesWhenTheAppReturns() throws Exception {
        App app = new App();
        app.grid();
        app.tabs().setCurrentTabByTag(TabIds.TAB_STAY);
        app.grid();
        // Runs MainActivity through leaving the app and coming back. Both grids must still hold 18
        // entries, the lodging grid first because its tab is current.
        app.controller.pause().stop().restart().resume();
        assertEquals(18, app.grid().getCount());
        app.tabs().setCurrentTabByTag(TabIds.TAB_VIEW);
        assertEquals(18, app.grid().getCount());
    }
}
