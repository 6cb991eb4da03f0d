package cn.com.jalrenia.gly;

import android.app.Activity;

/**
 * Base of the screens shown inside a tab.
 */
public class BaseActivity extends Activity {
}
