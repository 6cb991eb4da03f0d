/*
 * Overrides only the two hooks that TabViewGroup reads for its home, so start, Back and switching
 * work alike for lodging.
 */
package cn.com.jalrenia.gly;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;

/**
 * Hosts the screens of the lodging tab, starting with StayHome.
 */
public class TabStayGroup extends TabViewGroup {

    @Override
    protected String homeId() {
        return TabIds.TAB_STAY_HOME;
    }

    @Override
    protected Class<?> homeClass() {
        return StayHome.class;
    }
}
