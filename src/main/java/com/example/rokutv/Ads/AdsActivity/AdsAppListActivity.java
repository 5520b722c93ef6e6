/*
 * Shows FetchApiData's start-app list as a one-column scrolling list through AdsAppListAdapter. It
 * offers two ways out: the back gesture hands off to AdsConstantClass.showExitScreen, and tapping
 * the menu text routes to the start screen through FunctionsKt.routeToStartScreen.
 */
package com.example.rokutv.Ads.AdsActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rokutv.Ads.AdsAdapter.AdsAppListAdapter;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.App.File.FunctionsKt;
import com.example.rokutv.R;

public class AdsAppListActivity extends AppCompatActivity {
        public AdsAppListAdapter appListAdapter;
        public RecyclerView appsRecyclerView;
        public TextView menuText;
        @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_app_list);
        appsRecyclerView = findViewById(R.id.recyclerView);
        menuText=findViewById(R.id.menuText);

        // A span count of 1 makes the grid lay items out as a plain vertical list, one app per
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AdsAppListActivity.this, 1, GridLayoutManager.VERTICAL, false);
        appListAdapter = new AdsAppListAdapter(AdsAppListActivity.this);

        appsRecyclerView.setLayoutManager(gridLayoutManager);
        appsRecyclerView.setAdapter(appListAdapter);
        appListAdapter.notifyDataSetChanged();

        // Registered as enabled, so this callback takes the place of the default back action and
        // the activity is not simply finished on back.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdsConstantClass.showExitScreen(AdsAppListActivity.this);
            }
        });

        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionsKt.routeToStartScreen(AdsAppListActivity.this);
            }
        });
        }
        }
