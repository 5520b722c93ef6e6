/*
 * Binds each entry of FetchApiData's start-app list to an item_ads_app_list row: two text fields,
 * a Glide-loaded icon, and a tap that opens the entry's store page. No copy of the list is kept.
 * Binding, click handling and the item count all read the shared list when they run, so the list
 * should change only together with a matching notify to this adapter.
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

public class AdsAppListAdapter extends RecyclerView.Adapter<AdsAppListAdapter.viewHolder> {

    public Activity activity;

    public AdsAppListAdapter(Activity activity){
        this.activity=activity;
    }
    public class viewHolder extends RecyclerView.ViewHolder {
        public TextView nameText,subtitleText,extraText;
        public ImageView iconImage;
        public LinearLayout itemLayout;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.nameText);
            subtitleText=itemView.findViewById(R.id.subtitleText);
            extraText=itemView.findViewById(R.id.extraText);
            iconImage=itemView.findViewById(R.id.iconImage);
            itemLayout=itemView.findViewById(R.id.itemLayout);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull AdsAppListAdapter.viewHolder holder, int position) {
        // The title shows the entry's getPackageName value and the subtitle its getIconUrl value.
        // The icon loads from AdsConstantClass.iconBaseUrlDecoded with getClickUrl appended.
        holder.nameText.setText(FetchApiData.getInstance().getStartAppList().get(position).getPackageName());
        holder.subtitleText.setText(FetchApiData.getInstance().getStartAppList().get(position).getIconUrl());
        Glide.with(activity).load(AdsConstantClass.iconBaseUrlDecoded +FetchApiData.getInstance().getStartAppList().get(position).getClickUrl()).into(holder.iconImage);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at click time with getAdapterPosition rather than the
                // bound position, so a row that has moved still opens its current entry. The web
                // listing is tried first, and the market link only when nothing handles it.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            +FetchApiData.getInstance().getStartAppList().get(holder.getAdapterPosition()).getName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            +FetchApiData.getInstance().getStartAppList().get(holder.getAdapterPosition()).getName())));
                }
            }
        });
    }

    @NonNull
    @Override
    public AdsAppListAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself,
        // while passing the parent still applies the row's XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_app_list, parent, false);
        return new AdsAppListAdapter.viewHolder(view);
    }

    @Override
    public int getItemCount() {
        return FetchApiData.getInstance().getStartAppList().size();
    }
}
