/*
 * Shows the ten teams as a two-column grid of name and image tiles, with two banner ads and an
 * interstitial that is shown as soon as it loads. onCreate sets the title from the "flag" intent
 * extra and hides the search box, then calls TeamListData. TeamListData fills c_list, builds the
 * adapter and attaches the tap and text listeners. A tap only shows a toast and requests another
 * interstitial on the same ad instance.
 */
package com.lormeren;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lormeren.Adapter.TeamListAdapter;
import com.pelnotra.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamsListActivity extends AppCompatActivity {
    private RecyclerView team_recyclerview;
    /**
     * Filled by TeamListData after onCreate clears it, so rows are not added twice, and the
     * adapter is given this same list object.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private TeamListAdapter aadapter;
    EditText edt_search_subcategory;
/**
 * Created once in onCreate and reused by every tap, which calls loadAd on this same instance and
 * replaces its listener.
 */
private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show();
                    }
                }
            }
        });
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        team_recyclerview = findViewById (R.id.team_recyclerview);
        // Two columns, so the ten teams fill five rows, with Afghanistan and Australia in the
        // first.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2 );
        c_list.clear();
        team_recyclerview.setLayoutManager(gridLayoutManager);
        edt_search_subcategory=findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by team...");
        // GONE hides the field and removes its space from the layout, yet TeamListData still
        // attaches a text watcher to it.
        edt_search_subcategory.setVisibility(View.GONE);

        TeamListData();

    }

    /**
     * Adds the ten teams in alphabetical order, each as a name plus an image resource through
     * Pdetail's two-argument form, then builds the adapter over c_list.
     */
    private void TeamListData(){
        c_list.add(new Pdetail("Afghanistan",R.drawable.afghanistan));
        c_list.add(new Pdetail("Australia",R.drawable.australia));
        c_list.add(new Pdetail("Bangladesh",R.drawable.bangladesh));
        c_list.add(new Pdetail("England",R.drawable.england));
        c_list.add(new Pdetail("India",R.drawable.india));
        c_list.add(new Pdetail("New Zealand",R.drawable.newzealand));
        c_list.add(new Pdetail("Pakistan",R.drawable.pakistan));
        c_list.add(new Pdetail("South Africa",R.drawable.southafrica));
        c_list.add(new Pdetail("Sri Lanka",R.drawable.srilanka));
        c_list.add(new Pdetail("Windies",R.drawable.windies));



        aadapter = new TeamListAdapter(getApplicationContext(),c_list);
        team_recyclerview.setAdapter(aadapter);

        // Tapping a team shows a toast, loads another interstitial and opens nothing; the position
        // is not used.
        aadapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                Toast.makeText(getApplicationContext(), "Squads will be updated soon..", Toast.LENGTH_LONG).show();
                // Sends a new request on the onCreate instance. The listener set right after it
                // replaces the earlier one, so the ad is shown when this request loads.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {
                        if (mInterstitialAd.isLoaded()){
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased with the device locale before filtering, the same way as on the match
                // screen.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if(text!=null)
                    aadapter.filter(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Up calls onBackPressed and then finish and consumes the event. Other items fall through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
