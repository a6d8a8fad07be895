/*
 * NATIVE graphics mode makes Canvas drawing produce real pixels, which the saved PNG depends on.
 */
package com.velnovia.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): launches MainActivity as Android launches the app, with the stand-in servers
 * running, lets it settle and renders its window to target/start.png. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Jobs.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The fixed 2 s wait, with the looper idling, lets background start-up requests post their
        // results before the screen is captured.
        long settled = System.currentTimeMillis() + 2000;
        Jobs.idleUntil(() -> System.currentTimeMillis() > settled);

        DisplayMetrics display = main.getResources().getDisplayMetrics();
        View window = main.getWindow().getDecorView();
        // No real window has laid out the decor view, so measure and layout are forced with
        // EXACTLY specs at the display size before drawing.
        window.measure(MeasureSpec.makeMeasureSpec(display.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(display.heightPixels, MeasureSpec.EXACTLY));
        window.layout(0, 0, display.widthPixels, display.heightPixels);
        Bitmap screen = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, so its absolute form is printed to show
        // where the image landed.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen: " + png);
    }
}
