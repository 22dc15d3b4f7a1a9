/*
 * Builds the venue list screen. onCreate starts the interstitial and two banner ads, sets the
 * action bar title from the "flag" extra with an up arrow, and prepares a vertical RecyclerView.
 * VenueListData then fills c_list, copies it into full_list, and attaches the adapter, the tap
 * handler and the search listener. Each change to the search box passes the lowercased text to the
 * adapter's filter. Each tap starts VenueDetailActivity with the venue's index in full_list, so
 * the order of the add calls here must match the pos branches in VenueDetailActivity.
 */
package com.lormeren;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lormeren.Adapter.VenueListAdapter;
import com.pelnotra.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the venues and opens VenueDetailActivity for the one tapped, passing its index in the full
 * list as "pos".
 */
public class VenueListActivity extends AppCompatActivity {

    private RecyclerView team_recyclerview;
    /**
     * The adapter is handed this same list object, not a copy, so its filtering and the tap
     * handler both work on the rows currently shown.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    // Every venue in VenueListData's order; the adapter's filter empties and refills c_list.
    private List<Pdetail> full_list;
    /**
     * Created in VenueListData. The search listener calls it, so the listener must not be attached
     * before the adapter exists.
     */
    private VenueListAdapter aadapter;

    EditText edt_search_subcategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_list);

        // Final so the anonymous listener can reach it. The ad shows itself as soon as it has
        // loaded.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing waits for isLoaded to report true, so the ad opens over the list only
                // after a completed load.
                if (mInterstitialAd.isLoaded()) {
                    if (mInterstitialAd != null)
                        mInterstitialAd.show();
                }
            }
        });

        // Two banners, each with its own request. Both ids must exist in activity_teams_list.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // flag is whatever the caller sent under "flag" and becomes the action bar title.
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        // This turns on the up arrow, whose android.R.id.home press is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        team_recyclerview = findViewById(R.id.team_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Clearing first ensures VenueListData starts from an empty list, so it cannot append a
        // second set of venues.
        c_list.clear();
        team_recyclerview.setLayoutManager(linearLayoutManager);
        edt_search_subcategory = findViewById(R.id.edt_search_subcategory);
        edt_search_subcategory.setHint("Search by venue");
        VenueListData();
    }

    /**
     * The call order matters: the rows are added, full_list is copied, and then the adapter and
     * listeners are attached, because the copy must hold every venue before any filter runs.
     */
    private void VenueListData() {
        // The position of each add becomes the venue's pos. For example, Lord's is the ninth add,
        // so it is index 8 and opens the pos == 8 branch.
        c_list.add(new Pdetail("<b>Kennington Oval</b>\n (London)", R.drawable.kenningtonoval));
        c_list.add(new Pdetail("<b>Trent Bridge</b>\n (Nottingham)", R.drawable.nottingham));
        c_list.add(new Pdetail("<b>County Ground</b>\n (Bristol)", R.drawable.bristol));
        c_list.add(new Pdetail("<b>The Rose Bowl</b>\n (Southampton)", R.drawable.southampton));
        c_list.add(new Pdetail("<b>The Cooper Associates County Ground</b>\n (Taunton)", R.drawable.taunton));
        c_list.add(new Pdetail("<b>Old Trafford</b>\n (Manchester)", R.drawable.manchester));

        c_list.add(new Pdetail("<b>Edgbaston</b>\n (Birmingham)", R.drawable.birmingham));
        c_list.add(new Pdetail("<b>Headingley</b>\n (Leeds)", R.drawable.leeds));
        c_list.add(new Pdetail("<b>Lord's</b>\n(London)", R.drawable.london));
        c_list.add(new Pdetail("<b>Riverside Ground</b>\n (Chester-le-Street)", R.drawable.street));
        c_list.add(new Pdetail("Sophia Gardens\nCardiff", R.drawable.cardiff));
        // Copied once, before any filtering, so it keeps all 11 venues in their fixed order.
        full_list = new ArrayList<>(c_list);
        aadapter = new VenueListAdapter(getApplicationContext(), c_list);
        team_recyclerview.setAdapter(aadapter);
        aadapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // indexOf compares with equals, which is reference identity unless Pdetail
                // overrides it. full_list holds the same objects as c_list, so a filtered row
                // still resolves: if only Lord's is left, pos is 0 but the extra is 8.
                Intent in = new Intent(VenueListActivity.this, VenueDetailActivity.class);
                in.putExtra("img", c_list.get(pos).getImage());
                // pos reads the tapped venue from c_list; its index in the full list is the key
                // VenueDetailActivity branches on.
                in.putExtra("pos", full_list.indexOf(c_list.get(pos)));
                startActivity(in);
            }
        });
        edt_search_subcategory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read from the field rather than from charSequence, and lowercased
                // with the device's default locale before filtering.
                String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                if (text != null) {
                    // Runs on every edit, including when the field is cleared back to an empty
                    // string.
                    aadapter.filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. Any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed is called first, and finish then closes this screen.
                onBackPressed();
                finish();
                return true;
            // Returning the superclass result lets other handlers process items this method does
            // not handle.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
