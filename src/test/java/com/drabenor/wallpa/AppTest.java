/*
 * Robolectric tests that start MainActivity and WallpaperFullActivity and check what is shown and
 * logged. They cover the start screen and drawer, column counts, opening categories and
 * full-screen wallpapers, the loader shutdown on a thumbnail tap, the settings folder sizes, the
 * stored theme and the about links. The helpers share the activity field: start sets it, title and
 * grid read it, and drawer clicks the static drawer list of the latest activity. Main-looper work
 * runs only when a test idles, so most steps idle before asserting.
 */
package com.drabenor.wallpa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenor.wallpa.fragment.WallpaperListFragment;
import com.drabenor.wallpa.util.AppThemeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderEngine;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix of the wallpaper uris the intents must carry; the tests append forest, sun and sea.
     */
    static final String URI = "android.resource://com.drabenor.wallpa/drawable/";
    MainActivity activity;

    MainActivity start() {
        // setup takes the activity through create, start and resume, and idle then runs the work
        // they posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    String title() {
        // The framework action bar is read because the activity's support action bar passes its
        // titles on to it.
        return activity.getActionBar().getTitle().toString();
    }

    int columns() {
        RecyclerView.LayoutManager layout = grid().getLayoutManager();
        return layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1;
    }

    RecyclerView grid() {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at 480 by 800 creates the view holders for the visible rows,
        // which findViewHolderForAdapterPosition needs.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    void drawer(int position) {
        // drawerList is static and points at the drawer of the most recently started activity.
        shadowOf(MainActivity.drawerList).performItemClick(position);
        idle();
    }

    static boolean sent(String text) {
        idle();
        // The text must be followed by a comma or a closing brace, so "&cd=wallpaper" does not
        // also match a logged "&cd=wallpaper_cat"; the text is used as a regex.
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.matches(".*" + text + "[,}].*"));
    }

    static ImageView image(WallpaperFullActivity full) {
        return (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void waitForImage(ImageView view) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 seconds, idling each round so that a bitmap
        // decoded off the main thread gets set on the view; the image must then decode 90 pixels
        // wide.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(90, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void startShowsCategoriesAndDrawer() {
        start();
        RecyclerView grid = grid();
        StringBuilder screen = new StringBuilder("Title: " + title() + "\nCategories:");
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            screen.append(" ").append(((TextView) grid.findViewHolderForAdapterPosition(i).itemView).getText());
        screen.append("\nDrawer:");
        for (int i = 0; i < MainActivity.drawerList.getCount(); i++)
            screen.append(" ").append(MainActivity.drawerList.getItemAtPosition(i));
        System.out.println(screen);
        // The drawer lists the three categories and then the fixed entries, and a fresh start
        // shows the categories screen.
        assertEquals("Title: Categories\nCategories: Nature City Abstract\n"
                + "Drawer: Nature City Abstract Categories Settings About", screen.toString());
        // In portrait the categories stay a single-column list.
        assertFalse(grid.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(sent("&cd=wallpaper_cat"));
    }

    @Test
    @Config(qualifiers = "land")
    public void categoriesInLandscapeTakeTwoColumns() {
        start();
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
    }

    @Test
    public void categoryCardAndDrawerOpenTheirWallpapers() {
        start();
        grid().findViewHolderForAdapterPosition(1).itemView.performClick();
        // The category opens 350 ms after the tap: at 349 ms the title is still Categories, and
        // one more millisecond shows City.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(349));
        assertEquals("Categories", title());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("City", title());
        // Opening City also checks its drawer row and tags the fragment "wallpaper"; City has two
        // wallpapers.
        assertEquals(1, MainActivity.drawerList.getCheckedItemPosition());
        assertNotNull(activity.getFragmentManager().findFragmentByTag("wallpaper"));
        assertEquals(2, grid().getAdapter().getItemCount());
        assertTrue(sent("&cd=wallpaper"));

        // Drawer position 2 replaces the City list with Abstract, whose second wallpaper is sun.
        drawer(2);
        assertEquals("Abstract", title());
        assertEquals(2, MainActivity.drawerList.getCheckedItemPosition());
        ImageView thumbnail = (ImageView) grid().findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(activity.getFragmentManager().findFragmentByTag("wallpaper"));
        thumbnail.performClick();
        // Robolectric records the started activity instead of running it, so the intent is read
        // back from the shadow.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperFullActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URI + "sun", intent.getStringExtra("wallpaper_activity_data"));
    }

    @Test
    public void columnsChoiceRebuildsTheGrid() {
        start();
        drawer(0);
        // Nature starts at the default of two columns.
        assertEquals(2, columns());
        // Dialog index i stands for i+1 columns. Choosing 0 while index 1 is checked (2 columns)
        // gives one column. Choosing 2 while index 0 is checked then gives three.
        int[] choices = {0, 2};
        for (int choice : choices) {
            RecyclerView before = grid();
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    shadowOf(activity).getOptionsMenu().findItem(R.id.menu_item_columns));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(choice == 0 ? 1 : 0, dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(choice);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Each choice rebuilds the list view, so the RecyclerView is a new instance.
            assertNotSame(before, grid());
            assertEquals(choice + 1, columns());
        }
        drawer(1);
        // The stored count also applies to another category, here City.
        assertEquals(3, columns());
    }

    @Test
    public void wallpaperOpensFullAndOnItemClickStopsTheLoaderFirst() throws Exception {
        start();
        drawer(0);
        ImageView thumbnail = (ImageView) grid().findViewHolderForAdapterPosition(0).itemView;
        // Waiting for the thumbnail first puts its image in the cache, so after the full-screen
        // load the cache folder holds two entries.
        waitForImage(thumbnail);
        thumbnail.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(URI + "forest", intent.getStringExtra("wallpaper_activity_data"));
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class, intent).setup().get();
        waitForImage(image(full));
        assertEquals(2, activity.getCacheDir().list().length);

        ImageLoaderEngine engine = ImageLoader.getInstance().engine;
        ExecutorService fetch = (ExecutorService) engine.taskExecutor, cached = (ExecutorService) engine.taskExecutorForCachedImages;
        // The thumbnail goes back into the engine's map under the sea uri, as if a load were still
        // running; the fragment's onItemClick then gets position 1 with a null parent and view.
        engine.cacheKeysForImageAwares.put(thumbnail, URI + "sea");
        ((WallpaperListFragment) activity.getFragmentManager().findFragmentByTag("wallpaper")).onItemClick(null, null, 1, 1);
        // After the item click both loader executors must be shut down and the engine's maps
        // empty, and the full-screen activity must still start for sea.
        assertTrue(fetch.isShutdown() && cached.isShutdown());
        assertTrue(engine.cacheKeysForImageAwares.isEmpty() && engine.uriLocks.isEmpty());
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(URI + "sea", intent.getStringExtra("wallpaper_activity_data"));
        full = Robolectric.buildActivity(WallpaperFullActivity.class, intent).setup().get();
        // The full image still loads afterwards, so loading keeps working after the executors were
        // shut down.
        waitForImage(image(full));
    }

    @Test
    public void settingsShowsAndClearsTheFolders() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sub");
        cache.mkdirs();
        // The 1500 bytes sit in a subfolder to check that the sizes recurse; the files are written
        // before start so the first display counts them.
        Files.write(new File(cache, "a").toPath(), new byte[1500]);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Files.write(new File(dir, "b").toPath(), new byte[999]);
        start();
        drawer(4);
        assertEquals("Settings", title());
        assertTrue(sent("&cd=settings"));
        TextView cacheText = activity.findViewById(R.id.cachetext), dirText = activity.findViewById(R.id.appdirectorytext);
        assertEquals("Current Cache Size 1.5 kB", cacheText.getText().toString());
        assertEquals("Current Dir Size 999 B", dirText.getText().toString());
        // Clearing twice checks that emptying folders that are already empty still reports success
        // and zero.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.cachebutton).performClick();
            assertEquals("Cache Cleared Successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("Current Cache Size 0 B", cacheText.getText().toString());
            activity.findViewById(R.id.appdirectorybutton).performClick();
            assertEquals("Temp Cleared Successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("Current Dir Size 0 B", dirText.getText().toString());
        }
        assertEquals(0, dir.list().length);
    }

    @Test
    public void appThemeChoiceIsStoredAndUsedAtNextStart() {
        start();
        drawer(4);
        ListView settings = activity.findViewById(R.id.listview_theme_app);
        // Called directly with position 1, the listener opens no dialog; only the theme row at
        // position 0 does.
        settings.getOnItemClickListener().onItemClick(settings, null, 1, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(settings).performItemClick(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("App Theme", shadowOf(dialog).getTitle().toString());
        // The dialog opens with the stored theme 0 checked, and choosing 1 and then confirming
        // stores it.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, AppThemeUtils.getAppTheme(activity));
        // A second start builds a new activity, which reads the stored theme in onCreate.
        assertEquals(android.R.style.Theme_Material, start().getThemeResId());
    }

    @Test
    public void aboutCardsFollowTheThemeAndLinksOpenTheirPages() {
        // The expected card colour for each stored theme index; only the dark theme, 1, uses the
        // dark card background.
        int[] colors = {R.color.cardview_light_background, R.color.cardview_dark_background, R.color.cardview_light_background};
        for (int theme = 0; theme < 3; theme++) {
            // The theme is stored before start so that onCreate applies it; with three categories,
            // position 5 is About.
            AppThemeUtils.setAppTheme(RuntimeEnvironment.getApplication(), theme);
            start();
            drawer(5);
            assertEquals("About", title());
            assertEquals(activity.getColor(colors[theme]),
                    ((ColorDrawable) activity.findViewById(R.id.card2_back).getBackground()).getColor());
        }
        assertTrue(sent("&cd=about"));
        int[] links = {R.id.visitbigdxblog, R.id.gplusbigdx, R.id.followbigdx};
        String[] labels = {"visit_author_blog", "gplus_author", "follow_author"};
        String[] pages = {"http://blog.example", "https://plus.google.com/+exampleauthor", "http://www.twitter.com/exampleauthor"};
        // Each link must start a VIEW intent for its page and log an event with its label.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(links[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
            assertTrue(sent("&el=" + labels[i]));
        }
    }
}
