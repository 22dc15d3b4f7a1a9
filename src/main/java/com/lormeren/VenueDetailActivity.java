/*
 * Shows the detail screen for one venue. onCreate starts an interstitial ad that shows itself once
 * it loads and fills two banner ads. It then reads the "pos" extra and runs the one hard-coded
 * branch for that index, which sets the title, main image and facts text. The branches for 0 to 10
 * follow the order in which VenueListActivity adds its venues, so adding, removing or reordering a
 * venue means changing both files together. A pos outside 0 to 10 matches no branch, and the
 * layout's own title, image and text stay as they are.
 */
package com.lormeren;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps no state beyond this one screen: every view is filled once in onCreate from the intent
 * extras, and nothing is updated afterwards.
 */
public class VenueDetailActivity extends AppCompatActivity {
    /**
     * title, text and img_main are looked up after setContentView; calling setText on them before
     * that would hit null views.
     */
    TextView title, text;
    ImageView img_main;
    /**
     * pos selects which venue branch runs below. img keeps the drawable id sent by the list, and
     * is 0 when the extra is absent.
     */
    int img, pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_detail);

        // Declared final so the anonymous listener below can refer to it when the load finishes.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the fullad string resource, so changing it needs no code
        // change.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullad));
        // Loading runs asynchronously, so the listener attached on the next line is in place
        // before the load can complete.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it is ready, with no user action. It opens on top of
                // the detail screen that is being filled below.
                if (mInterstitialAd.isLoaded()) {
                    if (mInterstitialAd != null)
                        mInterstitialAd.show();
                }
            }
        });

        // Each banner gets its own fresh AdRequest. Both ids must exist in activity_venue_detail,
        // or findViewById returns null and loadAd fails.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView mAdView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // getIntExtra returns the given default of 0 when the extra is missing, so a launch
        // without extras shows the pos 0 venue, Kennington Oval.
        img = getIntent().getIntExtra("img", 0);
        // index of the venue in VenueListActivity's list
        pos = getIntent().getIntExtra("pos", 0);
        // These lookups must follow setContentView, because they search the layout it inflated.
        img_main = findViewById(R.id.img_main);
        text = findViewById(R.id.text);
        title = findViewById(R.id.title);


        // The branches are separate ifs rather than else-ifs, but pos holds one value, so at most
        // one runs. For example, pos 8 skips every branch except the Lord's one.
        if (pos == 10) {
            // This title carries no HTML tags, so unlike the other branches it is not bold. It
            // matches the list entry at index 10 word for word.
            title.setText(Html.fromHtml("Sophia Gardens\nCardiff"));
            img_main.setImageResource(R.drawable.cardiff);
            // Plain setText keeps the \n and \t characters, so each fact appears on its own line
            // as a tab-separated "label, value" pair, and a blank line separates the facts from
            // the match schedule.
            text.setText("FACTS\n" +
                    "Capacity\t5500 (15,000 after redevelopment)\n" +
                    "Known as\tThe SWALEC Stadium\n" +
                    "Ends\tRiver Taff End, Cathedral Road End\n" +
                    "Location\tCardiff, Wales\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tGlamorgan\n" +
                    "Floodlights\tYes\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tNZ vs SL, Match 3\n" +
                    "09:30 GMT\tAfg vs SL, Match 7\n" +
                    "09:30 GMT\tEng vs Ban, Match 12\n" +
                    "12:30 GMT\tRSA vs Afg, Match 21");
        }
        // Index 9 in the list, the Riverside Ground entry.
        if (pos == 9) {
            // Html.fromHtml renders the <b> tags as bold. Because the string is parsed as HTML,
            // the \n counts as whitespace rather than a line break.
            title.setText(Html.fromHtml("<b>Riverside Ground</b>\n (Chester-le-Street)"));
            img_main.setImageResource(R.drawable.street);
            text.setText("FACTS\n" +
                    "Opened\t1995\n" +
                    "Capacity\t5000 (17000 for internationals)\n" +
                    "Ends\tFinchale End, Lumley End\n" +
                    "Location\tChester-le-Street, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tDurham\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tSL vs RSA, Match 35\n" +
                    "09:30 GMT\tSL vs WI, Match 39\n" +
                    "09:30 GMT\tEng vs NZ, Match 41");
        }
        // Index 8, Lord's. This is the only branch whose schedule ends with the Final.
        if (pos == 8) {
            // There is no space before "(London)" here, which matches the list entry exactly.
            title.setText(Html.fromHtml("<b>Lord's</b>\n(London)"));
            img_main.setImageResource(R.drawable.london);
            text.setText("FACTS\n" +
                    "Opened\t1814\n" +
                    "Capacity\t30000\n" +
                    "Known as\tLord's Cricket Ground\n" +
                    "Ends\tPavilion End, Nursery End\n" +
                    "Location\tLondon, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tMarylebone Cricket Club, Middlesex\n" +
                    "Other Sports it is home to\tLacrosse, Hockey, Archery (2012 Olympics)\n" +
                    "Floodlights\tYes\n" +
                    "Curator\tMick Hunt\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tPak vs RSA, Match 30\n" +
                    "09:30 GMT\tEng vs Aus, Match 32\n" +
                    "12:30 GMT\tNZ vs Aus, Match 37\n" +
                    "09:30 GMT\tPak vs Ban, Match 43\n" +
                    "09:30 GMT\tTBC vs TBC, Final");
        }
        // Index 7, Headingley.
        if (pos == 7) {
            title.setText(Html.fromHtml("<b>Headingley</b>\n (Leeds)"));
            img_main.setImageResource(R.drawable.leeds);
            text.setText("FACTS\n" +
                    "Opened\t1890\n" +
                    "Capacity\t17000\n" +
                    "Known as\tHeadingley Grounds\n" +
                    "Ends\tKirkstall Lane End, Football Stand End\n" +
                    "Location\tLeeds, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tYorkshire\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tEng vs SL, Match 27\n" +
                    "09:30 GMT\tPak vs Afg, Match 36\n" +
                    "09:30 GMT\tAfg vs WI, Match 42\n" +
                    "09:30 GMT\tSL vs Ind, Match 44");
        }
        // Index 6, Edgbaston. Its schedule includes the 2nd Semi-Final line.
        if (pos == 6) {
            title.setText(Html.fromHtml("<b>Edgbaston</b>\n (Birmingham)"));
            img_main.setImageResource(R.drawable.birmingham);
            text.setText("FACTS\n" +
                    "Opened\t1882\n" +
                    "Capacity\t21,000\n" +
                    "Ends\tCity End, Pavilion End\n" +
                    "Location\tBirmingham, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tWarwickshire\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tNZ vs RSA, Match 25\n" +
                    "09:30 GMT\tNZ vs Pak, Match 33\n" +
                    "09:30 GMT\tEng vs Ind, Match 38\n" +
                    "09:30 GMT\tBan vs Ind, Match 40\n" +
                    "09:30 GMT\tTBC vs TBC, 2nd Semi-Final (2 v 3)");
        }
        // Index 5, Old Trafford. Its schedule has six matches, including the 1st Semi-Final.
        if (pos == 5) {
            title.setText(Html.fromHtml("<b>Old Trafford</b>\n (Manchester)"));
            img_main.setImageResource(R.drawable.manchester);
            text.setText("FACTS\n" +
                    "Opened\t1857\n" +
                    "Capacity\t19000\n" +
                    "Ends\tStretford End, Brian Statham End\n" +
                    "Location\tManchester, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tLancashire\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tInd vs Pak, Match 22\n" +
                    "09:30 GMT\tEng vs Afg, Match 24\n" +
                    "12:30 GMT\tWI vs NZ, Match 29\n" +
                    "09:30 GMT\tWI vs Ind, Match 34\n" +
                    "12:30 GMT\tAus vs RSA, Match 45\n" +
                    "09:30 GMT\tTBC vs TBC, 1st Semi-Final (1 v 4)");
        }
        // Index 4. The title uses the longer ground name shown in the list.
        if (pos == 4) {
            title.setText(Html.fromHtml("<b>The Cooper Associates County Ground</b>\n (Taunton)"));
            img_main.setImageResource(R.drawable.taunton);
            text.setText("FACTS\n" +
                    "Opened\t1882\n" +
                    "Capacity\t6500\n" +
                    "Known as\tAthletic Ground\n" +
                    "Ends\tRiver End, Old Pavilion End\n" +
                    "Location\tTaunton, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tSomerset\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "12:30 GMT\tAfg vs NZ, Match 13\n" +
                    "09:30 GMT\tAus vs Pak, Match 17\n" +
                    "09:30 GMT\tWI vs Ban, Match 23");
        }
        // Index 3, The Rose Bowl.
        if (pos == 3) {
            title.setText(Html.fromHtml("<b>The Rose Bowl</b>\n (Southampton)"));
            img_main.setImageResource(R.drawable.southampton);
            text.setText("FACTS\n" +
                    "Opened\t2001\n" +
                    "Capacity\t6,500 (20,000 with temporary seating)\n" +
                    "Known as\tThe Ageas Bowl, West End\n" +
                    "Ends\tPavilion End, Northern End\n" +
                    "Location\tSouthampton, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tHampshire, Hampshire 2nd XI\n" +
                    "Floodlights\tYes\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tRSA vs Ind, Match 8\n" +
                    "09:30 GMT\tRSA vs WI, Match 15\n" +
                    "09:30 GMT\tEng vs WI, Match 19\n" +
                    "09:30 GMT\tInd vs Afg, Match 28\n" +
                    "09:30 GMT\tBan vs Afg, Match 31");
        }
        // Index 2, County Ground (Bristol).
        if (pos == 2) {
            title.setText(Html.fromHtml("<b>County Ground</b>\n (Bristol)"));
            img_main.setImageResource(R.drawable.bristol);
            text.setText("FACTS\n" +
                    "Opened\t1889\n" +
                    "Capacity\t7000 (15,000 ODIs)\n" +
                    "Known as\tThe Royal & Sun Alliance County Ground; Ashley Down Ground; Fry's Ground; Phoenix County Ground\n" +
                    "Ends\tPavilion End, Ashley Down Road End\n" +
                    "Location\tBristol, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tGloucestershire\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "12:30 GMT\tAfg vs Aus, Match 4\n" +
                    "09:30 GMT\tPak vs SL, Match 11\n" +
                    "09:30 GMT\tBan vs SL, Match 16");
        }
        // Index 1, Trent Bridge.
        if (pos == 1) {
            title.setText(Html.fromHtml("<b>Trent Bridge</b>\n (Nottingham)"));
            img_main.setImageResource(R.drawable.nottingham);
            text.setText("FACTS\n" +
                    "Opened\t1841\n" +
                    "Capacity\t15,350 (to be 17,000)\n" +
                    "Known as\tTrent Bridge Ground\n" +
                    "Ends\tPavilion End, Radcliffe Road End\n" +
                    "Location\tNottingham, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tNottinghamshire\n" +
                    "Other Sports it is home to\tFootball (Nottm Forest and Notts County) 1860-1910\n" +
                    "Floodlights\tYes\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tWI vs Pak, Match 2\n" +
                    "09:30 GMT\tEng vs Pak, Match 6\n" +
                    "09:30 GMT\tAus vs WI, Match 10\n" +
                    "09:30 GMT\tInd vs NZ, Match 18\n" +
                    "09:30 GMT\tAus vs Ban, Match 26");
        }
        // Index 0, Kennington Oval. This is also the branch reached when no "pos" extra was sent,
        // because of the default of 0.
        if (pos == 0) {
            title.setText(Html.fromHtml("<b>Kennington Oval</b>\n (London)"));
            img_main.setImageResource(R.drawable.kenningtonoval);
            text.setText("FACTS\n" +
                    "Opened\t1845\n" +
                    "Capacity\t23500\n" +
                    "Known as\tThe Oval; The AMP Oval; The Foster's Oval; The Brit Oval\n" +
                    "Ends\tPavilion End, Vauxhall End\n" +
                    "Location\tLondon, England\n" +
                    "Time Zone\tUTC +01:00\n" +
                    "Home to\tEngland, Surrey\n" +
                    "Floodlights\tYes\n" +
                    "\n" +
                    "ICC Cricket World Cup, 2019 matches scheduled at this venue\n" +
                    "09:30 GMT\tEng vs RSA, Match 1\n" +
                    "09:30 GMT\tRSA vs Ban, Match 5\n" +
                    "12:30 GMT\tBan vs NZ, Match 9\n" +
                    "09:30 GMT\tInd vs Aus, Match 14\n" +
                    "09:30 GMT\tSL vs Aus, Match 20");
        }
    }
}
