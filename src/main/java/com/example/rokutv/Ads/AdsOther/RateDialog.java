/*
 * Shows a rating dialog. Its submit button records "isRated" in the AdsData preferences and opens
 * the app's Play Store page for four stars or more, while lower ratings only get a toast. Both
 * button paths go through onSubmitClick. That method cancels the dialog and, when a ResultRate
 * callback was given, calls it 150 ms later.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.rokutv.R;

public class RateDialog extends Dialog {
    public TextView submitButton;
    public float rating;
    public ResultRate resultCallback;

    public interface ResultRate {
        void onResult();
    }

    public RateDialog(Context context) {
        super(context, R.style.g);
    }

    public RateDialog(Context context, ResultRate result) {
        super(context, R.style.g);
        this.resultCallback = result;

    }


    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to email apps. When none is installed,
     * the exception is swallowed and nothing happens.
     */
    public static void sendFeedbackEmail(Context context) {
        String developerEmail = context.getResources().getString(R.string.J);
        String subject = "Feedback";
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{developerEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.S);

        RatingBar ratingBarView = findViewById(R.id.V2);
        ratingBarView.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            this.rating = rating;
            updateButtonText();
        });
        // This is set after the listener is attached, so the starting value is 5 whatever the bar
        // shows. Submitting without touching the bar opens the Play Store.
        rating = 5.0f;

        submitButton = findViewById(R.id.f4);
        submitButton.setOnClickListener(v -> {
            AdsPrefrence.getEditor(getContext()).putBoolean("isRated", true).commit();
            handleSubmit(RateDialog.this, v);
        });
        // This view skips the isRated write. onSubmitClick only acts on the rating when the
        // clicked id is submitButton's, so here it just closes the dialog.
        findViewById(R.id.e4).setOnClickListener(v -> handleSubmit(RateDialog.this, v));
        updateButtonText();
    }

    public static void handleSubmit(RateDialog rateDialog, View view) {
        rateDialog.onSubmitClick(view);
    }

    public final void updateButtonText() {

        // Sets the same text whatever the rating is.
        submitButton.setText(R.string.G0);
    }



    public final void sendFeedback() {
        sendFeedbackEmail(getContext());
    }

    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating = rating;
        updateButtonText();
    }

    public void notifyResult() {
        resultCallback.onResult();
    }

    public void onSubmitClick(View v) {
        if (v.getId() == R.id.f4) {

            // For example, 3.5 shows the toast, while 4.0 opens the store page.
            if (rating < 4) {
                Toast.makeText(getContext(), "Thanks for rating", Toast.LENGTH_SHORT).show();
            } else {
                openPlayStore();
            }
        }
        cancel();
        if (resultCallback != null) {
            // new Handler() binds to the calling thread's Looper, which is the main thread here
            // because clicks arrive there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyResult();
                }
            }, 150);
        }
    }

    public final void openPlayStore() {
        try {
            // The flag is raised before leaving the app and is cleared only when the launch
            // throws, such as when the Play Store package is missing.
            AdsConstantClass.setShareInProgress(true);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
            intent.setPackage("com.android.vending");
            getContext().startActivity(intent);
        } catch (Exception e) {
            AdsConstantClass.setShareInProgress(false);
            e.printStackTrace();
        }
    }
}
