/*
 * Search screen that sends keywords to the music API through Retrofit and shows searchResults in a
 * list through updateResultList. A static instance is set in onCreate and cleared in onDestroy so
 * that other classes can reach the live screen. Closing happens in two stages: finish() hides the
 * keyboard and toggles the search bar inside a delayed transition, and only when that transition
 * ends does SearchFinishRunnable call finishSuper for the real finish. Tapping a result waits 200
 * ms, stores its position and broadcasts to the main screen.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.KeySearchAdapter;
import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.helpers.KeyboardActivity;
import com.calroto.videomusic.freemusic.utils.ApiKeyProvider;
import com.calroto.videomusic.freemusic.views.search.Searchbar;
import com.calroto.videomusic.freemusic.views.search.transition.ListenerAutoTransition;
import com.calroto.videomusic.freemusic.webservices.api.MusicApi;
import com.calroto.videomusic.freemusic.webservices.search.keysearch.CompleteSuggestionDetail;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ItemResultSearch;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

public class SearchActivity extends KeyboardActivity {

    /**
     * Points to the live activity only between onCreate and onDestroy; otherwise getInstance
     * returns null, so callers must check.
     */
    private static SearchActivity instance;
    private final String searchQuery = "";
    private final String lastQuery = "";

    static final String emptyString = "";
    private ArrayList<Song> videoList;
    private ImageView backButton;
    RecyclerView resultList;
    private SearchResultAdapter resultAdapter;

    RecyclerView keySuggestionList;

    Searchbar searchBar;

    ProgressBar progressBar;
    /**
     * Package-private, so the listener and callback classes in this package can reach these
     * through their activity reference.
     */
    ArrayList<CompleteSuggestionDetail> suggestions = new ArrayList<>();
    KeySearchAdapter suggestionAdapter;
    ArrayList<ItemResultSearch> searchResults = new ArrayList<>();

    private void runAfterTransition(final Runnable r) {
        // The listener runs r only when the transition reports its end.
        final Transition transition = ListenerAutoTransition.createListenerTransition(new SearchTransitionListener(this, r));
        // beginDelayedTransition is called only on KitKat and later; the toggle after it is the
        // change that transition animates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(searchBar, transition);
        }
        searchBar.toggle();
    }

    // Searches the music API for the keyword; the results are handled by SearchResponseCallback
    void searchKeyword(String keyword) {
        final Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from ApiKeyProvider. A new Retrofit instance and OkHttpClient are
        // built on every search.
        String apiKey = ApiKeyProvider.getApiKey("",
                "");
        final MusicApi musicApi = builder
                .baseUrl(apiKey)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        // The request runs asynchronously, and the callback gets this activity so it can act on
        // the results.
        musicApi.searchKeyword(keyword).enqueue(new SearchResponseCallback(this));
    }

    private boolean isFirstLaunch(final Bundle savedInstanceState) {
        // A non-null saved state means the activity is being recreated, so the opening toggle in
        // onCreate is skipped.
        return savedInstanceState == null;
    }

    public static SearchActivity getInstance() {
        return instance;
    }

    private void initViews() {
        searchBar = (Searchbar) findViewById(R.id.search_toolbar);
        keySuggestionList = (RecyclerView) findViewById(R.id.rvl_activity_search_key);
        resultList = (RecyclerView) findViewById(R.id.rlv_activity_search_listResult);
        progressBar = (ProgressBar) findViewById(R.id.pgb_activity_search);
        backButton = (ImageView) findViewById(R.id.btn_activity_search__back);
        videoList = new ArrayList<>();
        backButton.setOnClickListener(new SearchBackClickListener(this));

    }

    // Leaves typing for the results: the keyboard goes away
    void showSearchMode() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBar.getEditText().getWindowToken(), 0);
        searchBar.getEditText().clearFocus();
    }

    public void updateResultList() {
        // The first call builds the adapter and attaches the click listener. Later calls pass the
        // current searchResults through setResults. Both branches set a new vertical layout
        // manager and re-attach the adapter.
        if (resultAdapter == null) {
            resultAdapter = new SearchResultAdapter(this, searchResults);
            resultAdapter.setListener(new SearchItemClickListener(this));
            resultList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            resultList.setAdapter(resultAdapter);
        } else {
            resultAdapter.setResults(searchResults);
            resultList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            resultList.setAdapter(resultAdapter);
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden first, then the bar animates closed; the real finish waits for
        // SearchFinishRunnable.
        toggleKeyboard();
        runAfterTransition(new SearchFinishRunnable(this));
    }

    @Override
    protected void onCreate( @Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        instance = this;
        initViews();

        if (isFirstLaunch(savedInstanceState)) {
            // The search bar is toggled open only on first launch, and SearchLayoutListener is
            // registered for the global layout pass.
            searchBar.toggle();
            searchBar.getViewTreeObserver().addOnGlobalLayoutListener(new SearchLayoutListener(this));
        }
        searchBar.getEditText().addTextChangedListener(new SearchTextWatcher(this));
        searchBar.getEditText().setOnEditorActionListener(new SearchEditorActionListener(this));

    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps getInstance from handing out a destroyed activity.
        instance = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button takes the animated finish() path, not an immediate finish.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        if (item.getItemId() == R.id.action_clear) {
            searchBar.clearText();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    // Finishes without running the closing transition again
    void finishSuper() {
        super.finish();
    }
}
