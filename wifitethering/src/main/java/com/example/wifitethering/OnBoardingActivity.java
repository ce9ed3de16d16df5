/*
 * Shows a four-page swipeable intro, with each page built from a ScreenItem (title, subtitle,
 * drawable) through IntroViewPagerAdapter. The tab indicator is linked to the pager, so swiping or
 * pressing Next selects a tab, and the tab listener shows the Get Started row on the last page and
 * the Next row on every other page. Get Started adds six interactions to InterstitialManager,
 * opens MainActivity, closes this screen and marks onboarding as completed in MyAppConfig.
 */
package com.example.wifitethering;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.annas.admobads.InterstitialManager;
import com.example.wifitethering.adapter.IntroViewPagerAdapter;
import com.example.wifitethering.modelClasses.ScreenItem;
import com.example.wifitethering.utils.MyAppConfig;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends AppCompatActivity {

    private ViewPager screenPager;
    IntroViewPagerAdapter introViewPagerAdapter;
    ImageView btnNext,btnGetStarted;
    TabLayout tabIndicator;
    LinearLayout linearLayoutNext,linearLayoutGetStarted;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        // Adding full screen flag.
        //noinspection deprecation
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_on_boarding);

        btnNext = findViewById(R.id.btn_next);
        btnGetStarted = findViewById(R.id.btn_get_started);
        linearLayoutNext = findViewById(R.id.linear_layout_next);
        linearLayoutGetStarted = findViewById(R.id.linear_layout_get_started);
        tabIndicator = findViewById(R.id.tab_indicator);


        // Declared final because the anonymous tab listener below reads its size to find the last
        // page.
        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem("Bluetooth Auto\nConnect", "With Nearby Devvices", R.drawable.image1));
        mList.add(new ScreenItem("Easily Connect\nBluetooth", "With Airpods", R.drawable.image2));
        mList.add(new ScreenItem("Connect\nBluetooth", "With CAR KIT", R.drawable.image3));
        mList.add(new ScreenItem("Device\nInfo", "View Device Information", R.drawable.image4));
        // setup viewpager
        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList);
        screenPager.setAdapter(introViewPagerAdapter);
        // setup tabLayout with viewPager
        tabIndicator.setupWithViewPager(screenPager);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward with a smooth scroll; from page 1 it goes to page 2,
                // which selects tab 2 and runs the tab listener.
                screenPager.setCurrentItem(screenPager.getCurrentItem() + 1,true);
            }
        });

        tabIndicator.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With four items the last index is 3, so tab 3 shows Get Started and tabs 0 to 2
                // show Next.
                if (tab.getPosition() == mList.size()-1){
                    loadLastScreen();
                }else {
                    loadOther();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // addInteraction is called six times, once per line, so changing the number of
                // lines changes how many interactions InterstitialManager receives before
                // MainActivity opens.
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                InterstitialManager.Companion.addInteraction();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // finish() only asks for this activity to close and does not end the method, so
                // the line below still runs and saves the flag.
                finish();

               MyAppConfig.Companion.getInstance().setOnBoardingCompleted(true);
            }
        });

    }
    private void loadLastScreen(){
        // INVISIBLE keeps each row's space in the layout, so swapping the rows does not move the
        // views around them.
        linearLayoutNext.setVisibility(View.INVISIBLE);
        linearLayoutGetStarted.setVisibility(View.VISIBLE);
    }
    private void loadOther(){
        linearLayoutNext.setVisibility(View.VISIBLE);
        linearLayoutGetStarted.setVisibility(View.INVISIBLE);

    }

}
