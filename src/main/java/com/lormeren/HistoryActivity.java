/*
 * Shows a fixed list of past tournament finals in a vertical RecyclerView, with two banner ads, a
 * full-screen ad and a search box. onCreate loads the ads, sets the title from the launching
 * intent and finds the views, then calls prepareMatchData. prepareMatchData fills the list,
 * attaches the adapter and wires the row-click and text-change listeners. The search box and the
 * row clicks both act on the adapter and fields that prepareMatchData sets up. Each row click
 * starts a new full-screen ad.
 */
package com.lormeren;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lormeren.Adapter.HistoryListAdapter;
import com.pelnotra.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {
    private RecyclerView match_recyclerview;
    /**
     * Passed to HistoryListAdapter, so the adapter and this activity work on the same list
     * reference.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private HistoryListAdapter madapter;
    LinearLayout lv_history;
    /**
     * Reassigned on every row click; the ad listeners read this field when the ad loads, not the
     * object they were created for.
     */
    InterstitialAd mInterstitialAd;
    EditText edt_search_subcategory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);
        // A full-screen ad is requested on entry and shown from onAdLoaded, so it appears as soon
        // as loading finishes rather than at a chosen moment.
        mInterstitialAd = new InterstitialAd(HistoryActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded() {
                if(mInterstitialAd.isLoaded() && mInterstitialAd!=null){
                    mInterstitialAd.show();
                }
            }
        });

        // Two independent banners, each with its own request; the layout must hold both adView and
        // adView1, or findViewById returns null and loadAd throws.
        final AdView mAdView =this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        final AdView mAdView1 =this.findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // MainActivity sends "HISTORY" here; a launch without the extra leaves the action bar
        // title null.
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        // The up arrow this enables is handled in onOptionsItemSelected under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lv_history=findViewById(R.id.lv_history);
        // The history block is set visible here in code; the layout decides its visibility
        // otherwise.
        lv_history.setVisibility(View.VISIBLE);
        match_recyclerview =findViewById(R.id.team_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // The list starts empty so that prepareMatchData yields exactly the eleven rows it adds.
        c_list.clear();
        match_recyclerview.setLayoutManager(linearLayoutManager);
        edt_search_subcategory=findViewById(R.id.edt_search_subcategory) ;
        edt_search_subcategory.setHint("Search by team/winning year");
        // Must run after the RecyclerView and search field are found, because it attaches the
        // adapter and text watcher to them.
        prepareMatchData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            // The home case goes back and finishes; every other item is passed to the superclass,
            // which decides the return value.
            case android.R.id.home:
                onBackPressed();
                finish();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
    /**
     * Adds eleven finals, newest first, each through the six-argument Pdetail constructor. For
     * example, the first row gives matchnum "2015", name "Australia", an empty date, txt_Stadioum
     * "New Zealand", and the two flag drawables.
     */
    private void prepareMatchData() {
        c_list.add(new Pdetail("2015","Australia","", "New Zealand",R.drawable.australia,R.drawable.newzealand));
        c_list.add(new Pdetail("2011","India","", "Sri Lanka",R.drawable.india,R.drawable.srilanka));
        c_list.add(new Pdetail("2007","Australia","", "Sri Lanka",R.drawable.australia,R.drawable.srilanka));
        c_list.add(new Pdetail("2003","Australia","", "India",R.drawable.australia,R.drawable.india));
        c_list.add(new Pdetail("1999","Australia","", " Pakistan",R.drawable.australia,R.drawable.pakistan));
        c_list.add(new Pdetail("1996","Sri Lanka","", "Australia",R.drawable.srilanka,R.drawable.australia));
        c_list.add(new Pdetail("1992","Pakistan","", "England",R.drawable.pakistan,R.drawable.england));
        c_list.add(new Pdetail("1987","Australia","", "England",R.drawable.australia,R.drawable.england));
        c_list.add(new Pdetail("1983","India","", "Windies",R.drawable.india,R.drawable.windies));
        c_list.add(new Pdetail("1979","Windies","", "England",R.drawable.windies,R.drawable.england));
        c_list.add(new Pdetail("1975","Windies","", "Australia",R.drawable.windies,R.drawable.australia));
        // The adapter is built only after the list is full, so it starts with all eleven rows.
        madapter = new HistoryListAdapter(getApplicationContext(), c_list);
        match_recyclerview.setAdapter(madapter);
        // The clicked position is not used; every click requests a new full-screen ad, replaces
        // the field, and shows the ad once it loads.
        madapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mInterstitialAd = new InterstitialAd(HistoryActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener(){
                    public void onAdLoaded() {
                        if(mInterstitialAd.isLoaded() && mInterstitialAd!=null){
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        });
        edt_search_subcategory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field rather than the changed range and lowercases it with the
                // default locale, so the adapter is filtered again on every keystroke with the
                // full query, such as "ind" for "Ind".
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null) {
                    madapter.filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
