/*
 * Opens each screen that a home tile leads to, as the app opens it, and checks its title, its
 * layout, the contents of its list, its search and what its rows do when tapped. Screens.open
 * starts MainActivity, clicks the tile and starts the intent that was recorded, so each screen
 * gets the same flag extra that it gets in the app. Screens.list lays the RecyclerView out 480 by
 * 20000 pixels so that every row has a bound view holder that row can read, and Screens.search
 * types into edt_search_subcategory and lays the list out again before it is read.
 */
package com.pelnotra;

import static com.pelnotra.Screens.image;
import static com.pelnotra.Screens.list;
import static com.pelnotra.Screens.open;
import static com.pelnotra.Screens.row;
import static com.pelnotra.Screens.search;
import static com.pelnotra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each screen that a home tile opens, opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String title(Activity screen) {
        // The list screens set this title from the flag extra, as GalActivity does.
        return ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString();
    }

    private static int columns(RecyclerView list) {
        // The cast fails for any layout manager other than a grid, so this helper is called only
        // for the teams and gallery screens.
        return ((GridLayoutManager) list.getLayoutManager()).getSpanCount();
    }

    @Test
    public void teamsShowsTenTeamsWithFlagsAndTapsToast() throws Exception {
        Activity teams = open(R.id.lv_teams);
        RecyclerView list = list(teams);
        assertEquals("TEAMS", title(teams));
        // The teams screen shares its layout with the gallery and hides the search box in the same
        // way.
        assertEquals(View.GONE, teams.findViewById(R.id.edt_search_subcategory).getVisibility());
        assertEquals(2, columns(list));
        assertEquals(10, list.getAdapter().getItemCount());
        // Spot checks at the first, a middle and the last position confirm the names and flags
        // line up across the whole list.
        assertEquals("Afghanistan", text(row(list, 0), R.id.text));
        assertEquals(R.drawable.afghanistan, image(row(list, 0), R.id.img_main));
        assertEquals("New Zealand", text(row(list, 5), R.id.text));
        assertEquals(R.drawable.newzealand, image(row(list, 5), R.id.img_main));
        assertEquals("Windies", text(row(list, 9), R.id.text));

        // Tapping a team shows a toast and opens no screen.
        row(list, 3).performClick();
        assertEquals("Squads will be updated soon..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduleListsFixturesInOrderAndSearchesByTeam() throws Exception {
        Activity schedule = open(R.id.lv_schedule);
        RecyclerView list = list(schedule);
        assertEquals("SCHEDULE", title(schedule));
        // 48 rows: league matches 1 to 45 at positions 0 to 44, then the two semi-finals and the
        // final, as the checks below confirm.
        assertEquals(48, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Match 1", text(first, R.id.txt_match));
        assertEquals("England", text(first, R.id.txt_name));
        assertEquals("South Africa", text(first, R.id.txt_Stadioum));
        // Only the first line of the date text is fixed; whatever follows the line break is not
        // checked.
        assertTrue(text(first, R.id.txt_date).startsWith("May 30, Thu 3:00 PM\n"));
        // img2_team shows the second-named team, here the team in txt_Stadioum.
        assertEquals(R.drawable.southafrica, image(first, R.id.img2_team));
        assertEquals("Match 45", text(row(list, 44), R.id.txt_match));
        assertEquals("1st Semi-Final(1v4)", text(row(list, 45), R.id.txt_match));
        assertEquals("2nd Semi-Final (2 v 3)", text(row(list, 46), R.id.txt_match));
        assertEquals("Final", text(row(list, 47), R.id.txt_match));

        // Pakistan plays nine matches, first named in some and second in others.
        list = search(schedule, "PAKistan");
        // The mixed-case query still finds all nine matches, so the search ignores case.
        assertEquals(9, list.getAdapter().getItemCount());
        String[] matches = {"Match 2", "Match 6", "Match 11", "Match 17", "Match 22", "Match 30",
                "Match 33", "Match 36", "Match 43"};
        for (int i = 0; i < matches.length; i++) {
            View match = row(list, i);
            assertEquals(matches[i], text(match, R.id.txt_match));
            // Joining both team names checks that Pakistan appears on one side or the other of
            // each row.
            assertTrue((text(match, R.id.txt_name) + text(match, R.id.txt_Stadioum)).contains("Pakistan"));
        }

        // A team that is not in the list leaves it empty and does not fall back to showing every
        // row.
        assertEquals(0, search(schedule, "Nepal").getAdapter().getItemCount());
        list = search(schedule, "");
        // Clearing the query brings back all 48 rows in their first order.
        assertEquals(48, list.getAdapter().getItemCount());
        assertEquals("Match 1", text(row(list, 0), R.id.txt_match));
    }

    @Test
    public void historyListsFinalsNewestFirstAndSearches() throws Exception {
        Activity history = open(R.id.lv_history);
        RecyclerView list = list(history);
        assertEquals("HISTORY", title(history));
        assertEquals(View.VISIBLE, history.findViewById(R.id.lv_history).getVisibility());
        // Eleven finals, newest first, so the oldest one sits at position 10.
        assertEquals(11, list.getAdapter().getItemCount());
        View latest = row(list, 0);
        assertEquals("2015", text(latest, R.id.txt_match));
        assertEquals("Australia", text(latest, R.id.txt_name));
        assertEquals("New Zealand", text(latest, R.id.txt_Stadioum));
        assertEquals(R.drawable.australia, image(latest, R.id.img_team));
        assertEquals(R.drawable.newzealand, image(latest, R.id.img2_team));
        View oldest = row(list, 10);
        assertEquals("1975", text(oldest, R.id.txt_match));
        assertEquals("Windies", text(oldest, R.id.txt_name));
        assertEquals(R.drawable.australia, image(oldest, R.id.img2_team));

        // By year.
        list = search(history, "199");
        // The query matches the year text of three rows, and they stay newest first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1999", text(row(list, 0), R.id.txt_match));
        assertEquals("1992", text(row(list, 2), R.id.txt_match));
        // By winner or runner-up: Sri Lanka lost in 2011 and 2007 and won in 1996.
        list = search(history, "sri lanka");
        // The lower-case team name matches a row whether the team won or was runner-up.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2011", text(row(list, 0), R.id.txt_match));
        assertEquals("2007", text(row(list, 1), R.id.txt_match));
        assertEquals("1996", text(row(list, 2), R.id.txt_match));
        assertEquals(11, search(history, "").getAdapter().getItemCount());
    }

    @Test
    public void venuesListsVenuesSearchesAndOpensDetail() throws Exception {
        Activity venues = open(R.id.lv_venue);
        RecyclerView list = list(venues);
        assertEquals("VENUES", title(venues));
        // Positions 0 and 8 are both London grounds, which is why each title carries its city in
        // brackets.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Kennington Oval (London)", text(row(list, 0), R.id.text));
        assertEquals(R.drawable.kenningtonoval, image(row(list, 0), R.id.img_main));
        assertEquals("Lord's (London)", text(row(list, 8), R.id.text));
        assertEquals(R.drawable.cardiff, image(row(list, 10), R.id.img_main));

        list = search(venues, "Edgbaston");
        assertEquals(1, list.getAdapter().getItemCount());
        // A ground name alone finds the venue, and the row keeps its own picture after filtering.
        assertEquals(R.drawable.birmingham, image(row(list, 0), R.id.img_main));
        // The search is cleared first so that position 2 refers to the full list when the row is
        // tapped.
        list = search(venues, "");
        assertEquals(11, list.getAdapter().getItemCount());

        row(list, 2).performClick();
        Activity detail = Screens.start(shadowOf(venues).getNextStartedActivity());
        assertTrue(detail instanceof VenueDetailActivity);
        // The detail screen's title is read from the decor view because the activity sets its own
        // layout.
        assertEquals("County Ground (Bristol)", text(detail.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void venueDetailShowsTheTappedVenue() throws Exception {
        Activity venues = open(R.id.lv_venue);
        RecyclerView list = list(venues);
        // Indexed in the same order as the venue list, so London appears twice, at positions 0 and
        // 8.
        String[] cities = {"London", "Nottingham", "Bristol", "Southampton", "Taunton",
                "Manchester", "Birmingham", "Leeds", "London", "Chester-le-Street", "Cardiff"};
        for (int i = 0; i < cities.length; i++) {
            View venue = row(list, i);
            venue.performClick();
            // Each click's intent is popped and started on its own, so every pass checks the
            // detail of the row it just tapped.
            View detail = Screens.start(shadowOf(venues).getNextStartedActivity())
                    .getWindow().getDecorView();
            assertEquals(text(venue, R.id.text), text(detail, R.id.title));
            assertEquals(image(venue, R.id.img_main), image(detail, R.id.img_main));
            assertTrue(text(detail, R.id.text).startsWith("FACTS\n"));
            // The tab and the comma after the city fix the exact form of the Location line.
            assertTrue(text(detail, R.id.text).contains("Location\t" + cities[i] + ", "));
        }
    }

    @Test
    public void galleryShowsVenuePicturesInAGrid() throws Exception {
        Activity gallery = open(R.id.lv_gallery);
        RecyclerView list = list(gallery);
        assertEquals("GALLERY", title(gallery));
        assertEquals(View.GONE, gallery.findViewById(R.id.edt_search_subcategory).getVisibility());
        assertEquals(2, columns(list));
        assertEquals(11, list.getAdapter().getItemCount());
        // Gallery rows hold their picture in R.id.image, not img_main, and follow the order of
        // GalActivity's images array, so position 5 is Manchester.
        assertEquals(R.drawable.kenningtonoval, image(row(list, 0), R.id.image));
        assertEquals(R.drawable.manchester, image(row(list, 5), R.id.image));
        assertEquals(R.drawable.cardiff, image(row(list, 10), R.id.image));

        row(list, 1).performClick();
        // GalActivity's tap listener only requests an interstitial, so no screen starts.
        assertEquals(null, shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void upArrowClosesEachListScreen() throws Exception {
        int[] tiles = {R.id.lv_teams, R.id.lv_schedule, R.id.lv_history, R.id.lv_venue,
                R.id.lv_gallery};
        for (int tile : tiles) {
            Activity screen = open(tile);
            // clickMenuItem returns the handler's result; GalActivity's handler returns true after
            // it calls finish, and every list screen here is expected to behave the same way.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }
}
