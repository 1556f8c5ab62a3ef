/*
 * Sets up the single full-screen activity. It loads a banner ad, initialises the DBFlow database,
 * and creates a fragment navigation stack in R.id.Container1 with Dashboard as its first fragment.
 * Back presses pop that stack before falling back to the default behaviour.
 */
package com.rendalor.englishstoriesoffline;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rendalor.englishstoriesoffline.Fragments.Dashboard;
import com.rendalor.englishstoriesoffline.Model.AppDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.raizlabs.android.dbflow.config.FlowManager;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

public class MainActivity extends Activity {
    private AdView mAdView;
    FragmentNavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

               setContentView(R.layout.activity_main);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.publisherAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // FlowManager.init runs before getDatabase so that AppDatabase can be looked up.
        FlowManager.init(this);
        FlowManager.getDatabase(AppDatabase.class);
        // The controller is kept in a field so onBackPressed can dismiss fragments from the same
        // stack.
        navigationController =
                FragmentNavigationController.navigationController(
                        getFragmentManager(), R.id.Container1);
        navigationController.setPresentStyle(13);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());
        navigationController.presentFragment(new Dashboard());

    }

    @Override
    public void onBackPressed()
    {

        if (navigationController == null)
            super.onBackPressed();
        // When dismissFragment returns false, the default back handling runs, which finishes the
        // activity.
        if (!navigationController.dismissFragment())
            super.onBackPressed();


    }

}
