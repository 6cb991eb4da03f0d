/*
 * Builds the two-tab start screen. Each tab's content is an intent, so each tab runs its own
 * ActivityGroup: TabViewGroup for sights and TabStayGroup for lodging.
 */
package cn.com.jalrenia.gly;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;

/**
 * The start: a tab for sights and one for lodging, each hosted by its group.
 */
public class MainActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabHost tabHost = getTabHost();
        // The tab tags are TabIds constants, and the tests select tabs by these same tags.
        tabHost.addTab(tabHost.newTabSpec(TabIds.TAB_VIEW).setIndicator(getString(R.string.tab_view))
                .setContent(new Intent(this, TabViewGroup.class)));
        tabHost.addTab(tabHost.newTabSpec(TabIds.TAB_STAY).setIndicator(getString(R.string.tab_stay))
                .setContent(new Intent(this, TabStayGroup.class)));
    }
}
