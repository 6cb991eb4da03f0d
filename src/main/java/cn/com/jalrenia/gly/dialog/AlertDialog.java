/*
 * A one-button message dialog. The constructor stores the title and content, and onCreate puts
 * them into the dialog_confirm layout and makes the positive button only dismiss. The fields are
 * read in onCreate, which runs on the first show, so later changes don't reach the views.
 */
package cn.com.jalrenia.gly.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.jalrenia.gly.R;

/**
 * Shows a title and a message with one button that closes it. The theme is a style resource id.
 */
public class AlertDialog extends Dialog {

    public String title;

    public String content;

    public AlertDialog(Context context, int theme, String title, String content) {
        super(context, theme);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        // dialog_confirm holds two buttons, and hiding the negative one leaves only the button
        // that closes.
        findViewById(R.id.dialog_negativeButton).setVisibility(View.GONE);
        Button positiveButton = (Button) findViewById(R.id.dialog_positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
