/*
 * Tests course search: hot words and suggestions leading to the result list, a suggestion answered
 * late, and the search history of each user. History is read straight from preferences under
 * "searchHistory" plus a user id. In this data a guest's list is under "0" and the demo user's
 * under "1". The history is stored as one comma-separated string, newest first.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.SearchClassActivity;
import com.bradarel.hqsm_android.home.activitys.SearchClassListActivity;
import com.bradarel.hqsm_android.home.adapter.SearchClassAdapter;
import com.bradarel.hqsm_android.other.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends DiscoveryTest {

    /**
     * An empty string comes back when the user has no history.
     */
    private static String history(Activity activity, String user) {
        return PrefUtils.getString(activity, "searchHistory" + user, "");
    }

    /**
     * Sends the search action to the box directly, as the keyboard's search key would, and returns
     * the screen that this opens.
     */
    private static Activity search(String text) throws Exception {
        Activity search = launch(SearchClassActivity.class, new Intent());
        EditText box = search.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next();
    }

    @Test
    public void hotWordsAndSuggestionsLeadToMatchingCourses() throws Exception {
        Activity main = home();
        ((ViewGroup) main.findViewById(R.id.common_actionbar)).getChildAt(0).performClick();
        Activity search = next();
        // The hot words must have arrived before typing, so the suggestions replace a filled
        // screen.
        waitForText(search, "材质");
        ((EditText) search.findViewById(R.id.et_search)).setText("建模");
        // Tapping a suggestion searches for its full title. The result holds exactly that one
        // course, and the title becomes the guest's history.
        tapText(search, "硬表面道具建模实战");
        Activity list = next();
        assertEquals(SearchClassListActivity.class, list.getClass());
        final RecyclerView found = list.findViewById(R.id.recyclerView);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("硬表面道具建模实战", history(list, "0"));

        // The result screen can also be opened straight from the intent_data extra, without using
        // the search box.
        list = launch(SearchClassListActivity.class, new Intent().putExtra("intent_data", "王明"));
        waitForText(list, "PBR材质制作");
        assertTrue(texts(list).contains("建模入门：从零开始"));
    }

    @Test
    public void aSuggestionAnsweredAfterTheBoxIsClearedLeavesHotWordsAndHistory() throws Exception {
        Activity search = launch(SearchClassActivity.class, new Intent());
        EditText box = search.findViewById(R.id.et_search);
        holdingAnswers(() -> { // the suggestion is answered once the box is cleared
            box.setText("建模");
            box.setText("");
        });
        // After the late answer, the list must still use the search adapter and must not have been
        // switched to show the suggestion.
        assertTrue(((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter() instanceof SearchClassAdapter);
    }

    @Test
    public void historyKeepsTenNewestFirstAndCanBeDeletedOrCleared() throws Exception {
        Activity main = home();
        // Ten entries are seeded, which is the limit the steps below keep.
        PrefUtils.setString(main, "searchHistory0", "k0,k1,k2,k3,k4,k5,k6,k7,k8,k9");
        search("k5");
        // Searching a word already in the history moves it to the front without a duplicate, so
        // the count stays at ten.
        assertEquals("k5,k0,k1,k2,k3,k4,k6,k7,k8,k9", history(main, "0"));
        search("渲染");
        // A new word goes first, and the oldest entry, k9, drops off so that ten are kept.
        assertEquals("渲染,k5,k0,k1,k2,k3,k4,k6,k7,k8", history(main, "0"));

        Activity search = launch(SearchClassActivity.class, new Intent());
        RecyclerView rows = search.findViewById(R.id.history_recycle_view);
        // Deleting row 1 removes k5, the entry at position 1, and the other entries keep their
        // order.
        rows(rows, 10).getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertEquals("渲染,k0,k1,k2,k3,k4,k6,k7,k8", history(main, "0"));
        search.findViewById(R.id.iv_history_clear).performClick();
        assertEquals("", history(main, "0"));
        // The main looper is run so that the cleared list is redrawn before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(search).contains("k0"));

        // A logged-in user's searches are stored under that user's own id, and the guest's emptied
        // list stays empty.
        login(DEMO_PHONE, PASSWORD);
        search("灯光");
        assertEquals("灯光", history(main, "1"));
        assertEquals("", history(main, "0"));
    }
}
