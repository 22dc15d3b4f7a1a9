/*
 * Builds a screen with two banner ads, a titled action bar with an up arrow, and a two-column grid
 * fed from a fixed array of drawable ids through GalListAdapter. An interstitial is requested once
 * in onCreate and again on each grid tap. Each request replaces mInterstitialAd, and the load
 * listener reads that field when it fires, so it shows whichever instance the field holds at that
 * moment. The up arrow is handled in onOptionsItemSelected.
 */
package com.pelnotra;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelnotra.Adapter.GalListAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the venue pictures in a two-column grid. It reuses activity_teams_list and hides its
 * search box, as TeamsListActivity does.
 */
public class GalActivity extends AppCompatActivity
{
    // The pictures in the order VenueListActivity lists the venues.
    private int[] images = {R.drawable.kenningtonoval, R.drawable.nottingham, R.drawable.bristol,
            R.drawable.southampton, R.drawable.taunton, R.drawable.manchester,
            R.drawable.birmingham, R.drawable.leeds, R.drawable.london, R.drawable.street,
            R.drawable.cardiff};
    private GalListAdapter gadapter;
    private RecyclerView gal_recyclerview;
    EditText edt_search_subcategory;
    InterstitialAd mInterstitialAd;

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

        loadInterstitial();

        String flag = getIntent().getStringExtra("flag");
        // The title comes from the caller's "flag" extra, so an intent without it gives a null
        // title.
        getSupportActionBar().setTitle(flag);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gal_recyclerview = findViewById(R.id.team_recyclerview);
        // A span count of 2 lays the 11 pictures out in six rows, and the last row holds one cell.
        gal_recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        edt_search_subcategory = findViewById(R.id.edt_search_subcategory);
        // GONE, unlike INVISIBLE, also removes the box from layout, so the grid takes its space.
        edt_search_subcategory.setVisibility(View.GONE);

        gadapter = new GalListAdapter(getApplicationContext(), images);
        gal_recyclerview.setAdapter(gadapter);
        // GalListAdapter calls its listener without a check. A tap requests a fresh interstitial,
        // as HistoryActivity's rows do.
        gadapter.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                loadInterstitial();
            }
        });
    }

    /**
     * Requests a new interstitial, shown as soon as it has loaded.
     */
    private void loadInterstitial()
    {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The load completes later on the main thread, so a listener set after loadAd is still in
        // place when onAdLoaded fires.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Showing is done only once the ad reports itself loaded.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
        }
        // Items other than the up arrow go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
