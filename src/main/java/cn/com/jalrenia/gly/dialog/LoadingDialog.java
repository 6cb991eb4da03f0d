/*
 * A dialog whose only content is a default, indeterminate ProgressBar built in code. It has no
 * button, so the code that shows it must dismiss it when loading ends.
 */
package cn.com.jalrenia.gly.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Shows a spinning indicator while a list loads. The theme is a style resource id.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
