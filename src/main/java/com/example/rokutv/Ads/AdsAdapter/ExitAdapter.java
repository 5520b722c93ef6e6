/*
 * Feeds the exit screen's grid from FetchApiData's promotion list: each item_exit_app cell gets
 * one label and a Glide-loaded icon, and tapping it opens that entry's store page. The list is
 * read from the shared singleton on every bind, click and count rather than copied. ExitActivity
 * attaches this adapter only once the list is known to be non-empty.
 */
package com.example.rokutv.Ads.AdsAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.R;

public class ExitAdapter extends RecyclerView.Adapter<ExitAdapter.viewHolder> {

    public Activity activity;
    public ExitAdapter(Activity activity){
        this.activity=activity;
    }
    public class viewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, extraText;
        public ImageView iconImage;
        public LinearLayout itemLayout;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            extraText = itemView.findViewById(R.id.extraText);
            iconImage = itemView.findViewById(R.id.iconImage);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExitAdapter.viewHolder holder, int position) {
        // The label comes from getSubtitle, and the icon URL is
        // AdsConstantClass.iconBaseUrlDecoded with the entry's getIconUrl appended.
        holder.nameText.setText(FetchApiData.getInstance().getPromotionAppList().get(position).getSubtitle());
        Glide.with(activity).load(AdsConstantClass.iconBaseUrlDecoded + FetchApiData.getInstance().getPromotionAppList().get(position).getIconUrl()).into(holder.iconImage);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is getTitle of the entry at the holder's current adapter position.
                // The https listing is tried first, falling back to the market link only when no
                // activity can open it.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + FetchApiData.getInstance().getPromotionAppList().get(holder.getAdapterPosition()).getTitle())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + FetchApiData.getInstance().getPromotionAppList().get(holder.getAdapterPosition()).getTitle())));
                }
            }
        });

    }

    @NonNull
    @Override
    public ExitAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself, while
        // passing the parent keeps the cell's XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exit_app, parent, false);
        return new ExitAdapter.viewHolder(view);
    }

    @Override
    public int getItemCount() {
        return FetchApiData.getInstance().getPromotionAppList().size();
    }

}
