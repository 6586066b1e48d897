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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
 * scrolls it into the window. Every layout that a class inflates, list rows included: each view that the
 * class listens to for taps has room to be tapped and draws something, and each field says what it takes.
 */
@Config(qualifiers = "w360dp-h640dp")
public class PhoneWindowLayoutsTest extends AppTest {

    private static final Pattern SET = Pattern.compile("setContentView\\(\\s*(?:\\w+\\s*,\\s*)?R\\.layout\\.(\\w+)");
    private static final Pattern INFLATE = Pattern.compile("inflate\\(\\s*(?:\\w+\\s*,\\s*)?R\\.layout\\.(\\w+)");
    private static final Pattern ADAPTER = Pattern.compile("extends\\s+[\\w.]*(Adapter|ViewHolder)\\b");
    private static final Pattern CONTAINER = Pattern.compile("\\.(?:add|replace)\\(\\s*R\\.id\\.(\\w+)");
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");
    private static final Pattern BINDING_INFLATE = Pattern.compile("(\\w+)Binding\\.inflate\\(");
    // A view looked up by id, or bound by ButterKnife (its generated binding, or the annotation): its name and id.
    private static final Pattern FOUND = Pattern.compile("(\\w+)\\s*=\\s*(?:\\(\\s*[\\w.]+\\s*\\)\\s*)?[\\w.]*?findViewById\\(\\s*R\\.id\\.(\\w+)");
    private static final Pattern BOUND_FIELD = Pattern.compile("target\\.(\\w+)\\s*=\\s*Utils\\.\\w+\\(\\s*\\w+\\s*,\\s*R\\.id\\.(\\w+)");
    private static final Pattern BOUND = Pattern.compile("@BindView\\(\\s*R\\.id\\.(\\w+)\\s*\\)\\s*(?:\\w+\\s+)*?[\\w.<>]+\\s+(\\w+)\\s*;");
    // What the code listens to for taps: a view by name, a view looked up in place, a ButterKnife click binding.
    // (A ButterKnife binding's own "view.setOnClickListener(new DebouncingOnClickListener" is a click binding.)
    private static final Pattern CLICK = Pattern.compile("(\\w+)\\s*\\.setOnClickListener\\((?!new DebouncingOnClickListener)");
    private static final Pattern CLICK_IN_PLACE = Pattern.compile("findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)\\s*\\)?\\s*\\.setOnClickListener\\(");
    private static final Pattern CLICK_BOUND = Pattern.compile("R\\.id\\.(\\w+)\\s*,\\s*\"[^\"]*method '");
    // Views whose text or image the code sets, views whose background it sets, and fields whose hint it sets.
    private static final Pattern FILLED = Pattern.compile("(\\w+)\\s*\\.(?:setText|setImage\\w*|setHint)\\(|\\.into\\(\\s*(?:[\\w.]+\\.)?(\\w+)\\s*\\)");
    private static final Pattern FILLED_IN_PLACE = Pattern.compile("findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)\\s*\\)\\s*\\.(?:setText|setImage\\w*|setHint)\\(");
    private static final Pattern COLOURED = Pattern.compile("(\\w+)\\s*\\.setBackground\\w*\\(");
    private static final Pattern HINTED = Pattern.compile("(\\w+)\\s*\\.setHint\\(");

