/*
 * Drives NewsViewModel against the in-process Firebase stubs: each test stores data, starts a
 * request and reads the LiveData the view model posts. The database stubs post their callbacks to
 * the main looper, so every read goes through value(), which calls idle() before getValue().
 */
package com.garlanex.newspapers.view_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.AppConstants;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;

import java.util.List;

public class NewsViewModelTest extends AppTestBase {

    private final NewsViewModel viewModel = new NewsViewModel();

    private static <T> T value(LiveData<T> data) {
        idle();
        return data.getValue();
    }

    @Test
    public void differentNewsAreReadLimitedInKeyOrderAndAnEmptyCategoryPostsAnEmptyList() {
        store("sport", news("first", "type"), news("second", "type"), news("third", "type"));
        viewModel.getDifferentNews("sport", 2);
        List<NewsModel> news = value(viewModel.getNews());
        // Three items are stored but only 2 are asked for, so only the first two by key may reach
        // the list.
        assertEquals(2, news.size());
        assertEquals("first", news.get(0).getHeader());
        assertEquals("second", news.get(1).getHeader());
        assertEquals("paper", news.get(1).getNewspaper());

        // Nothing is stored under art, so the snapshot has no value, yet the view model must still
        // post, and post an empty list.
        viewModel.getDifferentNews("art", 2);
        assertTrue(value(viewModel.getNews()).isEmpty());
    }

    @Test
    public void versionAndUpdateStatusPostTheStoredValuesOrTheirErrors() {
        viewModel.checkAppVersion();
        viewModel.checkAppUpdateStatus();
        assertEquals("error", value(viewModel.getRequestAppVersion()));
        assertEquals("not_exist", value(viewModel.getRequestAppUpdateStatus()));

        // setValue writes at once and re-delivers to listeners on related paths, and no new check
        // call follows, so the view model must keep listening to see 1.2.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child(AppConstants.VERSION_URL).setValue("1.2");
        root.child(AppConstants.UPDATE_MANDATORY).setValue(false);
        assertEquals("1.2", value(viewModel.getRequestAppVersion()));
        assertEquals("false", value(viewModel.getRequestAppUpdateStatus()));

        root.child(AppConstants.UPDATE_MANDATORY).setValue(true);
        assertEquals("true", value(viewModel.getRequestAppUpdateStatus()));
    }
}
