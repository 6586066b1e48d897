package com.gallaro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.FacebookSdk;
import com.gallaro.app.AppController;
import com.gallaro.backend.Backend;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.SharedPref;
import com.google.firebase.FirebaseApp;

/**
 * Base of the app's Robolectric runs: the backend stand-in serving (empty unless the run gives it
 * answers), the app installed as on a phone (signed, its manifest's content providers started), fresh
 * preferences, its own AsyncTask queue and database, spinners that select as on a phone; helpers to let
 * the main looper run until something happens and to say what a screen shows.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static Backend backend;
    protected Application app;
    private ExecutorService asyncTasks;

    @Before
    public void setUpApp() throws Exception {
        if (backend == null) backend = new Backend();
        backend.clear();
        System.setProperty(BackendRouting.PORT, String.valueOf(backend.start()));
        app = RuntimeEnvironment.getApplication();
        // An installed app carries a signing certificate; the OTP screens hash it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The preference singletons outlive one test's application.
        for (Class<?> c : new Class<?>[]{SharedPref.class, SharedPrefTeacher.class}) {
            for (String f : new String[]{"mSharedPref", "mSharedPrefTeacher", "mPreferences"}) {
                try {
                    ReflectionHelpers.setStaticField(c, f, null);
                } catch (RuntimeException noSuchField) {
                    // each class has two of the three
                }
            }
        }
        // ButterKnife's click debounce is re-enabled by a post to the main looper, which a test that
        // ends right after a click never runs.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The app's AsyncTasks all go to AsyncTask's one serial queue, which a task an earlier test left
        // running would hold; each test gets a serial queue of its own.
        asyncTasks = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(asyncTasks);
        // The database singleton outlives one test's application.
        ReflectionHelpers.setStaticField(DatabaseClient.class, "mInstance", null);
        // Robolectric's spinner shadow tells the listener again on every setSelection(int), even of the
        // row already selected, which a phone does not; screens whose listener re-selects its own row
        // would loop. Spinners select as the platform does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        startProviders();
    }

    /**
     * Starts the manifest's content providers as a phone does (highest initOrder first): the library
     * initialisers (Firebase, WorkManager, Facebook) and the FileProvider. Their singletons are cleared
     * first, since they outlive one test's application. A provider that fails is reported, not fatal.
     */
    private void startProviders() throws Exception {
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(Trackers.class, "sInstance", null);
        // A phone's network is validated; WorkManager's "connected" constraint asks for that.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ReflectionHelpers.setStaticField(FacebookSdk.class, "sdkInitialized", false);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        providers = providers.clone();
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo p : providers) {
            try {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            } catch (Throwable t) {
                System.err.println("provider " + p.name + " did not start: " + t);
            }
        }
    }

    @After
    public void stopQueue() {
        if (AppController.getInstance() != null) {
            // A reply still on its way is dropped, not delivered into the next test's start.
            AppController.getInstance().getRequestQueue().cancelAll(request -> true);
            AppController.getInstance().getRequestQueue().stop();
        }
        // Work that ends after the test no longer reaches the schedulers, whose receivers were this test's.
        WorkManagerImpl work = WorkManagerImpl.getInstance();
        if (work != null)
            for (Scheduler s : work.getSchedulers())
                if (s instanceof ExecutionListener) work.getProcessor().removeExecutionListener((ExecutionListener) s);
        asyncTasks.shutdownNow();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        if (backend != null) backend.stop();
        backend = null;
        System.clearProperty(BackendRouting.PORT);
    }

    /** Runs the main looper (where Volley delivers answers) until done, at most millis. */
    protected static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper one task at a time until done, at most millis, so that a check can come
     * between a reply and the layout pass after it.
     */
    protected static void stepUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Whether the view shows in its window as the window lays it out: scrolled into view first where it
     * lies in a scrolling view, then shown with room and inside the window, drawing something.
     */
    protected static boolean onScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() > 0
                && seen.bottom <= v.getRootView().getHeight() && draws(v);
    }

    /** The row that a list shows at the position once its window has laid the list out. */
    protected static View shownRow(RecyclerView list, int position) throws InterruptedException {
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 15000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the field, or the TextInputLayout around it, has a hint. */
    protected static boolean hasHint(View field) {
        for (View p = field; p instanceof View; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            CharSequence hint = p instanceof TextView ? ((TextView) p).getHint() : p instanceof TextInputLayout ? ((TextInputLayout) p).getHint() : null;
            if (hint != null && hint.length() > 0) return true;
        }
        return false;
    }

    /**
     * Whether v, shown, draws something: text, a hint, an image, a progress bar, a view that paints itself (a chart), a
     * background that isn't transparent, or a child that does.
     */
    protected static boolean draws(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || hasHint(v))) return true;
        if (v instanceof ImageView ? ((ImageView) v).getDrawable() != null : v instanceof ProgressBar || paintsItself(v)) return true;
        Drawable background = v.getBackground();
        if (background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (draws(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The texts, buttons and fields shown under a view, one a line. */
    protected static String screen(View root) {
        StringBuilder out = new StringBuilder();
        walk(root, 0, out);
        return out.toString();
    }

    private static void walk(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && v.getResources() != null ? name(v) : "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String kind = v instanceof EditText ? "field" : v instanceof Button ? "button" : "text";
            if (t.getText().length() > 0 || t.getHint() != null || !(kind.equals("text"))) {
                out.append("  ".repeat(depth)).append('[').append(kind).append(id.isEmpty() ? "" : " " + id).append("] ")
                        .append(t.getText());
                if (t.getText().length() == 0 && t.getHint() != null) out.append(" (hint: ").append(t.getHint()).append(')');
                out.append('\n');
            }
        } else if (v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            out.append("  ".repeat(depth)).append("[tap").append(id.isEmpty() ? "" : " " + id).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), depth + 1, out);
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException notFound) {
            return "";
        }
    }

    /** Whether the view's class paints itself: it, or a class between it and the platform's, has its own onDraw. */
    private static boolean paintsItself(View v) {
        for (Class<?> c = v.getClass(); !c.getName().startsWith("android."); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onDraw", android.graphics.Canvas.class);
                return true;
            } catch (NoSuchMethodException notHere) {
                // look further up
            }
        }
        return false;
    }
}
