package cn.com.jalrenia.gly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;
import cn.com.jalrenia.gly.dialog.LoadingDialog;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lodgingTabFillsItsGrid() throws Exception {
        App app = new App();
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
        assertSame(app.group(), detail.getParent());
        assertEquals("钢琴博物馆", text(detail, R.id.item_name));
        assertEquals("厦门市思明区晃右路晃岩路45号", text(detail, R.id.item_address));
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_address));
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_tel));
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
        assertEquals(View.VISIBLE, visibility(detail, R.id.item_price));
    }
}
