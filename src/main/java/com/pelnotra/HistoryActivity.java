/*
 * Shows a searchable, fixed list of past tournament results in a vertical RecyclerView, with two
 * banner ads and a full-screen ad requested when the screen opens and again on each item tap.
 * onCreate loads the ads, takes the action bar title from the "flag" extra and binds the views,
 * then calls prepareMatchData. That call must come last because it attaches the adapter and the
 * search watcher to those views. c_list is shared with the adapter, and typed search text is
 * lowercased and handed to the adapter's filter.
 */
package com.pelnotra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelnotra.Adapter.HistoryListAdapter;
import com.pelnotra.Model.Pdetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {

    /**
     * Search box whose text drives adapter filtering through the watcher set in prepareMatchData.
     */
    EditText edt_search_subcategory;
    private RecyclerView  match_recyclerview;
    /**
     * Backing list handed to HistoryListAdapter; only prepareMatchData adds to it.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private HistoryListAdapter madapter;
    LinearLayout lv_history;
    /**
     * Holds the most recent full-screen ad; each item tap replaces it, and the load listeners read
     * this field when they fire.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // Set the AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show();
                    }
                }
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest2);

        // The caller's "flag" extra becomes the action bar title (MainActivity sends "HISTORY");
        // getStringExtra returns null if the extra is absent.
        String flag = getIntent().getStringExtra("flag");

        getSupportActionBar().setTitle(flag);
        // Enables the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lv_history = findViewById(R.id.lv_history);
        lv_history.setVisibility(View.VISIBLE);
        match_recyclerview = findViewById(R.id.team_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HistoryActivity.this, LinearLayoutManager.VERTICAL, false);
        // Clears the list so it holds only the entries added in prepareMatchData.
        c_list.clear();
        match_recyclerview.setLayoutManager(linearLayoutManager);

        edt_search_subcategory=findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by team/winning year");

        // Runs after the views above are found, since it sets the adapter on match_recyclerview
        // and a watcher on edt_search_subcategory.
        prepareMatchData();
    }

    /**
     * Appends eleven hardcoded entries to c_list, then builds the adapter over that list and wires
     * item taps and search input. It adds without clearing, so calling it twice would duplicate
     * every entry; onCreate clears the list before calling it.
     */
    private void prepareMatchData() {

            // Each entry takes a year string, two names, an empty third string and one drawable
            // per name, given in the same order as the names.
            c_list.add(new Pdetail("2015", "Australia", "", "New Zealand", R.drawable.australia, R.drawable.newzealand));
            c_list.add(new Pdetail("2011", "India", "", "Sri Lanka", R.drawable.india, R.drawable.srilanka));
            c_list.add(new Pdetail("2007", "Australia", "", "Sri Lanka", R.drawable.australia, R.drawable.srilanka));
            c_list.add(new Pdetail("2003", "Australia", "", "India", R.drawable.australia, R.drawable.india));
            c_list.add(new Pdetail("1999", "Australia", "", " Pakistan", R.drawable.australia, R.drawable.pakistan));
            c_list.add(new Pdetail("1996", "Sri Lanka", "", "Australia", R.drawable.srilanka, R.drawable.australia));
            c_list.add(new Pdetail("1992", "Pakistan", "", "England",R.drawable.pakistan,R.drawable.england));
            c_list.add(new Pdetail("1987", "Australia", "", "England",R.drawable.australia,R.drawable.england));
            c_list.add(new Pdetail("1983", "India", "", "Windies",R.drawable.india,R.drawable.windies));
            c_list.add(new Pdetail("1979", "Windies", "", "England",R.drawable.windies,R.drawable.england));
            c_list.add(new Pdetail("1975", "Windies", "", "Australia",R.drawable.windies,R.drawable.australia));

        madapter = new HistoryListAdapter(getApplicationContext(), c_list);
        match_recyclerview.setAdapter(madapter);

        // Each tap creates a new full-screen ad and shows it once it loads; position and view are
        // ignored, so every row behaves the same.
        madapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mInterstitialAd = new InterstitialAd(HistoryActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                // Set the AdListener.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (mInterstitialAd.isLoaded()) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show();
                            }
                        }
                    }
                });
            }
        });

        edt_search_subcategory.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Reads the whole field rather than cs and lowercases it with the device locale,
                // so "IND" and "ind" produce the same query.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null) {
                    madapter.filter(text);
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;
        switch (item.getItemId()) {
            // Up arrow: leaves this screen and reports the event as handled.
            case android.R.id.home:
                onBackPressed();
                finish();
                ret = true;
                break;


            default:
                // Any other item gets the default handling.
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

}
