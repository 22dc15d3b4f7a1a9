/*
 * Shows a two-column grid of ten teams, each with a name and an image, on the same layout as the
 * match schedule but with the search field hidden. onCreate loads two banners and an interstitial
 * that shows itself once loaded, sets the title from the intent's "flag" extra, and configures the
 * grid. It then calls TeamListData, which fills the list and attaches the adapter and listeners.
 * Tapping a team shows a toast and requests the interstitial again.
 */
package com.pelnotra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.pelnotra.Adapter.TeamListAdapter;
import com.pelnotra.Model.Pdetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamsListActivity extends AppCompatActivity
{
    /**
     * Handed to the adapter as is, so rows keep the alphabetical order they are added in
     * TeamListData.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private TeamListAdapter aadapter;
    private RecyclerView team_recyclerview;
    EditText edt_search_subcategory;
    /**
     * A single instance serves the whole screen; unlike the match list, taps reload this one
     * rather than creating a new object.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teams_list);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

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
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        team_recyclerview = findViewById(R.id.team_recyclerview);
        // Two columns, so the ten teams fill five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        c_list.clear();
        team_recyclerview.setLayoutManager(gridLayoutManager);
        edt_search_subcategory = findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by team...");
        // The shared layout's search field is hidden on this screen, but the watcher attached in
        // TeamListData is still registered on it.
        edt_search_subcategory.setVisibility(View.GONE);

        TeamListData();
    }

    /**
     * Adds the ten teams using the two-argument Pdetail constructor (name and drawable), then
     * builds the adapter and installs the listeners. It must run after onCreate has found the grid
     * and the search field.
     */
    private void TeamListData()
    {
        c_list.add(new Pdetail("Afghanistan", R.drawable.afghanistan));
        c_list.add(new Pdetail("Australia", R.drawable.australia));
        c_list.add(new Pdetail("Bangladesh", R.drawable.bangladesh));
        c_list.add(new Pdetail("England", R.drawable.england));
        c_list.add(new Pdetail("India", R.drawable.india));
        c_list.add(new Pdetail("New Zealand", R.drawable.newzealand));
        c_list.add(new Pdetail("Pakistan", R.drawable.pakistan));
        c_list.add(new Pdetail("South Africa", R.drawable.southafrica));
        c_list.add(new Pdetail("Sri Lanka", R.drawable.srilanka));
        c_list.add(new Pdetail("Windies", R.drawable.windies));

        aadapter = new TeamListAdapter(getApplicationContext(), c_list);
        team_recyclerview.setAdapter(aadapter);
        // A tap shows a toast and requests a new load of the same interstitial. The new listener
        // replaces the one set in onCreate and shows the ad once it has loaded.
        aadapter.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Toast.makeText(getApplicationContext(), "Squads will be updated soon..", Toast.LENGTH_LONG).show();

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
            }
        });
        edt_search_subcategory.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Filtering works as on the match list: the full field text, lowercased with the
                // default locale, is passed to the adapter.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null)
                {
                    aadapter.filter(text);
                }

            }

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
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Navigates back, finishes this activity, and returns true so the up press is
                // consumed here.
                onBackPressed();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
