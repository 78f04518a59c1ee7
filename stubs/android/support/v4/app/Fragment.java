// Stand-in for the support library's Fragment, under the obfuscated member names the app calls, over the framework's Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework Fragment, so it lives in the activity's framework fragment manager, unlike
 * the support library's Fragment, which is not a framework Fragment and is held by
 * FragmentActivity's own manager.
 */
public class Fragment extends android.app.Fragment {
    public Activity D;
    public View S;
    public FragmentManager C;
    public Bundle r;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = activity;
        C = new FragmentManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        S = getView();
        c(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        b();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void a(Bundle savedInstanceState) {
    }

    public void c(Bundle savedInstanceState) {
    }

    public void b() {
    }

    public void a(Menu menu) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public Resources e() {
        return getResources();
    }

    public void e(Bundle arguments) {
        setArguments(arguments);
        r = arguments;
    }

    public void h() {
        setHasOptionsMenu(true);
    }

    public void i() {
        setRetainInstance(true);
    }
}
