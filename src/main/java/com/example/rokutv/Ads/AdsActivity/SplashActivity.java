/*
 * Runs the launch sequence. onCreate registers the update and notification-permission result
 * launchers and starts a ProxyClass check whose callback hands over to
 * AdsConstantClass.shouldShowAds. checkPermissionsAndPremium then syncs the premium state, shows
 * or hides the non-premium view, and either asks for the notification permission or goes straight
 * on. Both of its branches end in openNextScreen, which picks the start screen or the ad app list
 * from FetchApiData's app-list status. The activity and both launchers are kept in static fields
 * so they can be reached without a reference to this instance.
 */
package com.example.rokutv.Ads.AdsActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.rokutv.Ads.AdsOther.AdsAdminClass;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AppUpdateClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.Ads.AdsOther.ProxyClass;
import com.example.rokutv.Ads.Notification.Notification;
import com.example.rokutv.App.Activitys.BaseActivity;
import com.example.rokutv.App.File.FunctionsKt;
import com.example.rokutv.Premium.Objects.AdminClass;
import com.example.rokutv.Premium.Objects.ConstantClass;
import com.example.rokutv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SplashActivity extends BaseActivity {
    public static final String TAG = "SplashActivity";
    public static String getTag() {
        return TAG;
    }

    public ProxyClass proxyDetector;
    /**
     * Overwritten by each onCreate, so it holds the most recently created splash.
     */
    public static SplashActivity instance;
    public static ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    public static ActivityResultLauncher<String> notificationPermissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance=this;

        // Result launchers have to be registered while the activity is being created, before it
        // starts, which is why both are set up here rather than when an update or permission
        // request is made.
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Every result but a cancel goes on; a cancel keeps the splash under the update dialog below.
                        if (result.getResultCode() != Activity.RESULT_CANCELED) FetchApiData.getInstance().onUpdateResult();
                        if (result.getResultCode() == Activity.RESULT_CANCELED) {
                                final Dialog UPDATEDIALOG = new Dialog(SplashActivity.this);
                                UPDATEDIALOG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                UPDATEDIALOG.setContentView(R.layout.dialog_update);
                                // Neither back nor an outside tap closes the dialog, so the update
                                // button is the only way forward from a canceled update.
                                UPDATEDIALOG.setCancelable(false);
                                UPDATEDIALOG.setCanceledOnTouchOutside(false);
                                TextView updateButton = UPDATEDIALOG.findViewById(R.id.updateButton);
                                updateButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With no network the flow is not restarted; only a short
                                        // toast shows and the dialog stays up.
                                        if (AdsConstantClass.isNetworkConnected(SplashActivity.this)) {
                                            AppUpdateClass.startUpdateFlow();
                                        } else {
                                            Toast.makeText(SplashActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                UPDATEDIALOG.show();
                            AdsConstantClass.trackEvent(getTag(),"Update canceled by user! Result Code: " );
                        }
                    }
                });

        notificationPermissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        Notification.getInstance(this).scheduleNotification();
                    }
                    continueAfterPermission(this);
                });

        proxyDetector = new ProxyClass(this, new ProxyClass.ProxyDetectCallBack() {
            @Override
            public void onProxyCheckDone() {
                AdsConstantClass.shouldShowAds(SplashActivity.this);
            }
        });

    }

    /**
     * Below API 33 posting notifications needs no runtime permission, so scheduling happens
     * straight away; from 33 on it waits for the permission result.
     */
    public void checkPermissionsAndPremium() {
        int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
                Notification.getInstance(SplashActivity.this).scheduleNotification();
            }

        // With premium active, the billing client is created on first use and connected from its
        // ready callback, or connected directly when it already exists. The cached purchase flag
        // then decides whether the non-premium view shows.
        if (ConstantClass.INSTANCE.isPremiumActive()) {
            if (ConstantClass.billingClient== null){
                AdminClass.INSTANCE.initBillingClient(SplashActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AdminClass.INSTANCE.startConnection(SplashActivity.this,false);
                        return Unit.INSTANCE;
                    }
                });
            } else {
                AdminClass.INSTANCE.startConnection(SplashActivity.this,false);
            }
            if (ConstantClass.inAppPurchased) {
                findViewById(R.id.nonPremiumView).setVisibility(View.GONE);
            } else {
                findViewById(R.id.nonPremiumView).setVisibility(View.VISIBLE);
            }
        }else {
            // Without active premium, any cached purchase is dropped, the cleared flag is saved
            // through ConstantClass, and the non-premium view is shown.
            ConstantClass.inAppPurchased=false;
            ConstantClass.INSTANCE.saveInAppPurchaseState(SplashActivity.this);
            findViewById(R.id.nonPremiumView).setVisibility(View.VISIBLE);
        }

        // Exactly one path leads to openNextScreen: directly here, or through the permission
        // callback after the user answers.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            openNextScreen();
        }
    }
    public void showAdminAds() {
        AdsAdminClass.loadSplashAds(SplashActivity.this);
    }

    public static void continueAfterPermission(SplashActivity activity) {
        activity.openNextScreen();
    }

    public final void openNextScreen() {
        // A status of 0 skips the ad list and goes straight to the start screen. Any other value
        // shows a screen interstitial through AdsAdminClass and then opens AdsAppListActivity.
        if (FetchApiData.getInstance().getAppListStatus()== 0) {
            FunctionsKt.routeToStartScreen(SplashActivity.this);
        } else {
            AdsAdminClass.showScreenInterstitialThenOpen(SplashActivity.this, new Intent(SplashActivity.this, AdsAppListActivity.class), true);
        }
    }

    public void checkForAppUpdate(){
        AppUpdateClass.checkUpdate(SplashActivity.this);
    }


}
