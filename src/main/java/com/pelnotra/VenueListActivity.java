/*
 * Shows the venue list in a RecyclerView with a search box, plus an interstitial and two banner
 * ads. onCreate sets up the ads, the action bar and the layout manager, then calls VenueListData.
 * VenueListData fills c_list, copies it into full_list, attaches the adapter and wires the
 * row-click and search listeners. Tapping a row sends that venue's image and its index in
 * full_list to VenueDetailActivity, whose branches are numbered in the same order.
 */
package com.pelnotra;

import android.content.Intent;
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

import com.pelnotra.Adapter.VenueListAdapter;
import com.pelnotra.Model.Pdetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the eleven host venues. Tapping a row opens VenueDetailActivity with that venue's index in
 * the full list, and the search box filters rows through the adapter.
 */
public class VenueListActivity extends AppCompatActivity {
    private RecyclerView team_recyclerview;
    /**
     * Live list handed to the adapter; filtering changes its contents, so row positions index this
     * list, not full_list.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    // Every venue in VenueListData's order; the adapter's filter empties and refills c_list.
    private List<Pdetail> full_list;
    private VenueListAdapter aadapter;
    EditText edt_search_subcategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);

        final InterstitialAd mInterstitialAd = new InterstitialAd(VenueListActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded() && mInterstitialAd != null) {
                    mInterstitialAd.show();
                }
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

    // The action bar title comes from the "flag" extra set by the screen that launched this one.
    String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        team_recyclerview = findViewById(R.id.team_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VenueListActivity.this, LinearLayoutManager.VERTICAL, false);
        // The list is cleared before filling so it holds only the entries VenueListData adds.
        c_list.clear();
        team_recyclerview.setLayoutManager(linearLayoutManager);
        edt_search_subcategory=findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by venue");
        // VenueListData must run after the RecyclerView and search box are looked up, since it
        // attaches the adapter and the text listener to them.
        VenueListData();
    }

    /**
     * The add order fixes each venue's index, from Kennington Oval at 0 to Sophia Gardens at 10,
     * which are the numbers the detail screen's branches test.
     */
    private void VenueListData() {
        c_list.add(new Pdetail("<b>Kennington Oval</b>\n (London)", R.drawable.kenningtonoval));
        c_list.add(new Pdetail("<b>Trent Bridge</b>\n (Nottingham)", R.drawable.nottingham));
        c_list.add(new Pdetail("<b>County Ground</b>\n (Bristol)", R.drawable.bristol));
        c_list.add(new Pdetail("<b>The Rose Bowl</b>\n (Southampton)", R.drawable.southampton));
        c_list.add(new Pdetail("<b>The Cooper Associates County Ground</b>\n (Taunton)", R.drawable.taunton));
        c_list.add(new Pdetail("<b>Old Trafford</b>\n (Manchester)",R.drawable.manchester));
        c_list.add(new Pdetail("<b>Edgbaston</b>\n (Birmingham)",R.drawable.birmingham));
        c_list.add(new Pdetail("<b>Headingley</b>\n (Leeds)",R.drawable.leeds));
        c_list.add(new Pdetail("<b>Lord's</b>\n(London)",R.drawable.london));
        c_list.add(new Pdetail("<b>Riverside Ground</b>\n (Chester-le-Street)",R.drawable.street));
        c_list.add(new Pdetail("Sophia Gardens\n" +
                "Cardiff",R.drawable.cardiff));
        // The copy is taken before the adapter exists, so it keeps all eleven entries even after a
        // search shrinks c_list.
        full_list = new ArrayList<>(c_list);
        aadapter = new VenueListAdapter(getApplicationContext(), c_list);
        team_recyclerview.setAdapter(aadapter);
        aadapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: if a search leaves only Lord's, it is row 0 of c_list, but
                // full_list.indexOf returns 8, the number the detail screen maps to Lord's.
                // indexOf matches by Pdetail's equals and returns -1 for an item it cannot find.
                Intent i=new Intent(VenueListActivity.this,VenueDetailActivity.class);
                i.putExtra("img",c_list.get(position).getImage());
                // The tapped venue's index in the full list is what the detail screen maps to a
                // venue.
                i.putExtra("pos",full_list.indexOf(c_list.get(position)));
                startActivity(i);
            }
        });

        edt_search_subcategory.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged and afterTextChanged are left empty; TextWatcher requires all
            // three methods.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole box is read and lowercased with the default locale on every change, so
                // the adapter always receives the full current query rather than just the edited
                // characters.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null)
                    aadapter.filter(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow arrives as android.R.id.home and closes this screen.
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
