/*
 * Each test loads MainActivity until all home data is shown, taps an entry through
 * MainActivityTest's ripple helpers, and checks that the detail panel comes up with that entry's
 * title and, once its own request answers, with the expected songs. Counts and first song names
 * come from the data the server returns, so they must change together with it. Back buttons
 * between cases return the panel to hidden, so each tap starts from the same state.
 */
package com.calroto.videomusic.freemusic;

import static com.calroto.videomusic.freemusic.MainActivityTest.DETAIL;
import static com.calroto.videomusic.freemusic.MainActivityTest.MORE;
import static com.calroto.videomusic.freemusic.MainActivityTest.SONG_NAME;
import static com.calroto.videomusic.freemusic.MainActivityTest.click;
import static com.calroto.videomusic.freemusic.MainActivityTest.count;
import static com.calroto.videomusic.freemusic.MainActivityTest.loaded;
import static com.calroto.videomusic.freemusic.MainActivityTest.panel;
import static com.calroto.videomusic.freemusic.MainActivityTest.row;
import static com.calroto.videomusic.freemusic.MainActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calroto.videomusic.freemusic.screens.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's detail panel, opened from the home lists and from the hot playlist and singers tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDetailTest {

    @Test
    public void chartAndTopSingerOpenTheirDetail() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        // Row 1 of the global chart list; the title comes from the entry itself, while the songs
        // need a second request, hence the wait below.
        click(row(a, R.id.rcv_item_tab_home__list_global_chart, 1), R.id.album_item__ripple);
        assertEquals("shown", panel(a, DETAIL));
        assertEquals("Rock Chart", text(a, R.id.txv_activity_main_layout_detail_title));
        // Idle.until rather than an immediate count: the song list fills only when its answer
        // arrives on another thread.
        Idle.until("chart songs", () -> count(a, R.id.rcv_layout_detail) == 4);
        assertEquals("Midnight Train", text(row(a, R.id.rcv_layout_detail, 0), SONG_NAME));
        a.findViewById(R.id.rll_activity_main_layout_detail__back).performClick();
        assertEquals("hidden", panel(a, DETAIL));

        // Top singer rows use their own ripple id, not the album one used for charts.
        click(row(a, R.id.rcv_item_tab_home__list_top_singer, 1), R.id.rbItemTopSinger);
        assertEquals("shown", panel(a, DETAIL));
        assertEquals("Sasha Reed", text(a, R.id.txv_activity_main_layout_detail_title));
        Idle.until("singer results", () -> count(a, R.id.rcv_layout_detail) == 3);
        assertEquals("Electric Heart", text(row(a, R.id.rcv_layout_detail, 0), SONG_NAME));
        a.findViewById(R.id.rll_activity_main_layout_detail__back).performClick();
        assertEquals("hidden", panel(a, DETAIL));
    }

    @Test
    public void hotPlaylistTabOpensCategoriesAndPlaylists() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        // Expected category titles and playlist counts, index for index with the rows of the
        // parent list.
        String[] titles = {"Moods", "Activities", "New Releases"};
        int[] sizes = {3, 4, 2};
        for (int i = 0; i < 3; i++) {
            View category = row(a, R.id.rcv_tab_hot_playlist__parent, i);
            assertEquals(titles[i], text(category, R.id.txv_item_rcv_tab_hot_play_list_parent__name_playlist));
            // Each category row holds its own nested RecyclerView, whose adapter count is that
            // category's playlist count.
            assertEquals(sizes[i], ((RecyclerView) category.findViewById(R.id.rcv_item_tab_hot_playlist__list_album)).getAdapter().getItemCount());
        }
        // A playlist straight from its category row (no "see more" before).
        RecyclerView newReleases = row(a, R.id.rcv_tab_hot_playlist__parent, 2).findViewById(R.id.rcv_item_tab_hot_playlist__list_album);
        // Position 1 of the nested list is taken without scrolling it, so it must already be laid
        // out; a null holder here would throw.
        click(newReleases.findViewHolderForAdapterPosition(1).itemView, R.id.album_item__ripple);
        assertEquals("shown", panel(a, DETAIL));
        assertEquals("Rising Artists", text(a, R.id.txv_activity_main_layout_detail_title));
        Idle.until("playlist songs", () -> count(a, R.id.rcv_layout_detail) == 4);
        assertEquals("City of Glass", text(row(a, R.id.rcv_layout_detail, 0), SONG_NAME));
        a.findViewById(R.id.rll_activity_main_layout_detail__back).performClick();

        // The category's own "see more" ripple opens the more panel with every playlist of that
        // category.
        click(row(a, R.id.rcv_tab_hot_playlist__parent, 1), R.id.rb_item_rcv_tab_hot_playlist_parrent);
        assertEquals("shown", panel(a, MORE));
        assertEquals("Activities", text(a, R.id.txv_activity_main_layout_more_title));
        assertEquals(4, count(a, R.id.rcv_layout_more));
        // Row 3 is the last of the four playlists; a tap there opens the detail panel from the
        // more panel.
        click(row(a, R.id.rcv_layout_more, 3), R.id.album_item__ripple);
        assertEquals("shown", panel(a, DETAIL));
        assertEquals("Party", text(a, R.id.txv_activity_main_layout_detail_title));
        Idle.until("playlist songs", () -> count(a, R.id.rcv_layout_detail) == 4);
        assertEquals("Hold the Line", text(row(a, R.id.rcv_layout_detail, 0), SONG_NAME));
    }

    @Test
    public void singersTabListsEverySingerAndOpensTheirSongs() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        // Expected singer order; the list must match it position for position.
        String[] names = {"Mara Lind", "Sasha Reed", "Theo Vance", "Ivy Calder", "Lena Brooks", "Oscar Wren",
                "Ruben Sol", "Nora Quill", "Felix Arden", "Clara Moss", "Jonah Pike", "Milo Hart"};
        // The singers tab shows all twelve entries, not a shortened list.
        assertEquals(names.length, count(a, R.id.rcv_tab_singer__parent));
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(a, R.id.rcv_tab_singer__parent, i), R.id.txv_artist_item__artistName));
        }
        // Row 6 is the seventh singer, and the detail title must be that singer's name.
        click(row(a, R.id.rcv_tab_singer__parent, 6), R.id.rb_item_rcv_artist_item);
        assertEquals("shown", panel(a, DETAIL));
        assertEquals("Ruben Sol", text(a, R.id.txv_activity_main_layout_detail_title));
        Idle.until("singer results", () -> count(a, R.id.rcv_layout_detail) == 3);
        assertEquals("Slow River", text(row(a, R.id.rcv_layout_detail, 0), SONG_NAME));
    }
}
