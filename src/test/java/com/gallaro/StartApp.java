/*
 * Starts the app's launcher activity in a phone-sized window, first loading backend answers from
 * the folder named by the data property when one is given. It then prints the content view's text,
 * any activity it started and the requests the backend received. Finally it lays out the window if
 * no layout has run, draws it into a bitmap and saves that as a PNG under target.
 */
package com.gallaro;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app as the phone's launcher does, with the backend stand-in serving
 * the answers in the data folder given as -Ddata=<folder> (see com.gallaro.backend.Backend), prints
 * what the screen shows and the requests the app sent, and writes the screen to target/start-screen.png.
 * The window is a phone's: 360x640 dp.
 *
 *   mvn -B test -Dtest=StartApp -Ddata=<folder>
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // An empty or absent property skips loading, so the app runs with no backend answers
        // loaded.
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) backend.load(new File(data));

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertFalse("no MAIN/LAUNCHER activity in the manifest", launchers.isEmpty());
        // When the manifest declares several launcher activities, the first one the package
        // manager returns is the one started.
        String name = launchers.get(0).activityInfo.name;
        main.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // asSubclass throws ClassCastException if the named class is not an Activity; setup takes
        // the activity through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        // The condition never holds and the result is ignored, so the call only gives the app's
        // background work time before the screen is read.
        waitFor(() -> false, 2000);

        System.out.println("== " + name + " shows:");
        View decor = screen.getWindow().getDecorView();
        System.out.print(screen(screen.findViewById(android.R.id.content)));
        // peek leaves the intent in the queue, so this only reports it.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        if (next != null) System.out.println("== it opened " + next.getComponent().getClassName());
        System.out.println("== requests the app sent: " + backend.requests().size());
        for (Object r : backend.requests()) System.out.println(r);

        // A width of zero means no layout pass has run; measuring exactly to the display's pixel
        // size and laying out gives the bitmap the non-zero size createBitmap requires.
        if (decor.getWidth() == 0) {
            int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: " + png.getAbsolutePath());
    }
}
