/*
 * Drives the app's screens through Robolectric the way a user would: it starts the launcher
 * activity, clicks buttons and grid cells, then opens whatever intent each click started. The
 * helpers chain together, since press and tap return the next started intent and open turns that
 * intent into a live activity. The tests check grid contents, which page each cell opens and what
 * picture that page shows, the Next and Back loop, the rate link's fallback toast, and the click
 * counters.
 */
package com.belrelin.menudepan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelin.BuildConfig;
import com.belrelin.R;
import com.belrelin.page.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, each started as the app starts it: from the launcher or the previous screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * shadowOf(app) switches whether starting an activity requires a manifest entry.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static Activity open(Intent intent) throws Exception {
        // Loads the activity class named in the intent and runs it through setup(), so a test can
        // follow any intent a click produced, not only ones it built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private ScreenOne launch() throws Exception {
        return (ScreenOne) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private static Intent press(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity pops the oldest recorded start, or gives null if the click
        // started none; the rate test relies on that null.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.simpleGridView);
        // Builds the cell through the adapter and passes it as the clicked view, so the item
        // listener runs without relying on the grid's laid-out children.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int shownPicture(ImageView view) {
        // 0 stands for no picture; otherwise the shadow reports the drawable resource the image
        // was created from, which compares directly with the logos arrays.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Each cell opens its page, which the manifest declares, and that page shows the cell's picture. */
    private void assertGridOpens(Activity screen, int[] logos, Class<?>... pages) throws Exception {
        // With this on, starting an activity the manifest does not declare throws, so each tapped
        // page is checked against the manifest.
        shadowOf(app).checkActivities(true);
        assertEquals(pages.length, ((GridView) screen.findViewById(R.id.simpleGridView)).getCount());
        for (int i = 0; i < pages.length; i++) {
            Intent page = tap(screen, i);
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            // The page is opened from the tap's own intent, so the cell's extras reach it and its
            // picture must match the cell's logo.
            assertEquals(logos[i], shownPicture(open(page).findViewById(R.id.imagea)));
        }
    }

    @Test
    public void launchShowsScreenOneWithLabelsAbovePictures() throws Exception {
        ScreenOne one = launch();
        GridView grid = one.findViewById(R.id.simpleGridView);
        assertEquals(10, grid.getCount());
        for (int i = 0; i < 10; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(one.name[i], ((TextView) cell.findViewById(R.id.name)).getText().toString());
            assertEquals(one.logos[i], shownPicture(cell.findViewById(R.id.sicon)));
        }
    }

    @Test
    public void screenOneGridOpensNamedPages() throws Exception {
        ScreenOne one = launch();
        assertGridOpens(one, one.logos, P1.class, P2.class, P3.class, P4.class, P5.class, P6.class,
                P7.class, P8.class, P9.class, P10.class);
    }

    @Test
    public void nextAndBackLoopThroughTheThreeScreens() throws Exception {
        ScreenOne one = launch();
        Activity two = open(press(one, R.id.next));
        Activity three = open(press(two, R.id.next));
        assertEquals(ScreenThree.class, three.getClass());
        // Next walks One, Two, Three and back to One; Back walks the same cycle the other way.
        assertEquals(ScreenOne.class.getName(), press(three, R.id.next).getComponent().getClassName());
        assertEquals(ScreenTwo.class.getName(), press(three, R.id.back).getComponent().getClassName());
        assertEquals(ScreenOne.class.getName(), press(two, R.id.back).getComponent().getClassName());
        assertEquals(ScreenThree.class.getName(), press(one, R.id.back).getComponent().getClassName());
    }

    @Test
    public void rateLinkOpensStoreListingElseToasts() throws Exception {
        Activity[] screens = {launch(), open(new Intent(app, ScreenThree.class))};
        for (int i = 0; i < screens.length; i++) {
            Intent market = press(screens[i], R.id.layoutlin);
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, market.getDataString());

            // No store app is declared, so with checks on the market intent cannot start; the
            // screen shows a toast instead and press returns null.
            shadowOf(app).checkActivities(true);
            assertNull(press(screens[i], R.id.layoutlin));
            // Toasts accumulate across the loop, so the second screen's toast makes the count 2.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            // Turned off again so the next screen's first press records the market intent.
            shadowOf(app).checkActivities(false);
        }
    }

    @Test
    public void screenTwoGridOpensItsPagesAndOnlyNextCounts() throws Exception {
        ScreenTwo two = (ScreenTwo) open(press(launch(), R.id.next));
        assertGridOpens(two, two.logos, P11.class, P12.class, P13.class, P14.class, P15.class,
                P16.class, P17.class, P18.class, P19.class, P20.class);
        // After the ten grid taps the counter is expected at 1, and one Next press raises it to 2.
        assertEquals(1, two.counter);
        press(two, R.id.next);
        assertEquals(2, two.counter);
    }

    @Test
    public void screenThreeGridOpensItsPages() throws Exception {
        ScreenThree three = (ScreenThree) open(press(launch(), R.id.back));
        assertGridOpens(three, three.logos, P22.class, P23.class, P24.class, P25.class, P26.class, P27.class);
    }

    @Test
    public void pageWithoutImageShowsNothing() throws Exception {
        assertNull(((ImageView) open(new Intent(app, P1.class)).findViewById(R.id.imagea)).getDrawable());
    }

    @Test
    public void everyFifthGridTapComesRoundToOneWhenNoAdLoaded() throws Exception {
        Activity[] screens = {launch(), open(new Intent(app, ScreenThree.class))};
        for (Activity screen : screens) {
            // The expected counter after each of five taps: one higher per tap, wrapping from 5
            // back to 1.
            int[] counts = {2, 3, 4, 5, 1};
            for (int count : counts) {
                tap(screen, 0);
                assertEquals(count, screen instanceof ScreenOne ? ((ScreenOne) screen).counter : ((ScreenThree) screen).counter);
            }
        }
    }
}
