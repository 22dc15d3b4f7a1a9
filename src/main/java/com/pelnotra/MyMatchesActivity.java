/*
 * Shows a fixed schedule of matches in a vertical list with a search box, along with two banner
 * ads and a full-screen interstitial. onCreate loads the ads, takes the action bar title from the
 * launching intent's "flag" extra, and looks up the list and search views. It then calls
 * prepareMatchData, which fills the shared list, attaches the adapter, and installs the tap and
 * text listeners on views that onCreate has already found. The list, adapter and interstitial
 * fields are shared by these steps. Each row tap replaces the interstitial field with a fresh ad
 * that shows itself once loaded.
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

import com.pelnotra.Adapter.MatchListAdapter;
import com.pelnotra.Model.Pdetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyMatchesActivity extends AppCompatActivity
{
    /**
     * The adapter is handed this list object. It is filled once, from prepareMatchData, so
     * calling that method again would duplicate every row.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    /**
     * Created in prepareMatchData around c_list before the text watcher is added, so it is
     * non-null whenever the watcher calls its filter method.
     */
    private MatchListAdapter madapter;
    private RecyclerView match_recyclerview;
    EditText edt_search_subcategory;
    /**
     * Package-visible and reassigned on every row tap; both ad listeners read this field rather
     * than the instance they were attached to.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This layout is the same one the teams screen uses, and it supplies both banner views,
        // the RecyclerView with id team_recyclerview, and the search field.
        setContentView(R.layout.activity_teams_list);

        // The interstitial is requested as soon as the screen opens, and its listener shows it
        // when loading finishes, without waiting for any user action.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener()
        {
            public void onAdLoaded()
            {
                if (mInterstitialAd.isLoaded() && mInterstitialAd != null)
                {
                    mInterstitialAd.show();
                }
            }
        });
        // There are two independent banner slots, and each gets its own freshly built request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // The caller picks the title through the "flag" extra; getStringExtra returns null when
        // the extra is absent.
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        // This enables the up arrow, whose press reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        match_recyclerview = findViewById(R.id.team_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Ensures prepareMatchData starts from an empty list, so the rows below are the only ones
        // the adapter sees.
        c_list.clear();
        match_recyclerview.setLayoutManager(linearLayoutManager);
        edt_search_subcategory = findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by team...");

        // Must follow the RecyclerView and search field lookups above, because prepareMatchData
        // attaches the adapter and the text watcher to those views.
        prepareMatchData();
    }

    /**
     * Appends 48 rows: 45 numbered matches followed by three knockout rows. Each row holds, in
     * order, a label, the first team, a two-line time text, the second team, and one drawable per
     * team. For example, the first row pairs "England" with R.drawable.england and "South Africa"
     * with R.drawable.southafrica. The time text contains a newline and tab characters and is
     * passed to Pdetail as it stands. After the rows are added, the adapter is built and both
     * listeners are installed.
     */
    private void prepareMatchData()
    {
        c_list.add(new Pdetail("Match 1", "England", "May 30, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "South Africa", R.drawable.england, R.drawable.southafrica));
        c_list.add(new Pdetail("Match 2", "Windies", "May 31, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Pakistan", R.drawable.windies, R.drawable.pakistan));
        c_list.add(new Pdetail("Match 3", "New Zealand", "Jun 01, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Sri Lanka", R.drawable.newzealand, R.drawable.srilanka));
        c_list.add(new Pdetail("Match 4", "Afghanistan", "Jun 01, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL ", "Australia", R.drawable.afghanistan, R.drawable.australia));
        c_list.add(new Pdetail("Match 5", "South Africa", "Jun 02, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Bangladesh", R.drawable.southafrica, R.drawable.bangladesh));
        c_list.add(new Pdetail("Match 6", "England", "Jun 03, Mon 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Pakistan", R.drawable.england, R.drawable.pakistan));
        c_list.add(new Pdetail("Match 7", "Afghanistan", "Jun 04, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Sri Lanka", R.drawable.afghanistan, R.drawable.srilanka));
        c_list.add(new Pdetail("Match 8", "South Africa", "Jun 05, Wed 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "India", R.drawable.southafrica, R.drawable.india));
        c_list.add(new Pdetail("Match 9", "Bangladesh", "Jun 05, Wed 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "New Zealand", R.drawable.bangladesh, R.drawable.newzealand));
        c_list.add(new Pdetail("Match 10", "Australia", "Jun 06, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Windies", R.drawable.australia, R.drawable.windies));
        c_list.add(new Pdetail("Match 11", "Pakistan", "Jun 07, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Sri Lanka", R.drawable.pakistan, R.drawable.srilanka));
        c_list.add(new Pdetail("Match 12", "England", "Jun 08, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Bangladesh", R.drawable.england, R.drawable.bangladesh));
        c_list.add(new Pdetail("Match 13", "Afghanistan", "Jun 08, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "New Zealand", R.drawable.afghanistan, R.drawable.newzealand));
        c_list.add(new Pdetail("Match 14", "India", "Jun 09, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Australia", R.drawable.india, R.drawable.australia));
        c_list.add(new Pdetail("Match 15", "South Africa", "Jun 10, Mon 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Windies", R.drawable.southafrica, R.drawable.windies));
        c_list.add(new Pdetail("Match 16", "Bangladesh", "Jun 11, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Sri Lanka", R.drawable.bangladesh, R.drawable.srilanka));
        c_list.add(new Pdetail("Match 17", "Australia", "Jun 12, Wed 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Pakistan", R.drawable.australia, R.drawable.pakistan));
        c_list.add(new Pdetail("Match 18", "India", "Jun 13, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "New Zealand", R.drawable.india, R.drawable.newzealand));
        c_list.add(new Pdetail("Match 19", "England", "Jun 14, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Windies", R.drawable.england, R.drawable.windies));
        c_list.add(new Pdetail("Match 20", "Sri Lanka", "Jun 15, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Australia", R.drawable.srilanka, R.drawable.australia));
        c_list.add(new Pdetail("Match 21", "South Africa", "Jun 15, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "Afghanistan", R.drawable.southafrica, R.drawable.afghanistan));
        c_list.add(new Pdetail("Match 22", "India", "Jun 16, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Pakistan", R.drawable.india, R.drawable.pakistan));
        c_list.add(new Pdetail("Match 23", "Windies", "Jun 17, Mon 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Bangladesh", R.drawable.windies, R.drawable.bangladesh));
        c_list.add(new Pdetail("Match 24", "England", "Jun 18, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Afghanistan", R.drawable.england, R.drawable.afghanistan));
        c_list.add(new Pdetail("Match 25", "New Zealand", "Jun 19, Wed 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "South Africa", R.drawable.newzealand, R.drawable.southafrica));
        c_list.add(new Pdetail("Match 26", "Australia", "Jun 20, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Bangladesh", R.drawable.australia, R.drawable.bangladesh));
        c_list.add(new Pdetail("Match 27", "England", "Jun 21, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Sri Lanka", R.drawable.england, R.drawable.srilanka));
        c_list.add(new Pdetail("Match 28", "India", "Jun 22, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Afghanistan", R.drawable.india, R.drawable.afghanistan));
        c_list.add(new Pdetail("Match 29", "Windies", "Jun 22, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "New Zealand", R.drawable.windies, R.drawable.newzealand));
        c_list.add(new Pdetail("Match 30", "Pakistan", "Jun 23, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "South Africa", R.drawable.pakistan, R.drawable.southafrica));
        c_list.add(new Pdetail("Match 31", "Bangladesh", "Jun 24, Mon 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Afghanistan", R.drawable.bangladesh, R.drawable.afghanistan));
        c_list.add(new Pdetail("Match 32", "England", "Jun 25, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Australia", R.drawable.england, R.drawable.australia));
        c_list.add(new Pdetail("Match 33", "New Zealand", "Jun 26, Wed 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Pakistan", R.drawable.newzealand, R.drawable.pakistan));
        c_list.add(new Pdetail("Match 34", "Windies", "Jun 27, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "India", R.drawable.windies, R.drawable.india));
        c_list.add(new Pdetail("Match 35", "Sri Lanka", "Jun 28, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "South Africa", R.drawable.srilanka, R.drawable.southafrica));
        c_list.add(new Pdetail("Match 36", "Pakistan", "Jun 29, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Afghanistan", R.drawable.pakistan, R.drawable.afghanistan));
        c_list.add(new Pdetail("Match 37", "New Zealand", "Jun 29, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "Australia", R.drawable.newzealand, R.drawable.australia));
        c_list.add(new Pdetail("Match 38", "England", "Jun 30, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "India", R.drawable.england, R.drawable.india));
        c_list.add(new Pdetail("Match 39", "Sri Lanka", "Jul 01, Mon 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Windies", R.drawable.srilanka, R.drawable.windies));
        c_list.add(new Pdetail("Match 40", "Bangladesh", "Jul 02, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "India", R.drawable.bangladesh, R.drawable.india));
        c_list.add(new Pdetail("Match 41", "England", "Jul 03, Wed 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "New Zealand", R.drawable.england, R.drawable.newzealand));
        c_list.add(new Pdetail("Match 42", "Afghanistan", "Jul 04, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Windies", R.drawable.afghanistan, R.drawable.windies));
        c_list.add(new Pdetail("Match 43", "Pakistan", "Jul 05, Fri 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "Bangladesh", R.drawable.pakistan, R.drawable.bangladesh));
        c_list.add(new Pdetail("Match 44", "Sri Lanka", "Jul 06, Sat 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "India", R.drawable.srilanka, R.drawable.india));
        c_list.add(new Pdetail("Match 45", "Australia", "Jul 06, Sat 6:00 PM\n12:30 PM	GMT	/ 01:30 PM LOCAL", "South Africa", R.drawable.australia, R.drawable.southafrica));
        // The last three rows name no teams; both sides are "TBC" and both icons use the app
        // launcher image.
        c_list.add(new Pdetail("1st Semi-Final(1v4)", "TBC", "Jul 09, Tue 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "TBC", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        c_list.add(new Pdetail("2nd Semi-Final (2 v 3)", "TBC", "Jul 11, Thu 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "TBC", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        c_list.add(new Pdetail("Final", "TBC", "Jul 14, Sun 3:00 PM\n09:30 AM	GMT	/ 10:30 AM LOCAL", "TBC", R.mipmap.ic_launcher, R.mipmap.ic_launcher));


        // The adapter gets the application context and this same c_list object, so rows appear in
        // the order they were added above.
        madapter = new MatchListAdapter(getApplicationContext(), c_list);
        match_recyclerview.setAdapter(madapter);
        // A tap on any row does the same thing: it builds a new InterstitialAd, stores it in the
        // field, requests it, and shows it once loaded. The position i and id l are not used.
        madapter.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                MyMatchesActivity.this.mInterstitialAd = new InterstitialAd(MyMatchesActivity.this);
                MyMatchesActivity.this.mInterstitialAd.setAdUnitId(MyMatchesActivity.this.getResources().getString(R.string.fullad));
                MyMatchesActivity.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                MyMatchesActivity.this.mInterstitialAd.setAdListener(new AdListener()
                {
                    public void onAdLoaded()
                    {
                        if (MyMatchesActivity.this.mInterstitialAd.isLoaded() && MyMatchesActivity.this.mInterstitialAd != null)
                        {
                            MyMatchesActivity.this.mInterstitialAd.show();
                        }
                    }
                });
            }
        });
        edt_search_subcategory.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // This reads the whole current field text instead of the changed slice s, and
                // lowercases it with the default locale before handing it to the adapter. Deleting
                // every character yields an empty string, which is still passed to filter.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null)
                {
                    madapter.filter(text);
                }

            }

            // Only onTextChanged does any work; this callback and afterTextChanged are required by
            // TextWatcher and left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the up arrow is handled here, and every other item falls through to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Navigates back, finishes this activity, and returns true so the event counts as
                // consumed.
                onBackPressed();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
