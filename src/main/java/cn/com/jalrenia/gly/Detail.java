/*
 * Shows the page of one entry. onCreate picks the lodging or the sights list by the "type" extra
 * and takes the map at the "id" extra. It fills the image and five text views from that map's
 * keys, and show hides each text that is empty.
 */
package cn.com.jalrenia.gly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The page of one entry: extra "type" is "view" or "stay", extra "id" its position in that
 * tab's datas.
 */
public class Detail extends BaseActivity {

    HashMap<String, Object> item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);
        Intent intent = getIntent();
        // Any type other than "stay", a missing one included, reads ViewHome.datas. A missing id
        // reads entry 0.
        item = ("stay".equals(intent.getStringExtra("type")) ? StayHome.datas : ViewHome.datas)
                .get(intent.getIntExtra("id", 0));
        ((ImageView) findViewById(R.id.item_image)).setImageResource((Integer) item.get("item_image"));
        show(R.id.item_name, "item_name");
        show(R.id.item_address, "item_address");
        show(R.id.item_tel, "item_tel");
        show(R.id.item_price, "item_price");
        show(R.id.item_info, "item_info");
    }

    /** An empty string is a value not given, and its view is hidden. */
    private void show(int viewId, String key) {
        TextView view = (TextView) findViewById(viewId);
        String text = (String) item.get(key);
        view.setText(text);
        // Every key must hold a String, because a null value would fail here on length().
        if (text.length() == 0) {
            view.setVisibility(View.GONE);
        }
    }
}
