/*
 * Shows the first of three grid screens: ten captioned images, where a tap on a cell opens a
 * matching detail activity and passes that cell's drawable id under the "image" extra. An
 * interstitial ad is created and requested in onCreate and requested again through loadAd on each
 * onResume. showInterstitial shows it only on every fifth grid tap, using the shared counter. A
 * tappable layout opens this app's store listing, and two buttons start the other grid screens.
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
import com.belrelin.page.P1;
import com.belrelin.page.P10;
import com.belrelin.page.P2;
import com.belrelin.page.P3;
import com.belrelin.page.P4;
import com.belrelin.page.P5;
import com.belrelin.page.P6;
import com.belrelin.page.P7;
import com.belrelin.page.P8;
import com.belrelin.page.P9;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ScreenOne extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    GridView simpleGrid;
    /**
     * Captions and drawable ids are parallel arrays: entry i of name labels entry i of logos, so
     * both must keep the same order and length.
     */
    String name[] = {"WA", "Wa Muat Beras", "WA Gayor", "wa rendy", "wa gayor kotak", "wa mbois", "wa max", "Margo Joyo", "Dutro", "spesial dumptruk"};

    int[] logos = {R.drawable.a_wa, R.drawable.b_wa_muat_beras, R.drawable.c_wa_gayor, R.drawable.d_wa_rendy, R.drawable.e_wa_gayor_kotak,
            R.drawable.f_wa_mbois, R.drawable.g_wa_max, R.drawable.h_margo_joyo, R.drawable.i_dutro, R.drawable.j_spesial_dumptruk};

    /**
     * Tap counter read and advanced only by showInterstitial; as an instance field it starts again
     * at 1 in each new instance of this screen.
     */
    int counter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout rate = findViewById(R.id.layoutlin);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName();
                try {
                    // The market: URI is handled by an installed store app; if no activity
                    // resolves it, startActivity throws ActivityNotFoundException and a toast is
                    // shown instead.
                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ScreenOne.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The ad is built once per onCreate. onResume runs right after onCreate and calls loadAd,
        // so a second request follows this one at once.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set once, before the first loadAd on this object, including the later
        // calls from onResume.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        // This request carries a fixed location built with an empty provider name; loadAd uses a
        // different fixed location.
        Location location = new Location("");
        location.setLatitude(38.89876);
        location.setLongitude(-77.03645);

        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();


        mInterstitialAd.loadAd(adRequest);

        simpleGrid = findViewById(R.id.simpleGridView);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), logos, name);
        simpleGrid.setAdapter(customAdapter);

        Button btnNext = findViewById(R.id.next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() follows, so this activity is not closed when the next screen starts.
                Intent intent = new Intent(ScreenOne.this, ScreenTwo.class);
                startActivity(intent);

            }
        });

        Button btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back goes to ScreenThree rather than a previous screen, which closes the cycle
                // One, Two, Three.
                Intent startNewActivity = new Intent(ScreenOne.this, ScreenThree.class);
                startActivity(startNewActivity);
            }
        });



        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is counted before the position checks, so every grid tap advances the ad
                // counter, whatever cell it hit.
                showInterstitial();
                // Each branch opens the detail activity for its position and passes
                // logos[position], the same drawable the cell shows. Positions 0 to 9 map to P1 to
                // P10.
                if(position==0){
                    Intent intent = new Intent(view.getContext(), P1.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==1){
                    Intent intent = new Intent(view.getContext(), P2.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==2){
                    Intent intent = new Intent(view.getContext(), P3.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);

                }
                if(position==3){
                    Intent intent = new Intent(view.getContext(), P4.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==4){
                    Intent intent = new Intent(view.getContext(), P5.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==5){
                    Intent intent = new Intent(view.getContext(), P6.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==6){
                    Intent intent = new Intent(view.getContext(), P7.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==7){
                    Intent intent = new Intent(view.getContext(), P8.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==8){
                    Intent intent = new Intent(view.getContext(), P9.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==9){
                    Intent intent = new Intent(view.getContext(), P10.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==10){
                    Intent intent = new Intent(view.getContext(), P10.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }


            }
        });


    }



    // Shows the interstitial on every fifth call
    public void showInterstitial() {
        // Trace: counter goes 1, 2, 3, 4, 5 over the first four calls. The fifth call finds 5,
        // shows the ad if one has finished loading, and resets the counter to 1.
        if (counter == 5) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
            // The reset also happens when no ad has loaded, so that turn is skipped and the next
            // chance comes five calls later.
            counter = 1;
        } else {
            counter++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground issues a new load request on the InterstitialAd created
        // in onCreate.
        loadAd();
    }

    /**
     * Builds a request tagged with a second fixed location and loads it into mInterstitialAd. It
     * depends on onCreate having already created that field.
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
