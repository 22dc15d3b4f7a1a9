/*
 * Provides the home menu, where nine tiles share one click handler. onCreate finds each tile and
 * registers this activity as its listener, then loads two banner ads. onClick compares the clicked
 * view against the stored tiles and starts a screen, shows a toast, opens the store page or sends
 * a share intent.
 */
package com.lormeren;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelnotra.GalActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout lv_teams;
    LinearLayout lv_history;
    LinearLayout lv_schedule;
    LinearLayout lv_venue;
    LinearLayout lv_score;
    LinearLayout lv_rate;
    LinearLayout lv_share;
    LinearLayout lv_pointstable;
    LinearLayout lv_gallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        lv_teams=findViewById(R.id.lv_teams);
        lv_schedule=findViewById(R.id.lv_schedule);
        lv_history=findViewById(R.id.lv_history);
        lv_venue=findViewById(R.id.lv_venue);
        lv_score=findViewById(R.id.lv_score);
        lv_rate=findViewById(R.id.lv_rate);
        lv_share=findViewById(R.id.lv_share);
        lv_pointstable=findViewById(R.id.lv_pointstable);
        lv_gallery=findViewById(R.id.lv_gallery);
        lv_teams.setOnClickListener(this);
        lv_schedule.setOnClickListener(this);
        lv_history.setOnClickListener(this);
        lv_venue.setOnClickListener(this);
        lv_score.setOnClickListener(this);
        lv_rate.setOnClickListener(this);
        lv_share.setOnClickListener(this);
        lv_pointstable.setOnClickListener(this);
        lv_gallery.setOnClickListener(this);
        final AdView mAdView =this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        final AdView mAdView1 =this.findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

    }

    @Override
    public void onClick(View v) {
        // Matching is by object identity against the fields, so only these nine views reach a
        // branch; each view matches at most one.
        if (v==lv_teams){
            Intent intent = new Intent(MainActivity.this, TeamsListActivity.class);
            intent.putExtra("flag","TEAMS");
            startActivity(intent);
        }
        if (v==lv_schedule){
            // The "flag" value becomes the next screen's action bar title, as HistoryActivity
            // shows with "HISTORY".
            Intent intent = new Intent(getApplicationContext(), MyMatchesActivity.class);
            intent.putExtra("flag","SCHEDULE");
            startActivity(intent);
        }
        if (v==lv_history){
            Intent intent = new Intent(getApplicationContext(), HistoryActivity.class);
            intent.putExtra("flag","HISTORY");
            startActivity(intent);
        }
        if (v==lv_venue){
            Intent intent = new Intent(MainActivity.this, VenueListActivity.class);
            intent.putExtra("flag","VENUES");
            startActivity(intent);
        }
        // Score and points table have no screen yet; they only show a long toast.
        if (v==lv_score){
            Toast.makeText(getApplicationContext(), "Score will be update soon...", Toast.LENGTH_LONG).show();
        }
        if (v==lv_rate){
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                // Tries the market scheme first; if no app handles it, the
                // ActivityNotFoundException falls back to the web store page for the same package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        if (v==lv_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The link is built from the running package name, so it follows the installed app id
            // without edits.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app for Icc Cricket Worldcup 2019 at: https://play.google.com/store/apps/details?id="+ getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        if (v==lv_pointstable){
            Toast.makeText(getApplicationContext(), "Points Table will be update soon...", Toast.LENGTH_LONG).show();
        }
        // The gallery screen comes from the com.pelnotra package but is started like the other
        // tiles.
        if (v==lv_gallery){
            Intent intent = new Intent(MainActivity.this, GalActivity.class);
            intent.putExtra("flag","GALLERY");
            startActivity(intent);
        }
    }
}
