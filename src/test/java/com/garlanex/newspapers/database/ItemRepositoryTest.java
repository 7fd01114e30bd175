/*
 * Checks the favourites repository round trip against the application context. Two inserted
 * articles are both listed and one of them is found by header. Deleting it leaves only the other.
 * The listing puts the first inserted article at index 1, after the second one.
 */
package com.garlanex.newspapers.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.model.NewsModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class ItemRepositoryTest extends AppTestBase {

    @Test
    public void savesFindsByHeaderAndDeletes() {
        ItemRepository repository = new ItemRepository(RuntimeEnvironment.getApplication());
        // The apostrophe checks that a header containing a quote is still found by isFavorite.
        NewsModel first = news("it's saved", "type");
        repository.insertPost(first);
        repository.insertPost(news("second", "type"));

        assertTrue(repository.isFavorite("it's saved"));
        assertFalse(repository.isFavorite("never saved"));
        List<NewsModel> saved = repository.getAllPosts();
        assertEquals(2, saved.size());
        // The link and the time are compared to show that fields beyond the header survive
        // storage.
        assertEquals(first.getLink(), saved.get(1).getLink());
        assertEquals(first.getTime(), saved.get(1).getTime());

        repository.deletePost(first);
        assertFalse(repository.isFavorite("it's saved"));
        assertEquals("second", repository.getAllPosts().get(0).getHeader());
    }
}
