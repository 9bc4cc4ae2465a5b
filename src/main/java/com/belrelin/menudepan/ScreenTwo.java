/*
 * Shows the second grid screen: ten captioned images, where a tap opens a matching detail activity
 * and passes the cell's drawable id under the "image" extra. Unlike the other two screens, grid
 * taps here do not count toward the interstitial. Instead, each press of the next button calls
 * showInterstitial, so the ad shows on every fifth forward move to ScreenThree. The ad is created
 * and requested in onCreate and requested again through loadAd on each onResume. There is no
 * store-rating layout on this screen.
 */
package com.belrelin.menudepan;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelin.R;
import com.belrelin.adapter.CustomAdapter;
import com.belrelin.page.P11;
import com.belrelin.page.P12;
import com.belrelin.page.P13;
import com.belrelin.page.P14;
import com.belrelin.page.P15;
import com.belrelin.page.P16;
import com.belrelin.page.P17;
import com.belrelin.page.P18;
import com.belrelin.page.P19;
import com.belrelin.page.P20;
import com.belrelin.page.P21;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ScreenTwo extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    GridView simpleGrid;
    /**
     * Parallel to logos: entry i of name captions entry i of logos, and the adapter sizes the grid
     * from logos.
     */
    String name[] = {"new perfect", "Regita", "budesign", "anak lanang", "robel", "instino", "obang", "Syahqira", "tawakal new", "Safari Mobil"};
    int[] logos = {R.drawable.k_new_perfect, R.drawable.l_fungkong, R.drawable.m_budesign, R.drawable.n_anak_lanang, R.drawable.o_robel, R.drawable.p_instino
            , R.drawable.q_obang, R.drawable.r_r_syahqira, R.drawable.s_tawakal_new, R.drawable.t_safari_mobil};
    /**
     * Counts next-button presses for showInterstitial; it starts at 1 in each new instance.
     */
    int counter = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_two);


        Button btnNext = findViewById(R.id.next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad check runs before the next screen starts, so an ad shown on the fifth
                // press appears as the activity switch is requested.
                showInterstitial();
                Intent intent = new Intent(ScreenTwo.this, ScreenThree.class);
                startActivity(intent);

            }
        });

        // Back returns to ScreenOne by starting it again, not by finishing this activity.
        Button btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent startNewActivity = new Intent(ScreenTwo.this, ScreenOne.class);
                startActivity(startNewActivity);
            }
        });


        // The ad object is created after the button listeners are set, but clicks are only
        // delivered once onCreate has returned, so the field is set by then.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        // Fixed location for the first request; loadAd uses a second fixed location for later
        // ones.
        Location location = new Location("");
        location.setLatitude(38.89876);
        location.setLongitude(-77.03645);

        AdRequest adRequest = new AdRequest.Builder()
                .setLocation(location)
                .build();


        mInterstitialAd.loadAd(adRequest);
        simpleGrid = findViewById(R.id.simpleGridView);
        // The application context is passed, so the adapter inflates cells from the application
        // context, not this activity.
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), logos, name);
        simpleGrid.setAdapter(customAdapter);

        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid taps go straight to the detail pages without calling showInterstitial.
                // Positions 0 to 9 map to P11 to P20, each receiving the drawable id its cell
                // displays.
                if(position==0){
                    Intent intent = new Intent(view.getContext(), P11.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==1){
                    Intent intent = new Intent(view.getContext(), P12.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==2){
                    Intent intent = new Intent(view.getContext(), P13.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);

                }
                if(position==3){
                    Intent intent = new Intent(view.getContext(), P14.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==4){
                    Intent intent = new Intent(view.getContext(), P15.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==5){
                    Intent intent = new Intent(view.getContext(), P16.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==6){
                    Intent intent = new Intent(view.getContext(), P17.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==7){
                    Intent intent = new Intent(view.getContext(), P18.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==8){
                    Intent intent = new Intent(view.getContext(), P19.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==9){
                    Intent intent = new Intent(view.getContext(), P20.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }
                if(position==10){
                    Intent intent = new Intent(view.getContext(), P21.class);
                    intent.putExtra("image", logos[position]);
                    startActivity(intent);
                }


            }
        });


    }

    // Shows the interstitial on every fifth call
    public void showInterstitial() {
        // Trace: presses one to four raise the counter from 1 to 5. The fifth press shows the ad
        // if loading has finished, and the counter goes back to 1 whether or not an ad was shown.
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
        // Each return to the foreground, including coming back from ScreenThree, issues a new load
        // request.
        loadAd();
    }

    /**
     * Reloads the interstitial built in onCreate with a request tagged by a second fixed location,
     * so it must not run before onCreate has created mInterstitialAd.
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
