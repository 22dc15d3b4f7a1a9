package com.pelnotra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Opens screens as the app opens them, and reads and taps the rows of their lists.
 */
final class Screens {

    private Screens() {
    }

    static Activity open(int tile) throws Exception {
        return open(MainActivity.class, tile);
    }

    /** Starts a home screen, taps a tile and starts the screen it asks for, with its intent. */
    static Activity open(Class<? extends Activity> homeScreen, int tile) throws Exception {
        Activity home = Robolectric.buildActivity(homeScreen).setup().get();
        home.findViewById(tile).performClick();
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's list, laid out tall enough to hold every row. */
    static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.team_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int image(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Types into the screen's search box and returns its list, laid out again. */
    static RecyclerView search(Activity screen, String query) {
        ((TextView) screen.findViewById(R.id.edt_search_subcategory)).setText(query);
        return list(screen);
    }
}
