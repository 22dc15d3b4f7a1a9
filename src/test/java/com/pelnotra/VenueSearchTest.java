/*
 * Runs the same venue checks from two home screens, this package's MainActivity and
 * com.lormeren.MainActivity, opening each through Screens.open with this package's lv_venue tile
 * id. After a search leaves a single row, tapOnlyRow taps it and starts the detail screen, so each
 * test can check that the detail belongs to the filtered row and not to whatever row held that
 * position before filtering.
 */
package com.pelnotra;

import static com.pelnotra.Screens.list;
import static com.pelnotra.Screens.open;
import static com.pelnotra.Screens.row;
import static com.pelnotra.Screens.search;
import static com.pelnotra.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The venues screen of both packages, each opened from its own home screen: a venue found by
 * search opens its own detail, and Old Trafford's title keeps its city.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueSearchTest {

    /**
     * The same tile id is looked up in the layout of each home screen.
     */
    private static final Class<?>[] HOME_SCREENS =
            {MainActivity.class, com.lormeren.MainActivity.class};

    private static View tapOnlyRow(Activity venues) throws Exception {
        RecyclerView list = list(venues);
        // The row count must be exactly one before the tap, so a search that matches nothing or
        // too much fails here and not at the detail screen.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        return Screens.start(shadowOf(venues).getNextStartedActivity()).getWindow().getDecorView();
    }

    @Test
    public void searchedVenueOpensItsOwnDetail() throws Exception {
        for (Class<?> home : HOME_SCREENS) {
            Activity venues = open(home.asSubclass(Activity.class), R.id.lv_venue);
            search(venues, "leeds");
            // The home class name is the assertion message, so a failure shows which package's
            // screen broke.
            assertEquals(home.getName(), "Headingley (Leeds)", text(tapOnlyRow(venues), R.id.title));
        }
    }

    @Test
    public void oldTraffordKeepsItsCity() throws Exception {
        for (Class<?> home : HOME_SCREENS) {
            Activity venues = open(home.asSubclass(Activity.class), R.id.lv_venue);
            // Position 5 of the unfiltered list is checked first, so the city must show both in
            // the list row and in the detail opened by the search.
            assertTrue(home.getName(), text(row(list(venues), 5), R.id.text).contains("(Manchester)"));
            search(venues, "old trafford");
            assertTrue(home.getName(), text(tapOnlyRow(venues), R.id.title).contains("(Manchester)"));
        }
    }
}
