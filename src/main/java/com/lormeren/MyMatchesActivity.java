/*
 * Shows a scrollable list of 48 fixed match rows (45 numbered matches, two semi-finals and a
 * final) and lets the user narrow it with a search box. onCreate loads two banner ads and a
 * full-screen interstitial, takes the action bar title from the "flag" intent extra, sets up the
 * vertical list and the search field, and then calls prepareMatchData. prepareMatchData fills
 * c_list, builds the adapter over it, and attaches the row-tap and text-change listeners, so it
 * needs both view lookups done first. Each row tap requests another interstitial, and the Up
 * button closes the screen.
 */
package com.lormeren;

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
import com.lormeren.Adapter.MatchListAdapter;
import com.pelnotra.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyMatchesActivity extends AppCompatActivity {
    /**
     * A row tap assigns a new instance to this field. The onAdLoaded callbacks read the field, not
     * a captured instance, so they act on whichever ad the field holds when they fire.
     */
    InterstitialAd mInterstitialAd;
    private RecyclerView match_recyclerview;
    /**
     * Each instance starts with an empty list, and prepareMatchData fills it once per onCreate.
     * The adapter is handed this same list.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    /**
     * Built in prepareMatchData. The search watcher calls filter on it, so it must exist before
     * any text is typed, and the order of steps inside prepareMatchData ensures that.
     */
    private MatchListAdapter madapter;
    /**
     * Found in onCreate before prepareMatchData runs, because prepareMatchData attaches the text
     * watcher to it.
     */
    EditText edt_search_subcategory;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The team grid screen uses this same layout, and the ids looked up below (adView,
        // adView1, team_recyclerview, edt_search_subcategory) come from it.
        setContentView(R.layout.activity_teams_list);
        mInterstitialAd = new InterstitialAd(this);
        // The unit id comes from the fullad string resource, and the interstitials created on row
        // taps use the same resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd is called and shows the ad from onAdLoaded, so the
        // interstitial appears as soon as the first request completes, with no user action.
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
        // There are two banner slots, and each is loaded with its own request from an empty
        // builder.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);
        // The caller passes the screen title in the "flag" extra. If the extra is missing,
        // getStringExtra returns null and that null goes to setTitle.
        String flag = getIntent().getStringExtra("flag");
        getSupportActionBar().setTitle(flag);
        // Shows the Up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        match_recyclerview = findViewById (R.id.team_recyclerview);
        // Vertical and not reversed: rows appear top to bottom in the order prepareMatchData adds
        // them, with Match 1 first.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        // On a fresh instance the list is already empty here. Clearing it before prepareMatchData
        // keeps rows from being appended twice.
        c_list.clear();
        match_recyclerview.setLayoutManager(linearLayoutManager);
        edt_search_subcategory=findViewById(R.id.edt_search_subcategory);
        // The hint is set in code here, while the team screen, which uses the same layout, hides
        // this field instead.
        edt_search_subcategory.setHint("Search by team...");
        // Runs last because it uses match_recyclerview and edt_search_subcategory, so both lookups
        // must already be done.
        prepareMatchData();

    }

    /**
     * Appends 48 rows to c_list in display order, then builds the adapter and listeners. Each
     * Pdetail takes a label, the first team, a schedule string, the second team and the two image
     * resources, in that order. The schedule joins a first line and a second line with "\n", and
     * the second line separates its parts with tabs.
     */
    private void prepareMatchData() {


        // In every numbered match, the fifth and sixth arguments are the drawables for the second
        // and fourth arguments. Here England gets R.drawable.england and South Africa gets
        // R.drawable.southafrica.
        c_list.add(new Pdetail("Match 1","England","May 30, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","South Africa",R.drawable.england,R.drawable.southafrica));

        c_list.add(new Pdetail("Match 2","Windies","May 31, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Pakistan",R.drawable.windies,R.drawable.pakistan));

        c_list.add(new Pdetail("Match 3","New Zealand","Jun 01, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Sri Lanka",R.drawable.newzealand,R.drawable.srilanka));

        // Later fixtures on a day carry 6:00 PM on the first line and 12:30 PM / 01:30 PM on the
        // second, instead of 3:00 PM and 09:30 AM / 10:30 AM.
        c_list.add(new Pdetail("Match 4","Afghanistan","Jun 01, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL ","Australia",R.drawable.afghanistan,R.drawable.australia));

        c_list.add(new Pdetail("Match 5","South Africa","Jun 02, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Bangladesh",R.drawable.southafrica,R.drawable.bangladesh));

        c_list.add(new Pdetail("Match 6","England","Jun 03, Mon 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Pakistan",R.drawable.england,R.drawable.pakistan));

        c_list.add(new Pdetail("Match 7","Afghanistan","Jun 04, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Sri Lanka",R.drawable.afghanistan,R.drawable.srilanka));

        c_list.add(new Pdetail("Match 8","South Africa","Jun 05, Wed 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","India",R.drawable.southafrica,R.drawable.india));

        c_list.add(new Pdetail("Match 9","Bangladesh","Jun 05, Wed 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","New Zealand",R.drawable.bangladesh,R.drawable.newzealand));

        c_list.add(new Pdetail("Match 10","Australia","Jun 06, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Windies",R.drawable.australia,R.drawable.windies));

        c_list.add(new Pdetail("Match 11","Pakistan","Jun 07, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Sri Lanka",R.drawable.pakistan,R.drawable.srilanka));

        c_list.add(new Pdetail("Match 12","England","Jun 08, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Bangladesh",R.drawable.england,R.drawable.bangladesh));

        c_list.add(new Pdetail("Match 13","Afghanistan","Jun 08, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","New Zealand",R.drawable.afghanistan,R.drawable.newzealand));

        c_list.add(new Pdetail("Match 14","India","Jun 09, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Australia",R.drawable.india,R.drawable.australia));

        c_list.add(new Pdetail("Match 15","South Africa","Jun 10, Mon 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Windies",R.drawable.southafrica,R.drawable.windies));

        c_list.add(new Pdetail("Match 16","Bangladesh","Jun 11, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Sri Lanka",R.drawable.bangladesh,R.drawable.srilanka));

        c_list.add(new Pdetail("Match 17","Australia","Jun 12, Wed 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Pakistan",R.drawable.australia,R.drawable.pakistan));

        c_list.add(new Pdetail("Match 18","India","Jun 13, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","New Zealand",R.drawable.india,R.drawable.newzealand));

        c_list.add(new Pdetail("Match 19","England","Jun 14, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Windies",R.drawable.england,R.drawable.windies));

        c_list.add(new Pdetail("Match 20","Sri Lanka","Jun 15, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Australia",R.drawable.srilanka,R.drawable.australia));

        c_list.add(new Pdetail("Match 21","South Africa","Jun 15, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","Afghanistan",R.drawable.southafrica,R.drawable.afghanistan));

        c_list.add(new Pdetail("Match 22","India","Jun 16, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Pakistan",R.drawable.india,R.drawable.pakistan));

        c_list.add(new Pdetail("Match 23","Windies","Jun 17, Mon 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Bangladesh",R.drawable.windies,R.drawable.bangladesh));

        c_list.add(new Pdetail("Match 24","England","Jun 18, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Afghanistan",R.drawable.england,R.drawable.afghanistan));

        c_list.add(new Pdetail("Match 25","New Zealand","Jun 19, Wed 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","South Africa",R.drawable.newzealand,R.drawable.southafrica));

        c_list.add(new Pdetail("Match 26","Australia","Jun 20, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Bangladesh",R.drawable.australia,R.drawable.bangladesh));

        c_list.add(new Pdetail("Match 27","England","Jun 21, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Sri Lanka",R.drawable.england,R.drawable.srilanka));

        c_list.add(new Pdetail("Match 28","India","Jun 22, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Afghanistan",R.drawable.india,R.drawable.afghanistan));

        c_list.add(new Pdetail("Match 29","Windies","Jun 22, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","New Zealand",R.drawable.windies,R.drawable.newzealand));

        c_list.add(new Pdetail("Match 30","Pakistan","Jun 23, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","South Africa",R.drawable.pakistan,R.drawable.southafrica));

        c_list.add(new Pdetail("Match 31","Bangladesh","Jun 24, Mon 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Afghanistan",R.drawable.bangladesh,R.drawable.afghanistan));

        c_list.add(new Pdetail("Match 32","England","Jun 25, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Australia",R.drawable.england,R.drawable.australia));

        c_list.add(new Pdetail("Match 33","New Zealand","Jun 26, Wed 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Pakistan",R.drawable.newzealand,R.drawable.pakistan));

        c_list.add(new Pdetail("Match 34","Windies","Jun 27, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","India",R.drawable.windies,R.drawable.india));

        c_list.add(new Pdetail("Match 35","Sri Lanka","Jun 28, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","South Africa",R.drawable.srilanka,R.drawable.southafrica));

        c_list.add(new Pdetail("Match 36","Pakistan","Jun 29, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Afghanistan",R.drawable.pakistan,R.drawable.afghanistan));

        c_list.add(new Pdetail("Match 37","New Zealand","Jun 29, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","Australia",R.drawable.newzealand,R.drawable.australia));

        c_list.add(new Pdetail("Match 38","England","Jun 30, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","India",R.drawable.england,R.drawable.india));

        c_list.add(new Pdetail("Match 39","Sri Lanka","Jul 01, Mon 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Windies",R.drawable.srilanka,R.drawable.windies));

        c_list.add(new Pdetail("Match 40","Bangladesh","Jul 02, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","India",R.drawable.bangladesh,R.drawable.india));

        c_list.add(new Pdetail("Match 41","England","Jul 03, Wed 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","New Zealand",R.drawable.england,R.drawable.newzealand));

        c_list.add(new Pdetail("Match 42","Afghanistan","Jul 04, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Windies",R.drawable.afghanistan,R.drawable.windies));

        c_list.add(new Pdetail("Match 43","Pakistan","Jul 05, Fri 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","Bangladesh",R.drawable.pakistan,R.drawable.bangladesh));

        c_list.add(new Pdetail("Match 44","Sri Lanka","Jul 06, Sat 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","India",R.drawable.srilanka,R.drawable.india));

        c_list.add(new Pdetail("Match 45","Australia","Jul 06, Sat 6:00 PM"+"\n"+"12:30 PM\tGMT\t/ 01:30 PM LOCAL","South Africa",R.drawable.australia,R.drawable.southafrica));

        // The three knockout rows have no teams yet: both sides are "TBC" and both images use the
        // launcher icon.
        c_list.add(new Pdetail("1st Semi-Final(1v4)","TBC","Jul 09, Tue 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","TBC",R.mipmap.ic_launcher,R.mipmap.ic_launcher));

        c_list.add(new Pdetail("2nd Semi-Final (2 v 3)","TBC","Jul 11, Thu 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","TBC",R.mipmap.ic_launcher,R.mipmap.ic_launcher));

        c_list.add(new Pdetail("Final","TBC","Jul 14, Sun 3:00 PM"+"\n"+"09:30 AM\tGMT\t/ 10:30 AM LOCAL","TBC",R.mipmap.ic_launcher,R.mipmap.ic_launcher));


        // Created only after all 48 rows are added, over the same list object, with the
        // application context rather than the activity.
        madapter = new MatchListAdapter(getApplicationContext(),c_list);
        match_recyclerview.setAdapter(madapter);

        // The listener uses neither position nor id, so every row gets the same response and
        // nothing is opened.
        madapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // Each tap loads a fresh interstitial and shows it once loaded
                mInterstitialAd = new InterstitialAd(MyMatchesActivity.this);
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

            }
        });
            // Registered after madapter has been assigned, so filter is never called on a null
            // adapter. It fires on every edit, and deleting back to an empty box passes an empty
            // string to filter.
            edt_search_subcategory.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole field rather than the s argument and lowercases it with the
                    // device locale, so typing "India" passes "india" to filter.
                    String text = edt_search_subcategory.getText().toString().toLowerCase(Locale.getDefault());
                    if(text!=null)
                        madapter.filter(text);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });



    }
    /**
     * Up (android.R.id.home) calls onBackPressed and then finish, and returns true to consume the
     * event. Every other item goes to the default handling.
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
