package com.example.rokutv.App.Activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.rokutv.App.File.AppData;
import com.example.rokutv.App.Fragment.Apps;
import com.example.rokutv.databinding.ActivityAppsBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One channel of the paired TV, picked in the Apps tab: its icon and name. The container starts
 * the channel on the TV (ECP POST /launch/<app id>); the back image closes the screen.
 */
public class AppsActivity extends BaseActivity {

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

        binding.firstImage.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.container.setOnClickListener(v -> {
            Request request = new Request.Builder()
                    .url(tvUrl + "/launch/" + app.getId())
                    .post(RequestBody.create(null, new byte[0]))
                    .build();
            MainActivity.Companion.getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    response.close();
                }
            });
        });
    }
}
