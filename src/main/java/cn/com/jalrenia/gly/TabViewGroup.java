/*
 * Keeps one screen at a time in a FrameLayout. onCreate starts the home activity through the
 * LocalActivityManager and adds its window view. switchActivity swaps another activity's view in
 * with animations, and dispatchKeyEvent turns Back into a return home or a quit prompt. homeId and
 * homeClass are the hooks that subclasses override, and every path reads them, so they must give
 * the same value on each call.
 */
package cn.com.jalrenia.gly;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import cn.com.jalrenia.gly.constant.TenhooConstant.TabIds;
import cn.com.jalrenia.gly.dialog.ConfirmDialog;

/**
 * Hosts the screens of the sights tab, one at a time, starting with its home. TabStayGroup
 * reuses this code for the lodging tab with its own home.
 */
public class TabViewGroup extends ActivityGroup {

    /**
     * Holds exactly one child, the current screen's decor view, and switchActivity reads child 0
     * as the outgoing view.
     */
    FrameLayout container;

    protected String homeId() {
        return TabIds.TAB_VIEW_HOME;
    }

    protected Class<?> homeClass() {
        return ViewHome.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        container.addView(getLocalActivityManager()
                .startActivity(homeId(), new Intent(this, homeClass())).getDecorView());
    }

    /**
     * Starts the intent's activity under id, anew even when an activity with an equal intent runs
     * there, and shows it in place of the current screen with the two animations.
     */
    public void switchActivity(String id, Intent intent, int inAnim, int outAnim) {
        View out = container.getChildAt(0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        View in = getLocalActivityManager().startActivity(id, intent).getDecorView();
        // A view removed while it animates is drawn until its animation ends.
        out.startAnimation(AnimationUtils.loadAnimation(this, outAnim));
        // Removing every view keeps the container at one child, so the next switch again finds the
        // outgoing view at index 0.
        container.removeAllViews();
        container.addView(in);
        in.startAnimation(AnimationUtils.loadAnimation(this, inAnim));
    }

    /**
     * Back reaches the group before its screen: on the home it asks before quitting, elsewhere it
     * returns to the home. Either way the screen never finishes, which would end the group.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Only ACTION_UP acts, so one press gives one dialog or one switch. The DOWN event is
        // still consumed by the return true below.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // getCurrentId is the id of the activity started last: the home id after onCreate or
            // after a return home.
            if (homeId().equals(getLocalActivityManager().getCurrentId())) {
                new ConfirmDialog(this, R.style.dialog, "提示", getString(R.string.quit_app), null).show();
            } else {
                switchActivity(homeId(), new Intent(this, homeClass()), R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        }
        return true;
    }
}
