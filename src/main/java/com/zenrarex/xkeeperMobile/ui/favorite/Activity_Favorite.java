/*
 * Shows a list of favorites inside a fragment placed in R.id.layout_contents. The list is read as
 * a parcelable list under the key "Favorite" from the bundle that BaseActivity supplies. onCreate
 * registers the activity with xkMan, loads the list through restoreFavorites and, on a fresh
 * start, shows it; onDestroy removes the registration. The toolbar back button and the system back
 * key follow one rule: when the fragment tagged "Favorite" is showing, the activity finishes;
 * otherwise the list replaces whatever fragment is showing.
 */
package com.zenrarex.xkeeperMobile.ui.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Activity_Favorite extends BaseActivity {

    TextView titleView = null;

    FavoriteFragment favoriteFragment = null;

    private ArrayList<FavoriteData> favoriteList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // Keyed by the class name, the same key onDestroy uses to remove the entry.
        xkMan.addActivity(getClass().getName(), new WeakReference<Activity>(this));

        if(!isReady())
            return;

        // With no bundle the data counts as missing, and setup stops before any view is touched.
        Bundle data = getDataBundle(savedInstanceState);
        if(data == null){
            xkMan.handleMissingData(this);
            return;
        }

        initViews();
        restoreFavorites(data);

        if(favoriteList == null)
            xkMan.handleMissingData(this);
        else {
            // After recreation the fragment manager restores the fragment by itself, so the list
            // is only added on a fresh start and the restored fragment is not replaced.
            if (savedInstanceState == null)
                showFavorites(favoriteList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xkMan.removeActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!isReady())
            return;
        LoadingIndicator.hide(this);
    }

    void initViews(){
        TextView title = (TextView)findViewById(R.id.tv_Title);
        title.setText(R.string.Select_Favorite);

        findViewById(R.id.ibtn_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag comparison ignores letter case; showFavorites is what sets the
                // "Favorite" tag.
                if("Favorite".equalsIgnoreCase(getSupportFragmentManager().findFragmentById(R.id.layout_contents).getTag())) {
                    finish();
                } else {
                    showFavorites(favoriteList);
                }
            }
        });
    }

    private void showFavorites(ArrayList<FavoriteData> fv){
        FavoriteFragment fragment = FavoriteFragment.newInstance(fv);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_contents, fragment, "Favorite").commit();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back button, so both back paths behave alike.
        if("Favorite".equalsIgnoreCase(getSupportFragmentManager().findFragmentById(R.id.layout_contents).getTag())) {
            finish();
        } else {
            showFavorites(favoriteList);
        }

    }

    @Override
    protected void restoreFavorites(Bundle d) {
        // Leaves favoriteList null when the key is absent; onCreate checks for that case.
        favoriteList = d.getParcelableArrayList("Favorite");
    }
}
