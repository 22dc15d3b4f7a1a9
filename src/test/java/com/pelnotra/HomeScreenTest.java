/*
 * Starts the app through the launch intent that the manifest declares and checks the home screen:
 * its title, its nine tile labels and what each tile does when tapped. Taps go through tap, which
 * clicks a view and then pops the next intent that Robolectric recorded for the activity, so a
 * test can read several intents one by one in the order the taps made them. The Score and Points
 * Table tiles start nothing, so their tests read the latest toast instead.
 */
package com.pelnotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen, started as the launcher starts it, and each of its nine tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The store page that both the rate fallback and the share text must carry;
     * shareSendsTheStoreLinkAsPlainText checks only that the text ends with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.pelnotra";

    /** Starts the activity that the manifest names as the launcher entry. */
    private static Activity startFromLauncher() throws Exception {
        // The package manager builds this intent from the manifest's launcher entry and returns
        // null if there is none, which the next assertion turns into a readable failure.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelnotra");
        assertNotNull("no launcher entry in the manifest", launch);
        // Screens.start builds the activity that the intent's component names, with that intent,
        // and runs it through setup, so onCreate sees the same extras that a real launch would
        // give it.
        return Screens.start(launch);
    }

    /**
     * Walks the tree depth-first in child order and adds the text of every TextView it meets, so
     * the list follows the layout's order of tiles. Views that are neither TextViews nor groups
     * add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calling tap again reads the next
     * tap's intent and not this one; it returns null if the click started nothing.
     */
    private static Intent tap(Activity home, int tile) {
        home.findViewById(tile).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Also the README's start command: prints what the home screen shows. */
    @Test
    public void launcherOpensHomeScreenWithNineTiles() throws Exception {
        Activity home = startFromLauncher();
        assertTrue(home instanceof MainActivity);
        List<String> tiles = new ArrayList<>();
        // Collecting from the content root gathers the tile labels; the title is read separately
        // from the action bar on the next line.
        collectTexts(home.findViewById(android.R.id.content), tiles);
        CharSequence title = ((AppCompatActivity) home).getSupportActionBar().getTitle();

        System.out.println("Home screen: " + title);
        System.out.println("Tiles: " + String.join(" | ", tiles));
        assertEquals("Cricket World Cup 2019", title.toString());
        assertEquals(List.of("Teams", "Schedule", "History", "Venues", "Score", "Rate", "Share",
                "Points Table", "Gallery"), tiles);
    }

    @Test
    public void screenTilesStartTheirScreenWithTheirFlag() throws Exception {
        Activity home = startFromLauncher();
        // Each row holds a tile id, the activity that the tile must start, and the flag extra that
        // it must pass along.
        Object[][] tiles = {
                {R.id.lv_teams, TeamsListActivity.class, "TEAMS"},
                {R.id.lv_schedule, MyMatchesActivity.class, "SCHEDULE"},
                {R.id.lv_history, HistoryActivity.class, "HISTORY"},
                {R.id.lv_venue, VenueListActivity.class, "VENUES"},
                {R.id.lv_gallery, GalActivity.class, "GALLERY"},
        };
        // One home activity serves every row. Because tap pops each intent as it reads it, every
        // iteration checks only its own tap.
        for (Object[] tile : tiles) {
            Intent started = tap(home, (Integer) tile[0]);
            // The class name is compared because an explicit intent's component stores the name,
            // not the class.
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // The flag becomes the new screen's action bar title, as GalActivity's onCreate shows.
            assertEquals(tile[2], started.getStringExtra("flag"));
        }
    }

    @Test
    public void scoreAndPointsTableShowToasts() throws Exception {
        Activity home = startFromLauncher();
        home.findViewById(R.id.lv_score).performClick();
        // ShadowToast keeps only the most recent toast text, so each toast is checked straight
        // after its own click.
        assertEquals("Score will be update soon...", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.lv_pointstable).performClick();
        assertEquals("Points Table will be update soon...", ShadowToast.getTextOfLatestToast());
        // Both taps only show toasts, so no intent was recorded.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheMarketApp() throws Exception {
        // With Robolectric's default setting, startActivity records an intent even when nothing
        // resolves it, so the market intent is the one seen here.
        Intent started = tap(startFromLauncher(), R.id.lv_rate);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.pelnotra"), started.getData());
    }

    @Test
    public void rateFallsBackToTheStorePageWithoutAMarketApp() throws Exception {
        Activity home = startFromLauncher();
        // Only a browser is installed: it takes https links, and nothing takes market: links.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, https);
        // Now startActivity fails for any intent that no registered activity handles, so the
        // market intent fails and the tap must fall back to the https store page that the
        // browser's filter accepts.
        shadowOf(home.getApplication()).checkActivities(true);

        Intent started = tap(home, R.id.lv_rate);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE), started.getData());
        // Only the fallback intent was recorded; the market attempt that failed left nothing
        // behind.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheStoreLinkAsPlainText() throws Exception {
        Intent started = tap(startFromLauncher(), R.id.lv_share);
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("text/plain", started.getType());
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + STORE));
    }
}
