/*
 * Shows the third grid screen: six captioned images, where a tap on a cell opens its own detail
 * activity and passes that cell's drawable id under the "image" extra. An interstitial ad is
 * created and requested in onCreate and requested again through loadAd on each onResume.
 * showInterstitial shows it only on every fifth grid tap. A tappable layout opens this app's store
 * listing, and the next and back buttons lead to ScreenOne and ScreenTwo.
 */
package com.belrelin.menudepan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelin.R;
import com.belrelin.adapter.CustomAdapter;
import com.belrelin.page.P22;
import com.belrelin.page.P23;
import com.belrelin.page.P24;
import com.belrelin.page.P25;
import com.belrelin.page.P26;
import com.belrelin.page.P27;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ScreenThree extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    GridView simpleGrid;
    /**
     * Captions here line up entry by entry with the drawable ids in logos; the adapter sizes the
     * grid from logos, so both arrays must keep six entries in the same order.
     */
    String name[] = {"land","Bmw 7","Raff 4","Davidson","CB Hiu","VSPA"};
    /**
     * Per-instance tap counter used only by showInterstitial, starting at 1.
     */
    int counter = 1;

    int[] logos = {R.drawable.u_land, R.drawable.v_bmw_7, R.drawable.w_raff_4,R.drawable.x_davidson,R.drawable.y_cb_hiu,R.drawable.z_vspa};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_three);
        LinearLayout rate = findViewById(R.id.layoutlin);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    // If no installed app handles the market: URI, startActivity throws
                    // ActivityNotFoundException and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ScreenThree.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // onResume follows onCreate straight away, so loadAd requests another ad right after this
        // first load.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from string resources and set before any load, including the ones
        // loadAd makes from onResume.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        // Fixed location for the first request; loadAd tags its requests with a different one.
        Location location = new Location("");
        location.setLatitude(38.89876);
        location.setLongitude(-77.03645);

        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();


        mInterstitialAd.loadAd(adRequest);

        Button btnNext = findViewById(R.id.next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next wraps around to ScreenOne, and no finish() follows, so this activity is not
                // closed here.
                Intent intent = new Intent(ScreenThree.this, ScreenOne.class);
                startActivity(intent);

            }
        });

        Button btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startNewActivity = new Intent(ScreenThree.this, ScreenTwo.class);
                startActivity(startNewActivity);
            }
        });

        simpleGrid = findViewById(R.id.simpleGridView);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), logos, name);
        simpleGrid.setAdapter(customAdapter);

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Counted on every tap, before the position is checked.
                showInterstitial();
                // Positions 0 to 5 map to P22 to P27, each receiving logos[position] as its
                // "image" extra.
                if(position==0){
                    Intent intent = new Intent(view.getContext(), P22.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==1){
                    Intent intent = new Intent(view.getContext(), P23.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==2){
                    Intent intent = new Intent(view.getContext(), P24.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);

                }
                if(position==3){
                    Intent intent = new Intent(view.getContext(), P25.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==4){
                    Intent intent = new Intent(view.getContext(), P26.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==5){
                    Intent intent = new Intent(view.getContext(), P27.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }


            }
        });


    }
    // Shows the interstitial on every fifth call
    public void showInterstitial() {
        // Trace: from 1 the counter reaches 5 after four calls. The fifth call shows the ad only
        // if isLoaded is true, then resets to 1 either way.
        if (counter == 5) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
            counter = 1;
        } else {
            counter++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground requests a new ad on the object built in onCreate.
        loadAd();
    }

    /**
     * Same request shape as onCreate but with a second fixed location. It needs mInterstitialAd to
     * have been created first.
     */
    public void loadAd() {
        Location location = new Location("");
        location.setLatitude(50.06942);
        location.setLongitude(19.94491);

        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