    @Test
    public void everyViewWithAnIdHasRoomOrScrollsIntoTheWindow() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        assertEquals(640, Math.round(height / activity.getResources().getDisplayMetrics().density));
        // The layouts that the code sets as a screen's or dialog's content, or inflates outside a list
        // adapter; and the containers that it fills with fragments.
        Set<String> layouts = new TreeSet<>();
        Set<Integer> containers = new HashSet<>();
        for (String code : sources().values()) {
            layouts.addAll(names(SET, code));
            if (!ADAPTER.matcher(code).find()) layouts.addAll(names(INFLATE, code));
            for (String id : names(CONTAINER, code)) containers.add(R.id.class.getField(id).getInt(null));
        }
        TreeMap<String, Set<String>> lost = new TreeMap<>();
        for (String layout : layouts) {
            View root = inWindow(activity, R.layout.class.getField(layout).getInt(null));
            for (int container : containers) {
                View c = root.findViewById(container);
                // The fragment that the code puts there fills the room it is given.
                if (c instanceof ViewGroup && ((ViewGroup) c).getChildCount() == 0) ((ViewGroup) c).addView(new View(activity),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            layOut(root);
            Set<String> ids = new TreeSet<>();
            walk(root, 0, height, ids);
            if (!ids.isEmpty()) lost.put(layout, ids);
        }
        StringBuilder report = new StringBuilder();
        lost.forEach((layout, ids) -> report.append(layout).append(": ").append(String.join(", ", ids)).append('\n'));
        assertEquals("", report.toString());
    }

    @Test
    public void everyTapTargetHasRoomAndDrawsAndEveryFieldSaysWhatItTakes() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        TreeMap<String, Set<String>> faults = new TreeMap<>();
        for (Map.Entry<String, String> source : sources().entrySet()) {
            String code = source.getValue();
            Set<String> layouts = new TreeSet<>(names(LAYOUT, code));
            for (String binding : names(BINDING_INFLATE, code)) layouts.add(binding.replaceAll("(?<=[a-z0-9])([A-Z])", "_$1").toLowerCase());
            // The ids that the code's names stand for: a name found or bound by id, or (with data binding) the id's field.
            Map<String, Set<String>> ids = new HashMap<>();
            for (Pattern p : new Pattern[]{FOUND, BOUND_FIELD}) {
                for (Matcher m = p.matcher(code); m.find(); ) ids.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
            }
            for (Matcher m = BOUND.matcher(code); m.find(); ) ids.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(1));
            boolean dataBinding = code.contains("com.gallaro.databinding.");
            Set<String> clicked = new HashSet<>(names(CLICK_IN_PLACE, code));
            clicked.addAll(names(CLICK_BOUND, code));
            clicked.addAll(idsOf(names(CLICK, code), ids, dataBinding));
            Set<String> filled = idsOf(names(FILLED, code), ids, dataBinding);
            filled.addAll(names(FILLED_IN_PLACE, code));
            Set<String> hinted = idsOf(names(HINTED, code), ids, dataBinding);
            Set<String> coloured = idsOf(names(COLOURED, code), ids, dataBinding);
            for (String layout : layouts) {
                Field field;
                try {
                    field = R.layout.class.getField(layout);
                } catch (NoSuchFieldException notALayout) {
                    continue;
                }
                View root = inWindow(activity, field.getInt(null));
                layOut(root);
                Set<String> found = new TreeSet<>();
                check(root, root, clicked, filled, coloured, hinted, density, found);
                if (!found.isEmpty()) faults.computeIfAbsent(layout, k -> new TreeSet<>()).addAll(found);
            }
        }
        StringBuilder report = new StringBuilder();
        faults.forEach((layout, ids) -> report.append(layout).append(": ").append(String.join(" ", ids)).append('\n'));
        assertEquals("", report.toString());
    }

    /**
     * Adds the faults under v: a tap target shown as inflated, whose text or image the code doesn't set, with
     * under 16dp of room either way or drawing nothing (nor coloured by the code, nor holding a view that the code
     * fills); a field that isn't gone with no hint, in the layout or from the code; a radio button or check box that
     * isn't gone with no word, in the layout, from the code or beside it in its row.
     */
    private static void check(View v, View root, Set<String> clicked, Set<String> filled, Set<String> coloured, Set<String> hinted,
            float density, Set<String> faults) {
        String id = v.getId() > 0 ? name(v) : v.getClass().getSimpleName();
        if (clicked.contains(id) && !filled.contains(id) && shown(v, root, View.VISIBLE)) {
            int w = Math.round(v.getWidth() / density), h = Math.round(v.getHeight() / density);
            if (w < 16 || h < 16) faults.add(id + "(room " + w + "x" + h + "dp)");
            else if (!coloured.contains(id) && !draws(v) && !holdsFilled(v, filled)) faults.add(id + "(draws nothing)");
        }
        if (v instanceof EditText && !hinted.contains(id) && shown(v, root, View.INVISIBLE) && !hasHint(v)) faults.add(id + "(no hint)");
        if (v instanceof CompoundButton && ((TextView) v).getText().length() == 0 && !filled.contains(id) && shown(v, root, View.INVISIBLE)
                && !wordBeside(v, filled)) faults.add(id + "(no word)");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), root, clicked, filled, coloured, hinted, density, faults);
        }
    }

    /**
     * Whether a text that isn't gone stands beside v in its row: the nearest text view before or after it among the views
     * that the row holds is a plain text (not a button, field or other choice) with words in the layout or set by the code.
     */
    private static boolean wordBeside(View v, Set<String> filled) {
        ViewGroup row = (ViewGroup) v.getParent();
        for (int step = -1; step <= 1; step += 2) {
            int i = row.indexOfChild(v) + step;
            while (i >= 0 && i < row.getChildCount() && !(row.getChildAt(i) instanceof TextView)) i += step;
            View other = i >= 0 && i < row.getChildCount() ? row.getChildAt(i) : null;
            if (other != null && !(other instanceof Button) && !(other instanceof CompoundButton) && !(other instanceof EditText)
                    && other.getVisibility() != View.GONE && (((TextView) other).getText().length() > 0 || filled.contains(name(other)))) return true;
        }
        return false;
    }

    /** Whether v holds a shown view whose text or image the code (or a data binding) sets: it draws once the code has run. */
    private static boolean holdsFilled(View v, Set<String> filled) {
        if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            boolean bound = child.getId() > 0 && filled.contains(name(child)) || String.valueOf(child.getTag()).startsWith("binding_");
            if (child.getVisibility() == View.VISIBLE && bound || holdsFilled(child, filled)) return true;
        }
        return false;
    }

    /** Whether v and each view that holds it, up to root, is at most as hidden as the visibility given. */
    private static boolean shown(View v, View root, int atMost) {
        for (View p = v; ; p = (View) p.getParent()) {
            if (p.getVisibility() > atMost) return false;
            if (p == root) return true;
        }
    }

    /** The ids that the names stand for. */
    private static Set<String> idsOf(List<String> names, Map<String, Set<String>> ids, boolean dataBinding) {
        Set<String> out = new HashSet<>();
        for (String n : names) {
            out.addAll(ids.getOrDefault(n, Collections.emptySet()));
            // A data-binding class's field for a view is its id in camel case.
            if (dataBinding) out.add(n.replaceAll("([A-Z])", "_$1").toLowerCase());
        }
        return out;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noName) {
            return String.valueOf(v.getId());
        }
    }

    /** The layout inflated alone into a window (not yet laid out). */
    private static View inWindow(Activity activity, int layout) {
        FrameLayout window = new FrameLayout(activity);
        View root = LayoutInflater.from(activity).inflate(layout, window, false);
        window.addView(root);
        return root;
    }

    /** Lays out the window that holds root at the display's size. */
    private static void layOut(View root) {
        View window = (View) root.getParent();
        int width = root.getResources().getDisplayMetrics().widthPixels, height = root.getResources().getDisplayMetrics().heightPixels;
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
    }

    /** Adds the ids of the views under v (top at y in the window) that end below it outside a scrolling view. */
    private static void walk(View v, int y, int height, Set<String> lost) {
        if (v.getVisibility() == View.GONE) return;
        int top = y + v.getTop(), bottom = y + v.getBottom();
        if (v.getId() > 0 && (bottom > height || top >= height)) {
            lost.add(name(v));
        }
        if (!(v instanceof ViewGroup) || scrolls(v)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), top, height, lost);
    }

    private static boolean scrolls(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView || v instanceof RecyclerView
                || v instanceof ViewPager || v instanceof SlidingUpPanelLayout;
    }

    /** The app's Java sources by class, each with its ButterKnife bindings (of it and its inner classes). */
    private static TreeMap<String, String> sources() throws IOException {
        TreeMap<String, String> sources = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                String name = f.toString().replaceAll("(\\$\\w+)?(_ViewBinding)?\\.java$", "");
                sources.merge(name, new String(Files.readAllBytes(f), "UTF-8"), String::concat);
            }
        }
        return sources;
    }

    /** The names that the pattern's groups catch in the code. */
    private static List<String> names(Pattern pattern, String code) {
        List<String> names = new ArrayList<>();
        for (Matcher m = pattern.matcher(code); m.find(); ) {
            for (int g = 1; g <= m.groupCount(); g++) if (m.group(g) != null) names.add(m.group(g));
        }
        return names;
    }
}
