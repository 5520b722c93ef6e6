/*
 * Reads its app from a static index set before launch, not from the intent, and builds every TV
 * address from the first active TV. The icon is loaded by Glide straight from the TV's ECP icon
 * query.
 */
package com.example.rokutv.App.Activitys;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.example.rokutv.App.File.AppData;
import com.example.rokutv.App.File.RemoteKt;
import com.example.rokutv.App.Fragment.Apps;
import com.example.rokutv.databinding.ActivityAppsBinding;

/**
 * One channel of the paired TV, picked in the Apps tab: its icon and name. The container starts
 * the channel on the TV (ECP POST /launch/<app id>); the back image closes the screen.
 */
public class AppsActivity extends BaseActivity {

    /**
     * Static, so it is shared across launches and keeps the last value set, which is 0 until a
     * setter call.
     */
    private static int selectedAppIndex = 0;

    public static void setSelectedAppIndex(int index) {
        selectedAppIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppsBinding binding = ActivityAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppData app = Apps.Companion.getAppList().get(selectedAppIndex);
        String tvUrl = "http://" + MainActivity.Companion.getActiveRokuTvs().get(0).getIp() + ":8060";
        binding.titleText.setText(app.getName());
        Glide.with(this).load(tvUrl + "/query/icon/" + app.getId()).into(binding.secondImage);

        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // postToTv looks up the first active TV again at tap time and sends nothing if none is
        // paired by then.
        binding.container.setOnClickListener(v -> RemoteKt.postToTv("launch/" + app.getId()));
    }
}
