package com.gallaro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Every screen, fragment and dialog layout (those that the code sets as content, or inflates outside a
 * list adapter), inflated alone in a 360x640 dp window with the app's theme, the containers that fragments
 * fill filled: each view with an id that isn't gone has room inside the window, or lies in a view that
 * scrolls it into the window.
 */
@Config(qualifiers = "w360dp-h640dp")
public class PhoneWindowLayoutsTest extends AppTest {

    private static final Pattern SET = Pattern.compile("setContentView\\(\\s*(?:\\w+\\s*,\\s*)?R\\.layout\\.(\\w+)");
    private static final Pattern INFLATE = Pattern.compile("inflate\\(\\s*(?:\\w+\\s*,\\s*)?R\\.layout\\.(\\w+)");
    private static final Pattern ADAPTER = Pattern.compile("extends\\s+[\\w.]*(Adapter|ViewHolder)\\b");
    private static final Pattern CONTAINER = Pattern.compile("\\.(?:add|replace)\\(\\s*R\\.id\\.(\\w+)");

    @Test
    public void everyViewWithAnIdHasRoomOrScrollsIntoTheWindow() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(640, Math.round(height / activity.getResources().getDisplayMetrics().density));
        // The layouts that the code sets as a screen's or dialog's content, or inflates outside a list
        // adapter; and the containers that it fills with fragments.
        Set<String> layouts = new TreeSet<>();
        Set<Integer> containers = new HashSet<>();
        for (String code : sources()) {
            layouts.addAll(names(SET, code));
            if (!ADAPTER.matcher(code).find()) layouts.addAll(names(INFLATE, code));
            for (String id : names(CONTAINER, code)) containers.add(R.id.class.getField(id).getInt(null));
        }
        TreeMap<String, Set<String>> lost = new TreeMap<>();
        for (String layout : layouts) {
            Field field = R.layout.class.getField(layout);
            FrameLayout window = new FrameLayout(activity);
            View root = LayoutInflater.from(activity).inflate(field.getInt(null), window, false);
            window.addView(root);
            for (int container : containers) {
                View c = root.findViewById(container);
                // The fragment that the code puts there fills the room it is given.
                if (c instanceof ViewGroup && ((ViewGroup) c).getChildCount() == 0) ((ViewGroup) c).addView(new View(activity),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, width, height);
            Set<String> ids = new TreeSet<>();
            walk(root, 0, height, ids);
            if (!ids.isEmpty()) lost.put(layout, ids);
        }
        StringBuilder report = new StringBuilder();
        lost.forEach((layout, ids) -> report.append(layout).append(": ").append(String.join(", ", ids)).append('\n'));
        assertEquals("", report.toString());
    }

    /** Adds the ids of the views under v (top at y in the window) that end below it outside a scrolling view. */
    private static void walk(View v, int y, int height, Set<String> lost) {
        if (v.getVisibility() == View.GONE) return;
        int top = y + v.getTop(), bottom = y + v.getBottom();
        if (v.getId() > 0 && (bottom > height || top >= height)) {
            try {
                lost.add(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException noName) {
                lost.add(String.valueOf(v.getId()));
            }
        }
        if (!(v instanceof ViewGroup) || scrolls(v)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), top, height, lost);
    }

    private static boolean scrolls(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView || v instanceof RecyclerView
                || v instanceof ViewPager || v instanceof SlidingUpPanelLayout;
    }

    /** The app's Java sources. */
    private static List<String> sources() throws IOException {
        List<String> sources = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                sources.add(new String(Files.readAllBytes(f), "UTF-8"));
            }
        }
        return sources;
    }

    /** The names that the pattern's group catches in the code. */
    private static List<String> names(Pattern pattern, String code) {
        List<String> names = new ArrayList<>();
        for (Matcher m = pattern.matcher(code); m.find(); ) names.add(m.group(1));
        return names;
    }
}
