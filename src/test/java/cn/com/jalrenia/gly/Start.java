/*
 * Launches the app, waits for the sights grid and selects every tab to print its tag. It then
 * prints each sight's name, draws the main window into a bitmap and saves it as a PNG.
 */
package cn.com.jalrenia.gly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: mvn test -Dtest=Start. Prints the tabs and the
 * sights grid, and writes a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        App app = new App();
        GridView grid = app.grid();
        for (int i = 0; i < app.tabs().getTabWidget().getTabCount(); i++) {
            app.tabs().setCurrentTab(i);
            System.out.println("tab: " + app.tabs().getCurrentTabTag());
        }
        // Tab 0 is selected again before drawing, so the picture shows the sights tab.
        app.tabs().setCurrentTab(0);
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println("sight " + i + ": " + ((Map<?, ?>) grid.getItemAtPosition(i)).get("item_name"));
        }
        // Drawing gives real pixels because the class runs in NATIVE graphics mode. createBitmap
        // throws if the laid-out width or height is zero.
        View screen = app.main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist there.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
