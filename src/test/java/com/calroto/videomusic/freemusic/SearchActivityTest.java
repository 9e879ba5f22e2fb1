/*
 * Robolectric tests that drive SearchActivity the way a user would: typing for suggestions,
 * searching, tapping a result or a suggestion, clearing the text and going back. Every test calls
 * start() for a new activity and then checks adapter counts, row texts, visibility and started
 * services, waiting on conditions through Idle. The class-level setup marks windows visible for
 * the whole class and puts the old property back afterwards. A per-test reset of Glide's static
 * instance keeps image loads left over from one test from blocking the next.
 */
package com.calroto.videomusic.freemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.screens.activites.SearchActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    // The closing transition starts on the next frame; Robolectric draws only windows marked visible.
    private static final String VISIBLE = "robolectric.areWindowsMarkedVisible";
    /**
     * Holds the value the property had before this class set it, or null if it had none, so that
     * restore() can bring that exact state back.
     */
    private static String wasVisible;

    @BeforeClass
    public static void drawWindows() {
        wasVisible = System.setProperty(VISIBLE, "true");
    }

    @AfterClass
    public static void restore() {
        // A null earlier value means the property was unset, and setProperty cannot take null, so
        // it is cleared instead.
        if (wasVisible == null) {
            System.clearProperty(VISIBLE);
        } else {
            System.setProperty(VISIBLE, wasVisible);
        }
    }

    private SearchActivity activity;
    private EditText text;
    private RecyclerView suggestions;
    private RecyclerView results;

    /**
     * An image load still running when an earlier test ended never reports back (the looper is
     * reset), and a row asking for the same image would spin its wheel for good: each test here
     * starts with a new image loader.
     */
    @Before
    public void newImageLoader() throws Exception {
        // Glide keeps its instance in this static field and builds a new one the next time it is
        // asked if the field is null, so setting it to null gives each test a fresh loader.
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    private void start() {
        // setup() takes the activity through create, start, resume and visible, so views and
        // listeners exist before the test types anything.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        text = activity.findViewById(R.id.toolbar_search_edittext);
        suggestions = activity.findViewById(R.id.rvl_activity_search_key);
        results = activity.findViewById(R.id.rlv_activity_search_listResult);
    }

    private static int count(RecyclerView list) {
        // Gives -1 when no adapter is set yet, so that a wait for 0 rows only passes once an
        // adapter is there and empty.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // first wait until the list has children.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void typedTextSuggestsThenSearchListsResultsAndTapPlaysOne() throws Exception {
        start();
        text.setText("li");
        Idle.until("suggestions for li", () -> count(suggestions) == 4);
        assertEquals("Morning Light", rowText(suggestions, 0, R.id.tvKeyName));
        assertEquals("Little Victories", rowText(suggestions, 3, R.id.tvKeyName));

        // The suggestions are hidden and the progress bar is shown at once, before any result
        // arrives, which the next two checks rely on.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.INVISIBLE, suggestions.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pgb_activity_search).getVisibility());
        // The item count changes before layout does, so the wait also asks for laid-out children;
        // otherwise row() could find no holder.
        Idle.until("results for li", () -> count(results) == 9 && results.getChildCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pgb_activity_search).getVisibility());
        // Numbering starts at 1, so position 1 shows "2.".
        assertEquals("2.", rowText(results, 1, R.id.txv_item_rcv_layout_detail__number));
        assertEquals("Golden Hour", rowText(results, 1, R.id.txv_item_rcv_layout_detail_one__sing_name));
        ImageView art = row(results, 1).findViewById(R.id.img_item_rlv_video_search__art);
        // Waiting for the thumbnail lets the image load finish before the tap, so no load is still
        // running when the test ends.
        Idle.until("thumbnail", () -> art.getDrawable() != null);

        ((ViewGroup) row(results, 1)).getChildAt(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Gives the intents passed to startService in order, so this is the one the tap sent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlayVideoService.class.getName(), started.getComponent().getClassName());
        // The service is built from the captured intent, so it reads exactly what the activity put
        // in it; flags are 0 and the start id is 1.
        PlayVideoService service = Robolectric.buildService(PlayVideoService.class, started).create().startCommand(0, 1).get();
        Idle.forMillis(300);
        // All nine results reach the service, and the entry at the tapped position 1 carries that
        // row's video id.
        assertEquals(9, service.getListVideoPlay().size());
        assertEquals("jp1vRt-1fjO", service.getListVideoPlay().get(1).getVideoId());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "ACTION_DISPLAY_LAYOUT_DETAIL_SEARCH".equals(i.getAction())));
        // The tapped position, 1, is stored under the search-position key.
        assertEquals(1, PreferenceUtil.getSearchPosition(app, "TAG_POSITION_ITEM_SEARCH", 0));
        // A second tap before the screen closes hands over the nine results again, not eighteen.
        ((ViewGroup) row(results, 2)).getChildAt(0).performClick();
        Idle.forMillis(300);
        assertEquals(9, service.getListVideoPlay().size());
        Idle.until("screen closes", activity::isFinishing);
    }

    @Test
    public void tappedSuggestionIsSearched() throws Exception {
        start();
        text.setText("mo");
        // Three laid-out children are also required because the next line takes row 2 through
        // row().
        Idle.until("suggestions for mo", () -> count(suggestions) == 3 && suggestions.getChildCount() == 3);
        ((ViewGroup) row(suggestions, 2)).getChildAt(0).performClick();
        // The third suggestion's text becomes the query, which returns a single row.
        Idle.until("results for Silver Moon", () -> count(results) == 1 && results.getChildCount() == 1);
        assertEquals("Silver Moon", rowText(results, 0, R.id.txv_item_rcv_layout_detail_one__sing_name));
        assertEquals(View.INVISIBLE, suggestions.getVisibility());
    }

    @Test
    public void secondSearchWithFewerResultsReplacesTheList() throws Exception {
        start();
        text.setText("e");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until("results for e", () -> count(results) == 28 && results.getChildCount() > 0);

        List<Runnable> parsing = new ArrayList<>();
        // AsyncTask work is now queued in this list instead of running, so the test decides when
        // the answer is parsed.
        ShadowPausedAsyncTask.overrideExecutor(parsing::add);
        text.setText("Silver Moon");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until("answer for Silver Moon", () -> !parsing.isEmpty());
        // The parse runs here, on the test thread; the list is still laid out with rows from the
        // 28 results when the scroll below happens.
        parsing.get(0).run();
        // the list is scrolled while the answer is parsed
        results.scrollBy(0, results.getHeight());
        Idle.until("results for Silver Moon", () -> count(results) == 1 && results.getChildCount() == 1);
        assertEquals("Silver Moon", rowText(results, 0, R.id.txv_item_rcv_layout_detail_one__sing_name));
    }

    @Test
    public void prefixWithNoMatchShowsNoSuggestion() throws Exception {
        start();
        text.setText("b");
        Idle.until("suggestions for b", () -> count(suggestions) == 4);
        text.setText("bx");
        // A count of 0 rather than -1 shows that the adapter is kept and emptied, not removed.
        Idle.until("no suggestion for bx", () -> count(suggestions) == 0);
    }

    @Test
    public void emptiedTextClearsSuggestionsWithoutRequest() throws Exception {
        start();
        text.setText("li");
        Idle.until("suggestions for li", () -> count(suggestions) == 4);
        text.setText("");
        // The list is emptied at once, without waiting for any answer.
        assertEquals(0, count(suggestions));
        // the server answers an empty q with suggestions: none may arrive
        Thread.sleep(500);
        Idle.forMillis(100);
        assertEquals(0, count(suggestions));
        // With the text empty, the suggestion list stays shown and the result list stays hidden.
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(View.INVISIBLE, results.getVisibility());
    }

    @Test
    public void clearEmptiesTextAndBackClosesScreen() throws Exception {
        start();
        text.setText("li");
        // clickMenuItem returns whether the activity handled the menu item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_clear));
        assertEquals("", text.getText().toString());
        // Clearing only empties the text; the screen stays open until the back button is pressed.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_activity_search__back).performClick();
        Idle.until("screen closes", activity::isFinishing);
    }
}
