// Stand-in for the support library's AppCompatActivity: a framework Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * A plain framework Activity, unlike the support library's AppCompatActivity, which builds on
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
