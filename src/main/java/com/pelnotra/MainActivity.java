/*
 * Home menu screen in which nine tappable panels share one click handler. Depending on the panel,
 * the handler opens another screen, shows a placeholder message, opens this app's store listing or
 * sends a plain-text share. Two banner ads load when the screen is created. Each panel that opens
 * a screen passes a "flag" extra, which HistoryActivity, for one, shows as its title.
 */
package com.pelnotra;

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

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Panel fields; onClick tells them apart by reference, so each must hold the view found in
     * onCreate before any click arrives.
     */
    LinearLayout lv_teams,lv_schedule,lv_history,lv_venue,lv_score,lv_rate,lv_share,lv_pointstable,lv_gallery;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        lv_teams = findViewById(R.id.lv_teams);
        lv_schedule = findViewById(R.id.lv_schedule);
        lv_history = findViewById(R.id.lv_history);
        lv_venue = findViewById(R.id.lv_venue);
        lv_score = findViewById(R.id.lv_score);
        lv_rate = findViewById(R.id.lv_rate);
        lv_share = findViewById(R.id.lv_share);
        lv_pointstable = findViewById(R.id.lv_pointstable);
        lv_gallery = findViewById(R.id.lv_gallery);

        // All nine panels route to this activity's onClick.
        lv_teams.setOnClickListener(this);
        lv_schedule.setOnClickListener(this);
        lv_history.setOnClickListener(this);
        lv_venue.setOnClickListener(this);
        lv_score.setOnClickListener(this);
        lv_rate.setOnClickListener(this);
        lv_share.setOnClickListener(this);
        lv_pointstable.setOnClickListener(this);
        lv_gallery.setOnClickListener(this);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
    }

    @Override
    public void onClick(View v) {

        // Separate if blocks rather than else-if; each panel is a distinct view, so at most one
        // block matches per click.
        if(v == lv_teams) {
            Intent in = new Intent(MainActivity.this , TeamsListActivity.class);
            in.putExtra("flag","TEAMS");
            startActivity(in);
        }
        if(v == lv_schedule){
            Intent in = new Intent(getApplicationContext() , MyMatchesActivity.class);
            in.putExtra("flag","SCHEDULE");
            startActivity(in);
        }
        if(v == lv_history){
            Intent in = new Intent(getApplicationContext(), HistoryActivity.class);
            // HistoryActivity shows this value as its action bar title.
            in.putExtra("flag","HISTORY");
            startActivity(in);
        }
        if(v == lv_venue){
            Intent in = new Intent(MainActivity.this , VenueListActivity.class);
            in.putExtra("flag","VENUES");
            startActivity(in);
        }
        if(v == lv_score){
            // The score panel and the points table panel only show a long toast and open nothing.
            Toast.makeText(getApplicationContext(),"Score will be update soon...",Toast.LENGTH_LONG).show();
        }
        if(v == lv_rate){
            // First tries the store app through the market scheme, using this app's package name.
            Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
        }
        if(v == lv_share){
            // Plain-text send intent carrying a promo message that ends with the store web address
            // for this package.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"Hey check out my app for Icc Cricket Worldcup 2019 at: https://play.google.com/store/apps/details?id="+ getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
        if(v == lv_pointstable){
            Toast.makeText(getApplicationContext(),"Points Table will be update soon...",Toast.LENGTH_LONG).show();
        }
        if(v == lv_gallery){
            // Opens the gallery screen with "GALLERY" as its flag.
            Intent in = new Intent(MainActivity.this , GalActivity.class);
            in.putExtra("flag","GALLERY");
            startActivity(in);
        }
    }
}
