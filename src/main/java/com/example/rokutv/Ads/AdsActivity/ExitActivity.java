/*
 * Builds the exit screen: a three-column grid of promotion apps above three actions that stay in
 * the app, rate it in the store, or close it. The grid is filled only when FetchApiData has a
 * non-empty promotion list. Otherwise the RecyclerView gets no adapter and shows nothing, while
 * the buttons still work.
 */
package com.example.rokutv.Ads.AdsActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rokutv.Ads.AdsAdapter.ExitAdapter;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.App.Activitys.BaseActivity;
import com.example.rokutv.R;

public class ExitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Both null checks run before size(), so a missing FetchApiData instance or an unloaded
        // list leaves the grid empty instead of reaching ExitAdapter, which reads the same list on
        // every bind.
        if (FetchApiData.getInstance() != null && FetchApiData.getInstance().getPromotionAppList() != null) {
            if (FetchApiData.getInstance().getPromotionAppList().size()>0){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ExitActivity.this, 3, GridLayoutManager.VERTICAL, false);
                ExitAdapter appListAdapter = new ExitAdapter(ExitActivity.this);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(appListAdapter);
                appListAdapter.notifyDataSetChanged();
            }
        }


        TextView sureText=findViewById(R.id.sureText);
        TextView exitText=findViewById(R.id.exitText);
        TextView rateText=findViewById(R.id.rateText);

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packageName = getPackageName();
                // The flag is raised before leaving for the store. The market link is tried first,
                // and when no app handles it the catch opens the web listing for the same package.
                AdsConstantClass.setShareInProgress(true);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + packageName)));
                }
            }
        });


        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity, ending the app's visible screens at once.
                finishAffinity();
            }
        });
    }
}
