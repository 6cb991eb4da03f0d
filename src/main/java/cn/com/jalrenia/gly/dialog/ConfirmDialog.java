/*
 * Shows a two-button dialog built from a layout with a title and a message, and the positive
 * button's action depends on the message text. For the connection-error or quit messages it
 * dismisses the dialog and kills the process. For the update message it opens the app's market
 * page, and if that launch throws it shows an AlertDialog. The negative button only dismisses the
 * dialog.
 */
package cn.com.jalrenia.gly.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.jalrenia.gly.R;

public class ConfirmDialog extends Dialog {

    public Context context;

    public String title;

    public String content;

    public Handler handler;

    /**
     * Stores the arguments for onCreate, which reads title and content when the dialog is first
     * created; content must not be null, because the positive button calls content.equals on it.
     */
    public ConfirmDialog(Context context, int theme, String title, String content,
                         Handler handler) {
        super(context, theme);
        this.context = context;
        this.title = title;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        TextView titleTV = (TextView) findViewById(R.id.dialog_title);
        titleTV.setText(title);
        TextView contentTV = (TextView) findViewById(R.id.dialog_content);
        contentTV.setText(content);

        // The positive action is chosen only by an exact match of content against string
        // resources; for any other message the button does nothing and the dialog stays open.
        Button positiveButton = (Button) findViewById(R.id.dialog_positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content
                        .equals(context.getString(R.string.connect_error))
                        || content.equals(context.getString(R.string.quit_app))) {
                    dismiss();
                    android.os.Process.killProcess(android.os.Process
                            .myPid());
                }
                // This is a separate check, not an else branch; for update_app the dialog is not
                // dismissed and stays shown after the market activity starts.
                if (content
                        .equals(context.getString(R.string.update_app))) {
                    try {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + "cn.com.jalrenia.gly")));
                    } catch (Exception e) {
                        // startActivity throws when no activity can handle the market URI; that
                        // case is reported in a second dialog with the same theme, a title and a
                        // message, instead of failing the click.
                        Dialog alertDialog = new AlertDialog(context,
                                R.style.dialog,
                                "提示", "找不到电子市场");
                        alertDialog.show();
                    }
                }
            }
        });

        Button negativeButton = (Button) findViewById(R.id.dialog_negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For every message the negative button only closes the dialog and does nothing
                // else.
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
