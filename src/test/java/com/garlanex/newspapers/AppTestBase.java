/*
 * Gives every Robolectric test in the app a shared base, so each test starts from the same state.
 * Before each test it acquires the manifest's init provider and wipes the whole database. It also
 * offers helpers that seed articles under News/<category>, read nodes back, start activities and
 * reach their fragments, bindings and content views. read() only returns a value because its
 * listener fires while the main looper is idled, so writes and reads here are followed by idle(),
 * and tests do the same after triggering work. The keys written by store() sort in the order the
 * items were passed, and tests rely on that for database order.
 */
package com.garlanex.newspapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garlanex.newspapers.model.NewsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts every test from an empty database and gives the tests short ways to store articles, run
 * the main thread and reach what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** A device creates the manifest's providers (Facebook's init provider) as the app starts. */
    public static void createProviders() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.garlanex.newspapers.FacebookInitProvider").close();
    }

    /**
     * Runs before every test in a subclass. The provider is acquired as it would be when the app
     * starts on a device. Setting the root to null removes every node, and idling lets that write
     * settle before the test seeds its own data.
     */
    @Before
    public void emptyDatabase() {
        createProviders();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        idle();
    }

    /**
     * Runs the tasks queued on the main looper, so posted UI work and database callbacks finish
     * before the next assertion.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static NewsModel news(String header, String type) {
        NewsModel model = new NewsModel();
        model.setHeader(header);
        model.setParagraph("text of " + header);
        model.setType(type);
        model.setNewspaper("paper");
        model.setImg("android.resource://com.garlanex.newspapers/drawable/egy_news");
        model.setLink("https://news.example/" + header.trim().replace(' ', '-'));
        // 5 * 60 * 1000 = 300000 ms, so every article is dated five minutes in the past.
        model.setTime(System.currentTimeMillis() - 5 * 60 * 1000);
        return model;
    }

    /** Stores the articles under News/category, in this order by key. */
    protected static void store(String category, NewsModel... items) {
        // LinkedHashMap keeps insertion order. The keys "-k000", "-k001", … are zero-padded to
        // three digits, so their string order matches the item index for up to 1000 items.
        // setValue replaces the whole category node.
        Map<String, NewsModel> children = new LinkedHashMap<>();
        for (int i = 0; i < items.length; i++) {
            children.put(String.format("-k%03d", i), items[i]);
        }
        FirebaseDatabase.getInstance().getReference().child("News").child(category).setValue(children);
        idle();
    }

    /** Reads a node through the database API. */
    protected static DataSnapshot read(String path) {
        // The one-element array lets the anonymous listener hand back the snapshot. It stays null
        // if onCancelled runs or the listener never fires.
        DataSnapshot[] result = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return result[0];
    }

    /**
     * setup() takes the activity through create, start and resume, and idling lets the work it
     * posted, such as database loads, complete.
     */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Takes the next intent recorded by startActivity on that activity, or null when nothing was
     * started.
     */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the first attached fragment of the given class, and fails the test when none is
     * attached.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Gives back the binding attached to a data-binding root view; the caller's variable fixes the
     * binding type.
     */
    protected static <T extends ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    /** The root of the layout an activity set as its content. */
    protected static View content(Activity activity) {
        // android.R.id.content is the frame that holds the layout given to setContentView, so its
        // first child is that layout's root.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lays a list out on a 480 x 800 screen, so its rows exist and its scroll listeners run. */
    protected static void layOut(View list) {
        // EXACTLY specs fix the size whatever the layout params say, and layout() then places the
        // list so a RecyclerView creates view holders for its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
