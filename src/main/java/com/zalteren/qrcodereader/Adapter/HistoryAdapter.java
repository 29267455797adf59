/*
 * Shows saved scan history as rows of code text, time and a type icon, and reopens an entry when
 * it is tapped. onBindViewHolder sets the two texts and picks the icon by comparing the row's type
 * string against fixed labels. It then attaches a listener that resets
 * AllCategoryActivity.all_categoryLoadAd and ignores taps within a second of the last accepted
 * one. Accepted taps start CreateQRCodeActivity with the row's code.
 */
package com.zalteren.qrcodereader.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Activity.AllCategoryActivity;
import com.zalteren.qrcodereader.Activity.CreateQRCodeActivity;
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Scan history list built from three parallel lists (code, time, type). All three must be
 * index-aligned, and the row count comes from codeAr, so timeAr and typeAr must be at least as
 * long.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Uptime of the last accepted row tap. It is a single value for the whole list, so a tap on
     * any row blocks taps on every row for the next second.
     */
    private long lastClickTime = 0;

    ArrayList<String> codeAr, typeAr, timeAr;
    Activity context;

    /**
     * Parameter order is code, time, type. All three share one type, so swapping two lists at a
     * call site still compiles but shows the wrong text or icon.
     */
    public HistoryAdapter(ArrayList<String> codeAr, ArrayList<String> timeAr, ArrayList<String> typeAr, Activity context) {
        this.codeAr = codeAr;
        this.typeAr = typeAr;
        this.timeAr = timeAr;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false, so RecyclerView attaches the row while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.history_list, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        holder.code.setText(codeAr.get(position));
        holder.time.setText(timeAr.get(position));

        // Each comparison is exact and case-sensitive, and at most one branch can match a given
        // string. A type matching none of these sets no image in this bind. The saving code must
        // therefore write spellings exactly as here, such as "Calender", "Wifi", "Facebook",
        // "Email" and "QR".
        if (typeAr.get(position).equals("Call")) {
            holder.logo.setImageResource(R.drawable.phone);
        }
        if (typeAr.get(position).equals("SMS")) {
            holder.logo.setImageResource(R.drawable.sms);
        }
        if (typeAr.get(position).equals("Contact")) {
            holder.logo.setImageResource(R.drawable.contact);
        }
        if (typeAr.get(position).equals("Calender")) {
            holder.logo.setImageResource(R.drawable.calender);
        }
        if (typeAr.get(position).equals("Text")) {
            holder.logo.setImageResource(R.drawable.text);
        }
        if (typeAr.get(position).equals("Website")) {
            holder.logo.setImageResource(R.drawable.website);
        }
        if (typeAr.get(position).equals("Wifi")) {
            holder.logo.setImageResource(R.drawable.wifi);
        }
        if (typeAr.get(position).equals("Instagram")) {
            holder.logo.setImageResource(R.drawable.instagram);
        }
        if (typeAr.get(position).equals("TikTok")) {
            holder.logo.setImageResource(R.drawable.tiktok);
        }
        if (typeAr.get(position).equals("Twitter")) {
            holder.logo.setImageResource(R.drawable.twitter);
        }
        if (typeAr.get(position).equals("Youtube")) {
            holder.logo.setImageResource(R.drawable.youtube);
        }
        if (typeAr.get(position).equals("Facebook")) {
            holder.logo.setImageResource(R.drawable.facebook);
        }
        if (typeAr.get(position).equals("Snapchat")) {
            holder.logo.setImageResource(R.drawable.snapchat);
        }
        if (typeAr.get(position).equals("Spotify")) {
            holder.logo.setImageResource(R.drawable.spotify);
        }
        if (typeAr.get(position).equals("Skype")) {
            holder.logo.setImageResource(R.drawable.skype);
        }
        if (typeAr.get(position).equals("reddit")) {
            holder.logo.setImageResource(R.drawable.reddit);
        }
        if (typeAr.get(position).equals("Whatsapp")) {
            holder.logo.setImageResource(R.drawable.whatsapp);
        }
        if (typeAr.get(position).equals("Viber")) {
            holder.logo.setImageResource(R.drawable.viber);
        }
        if (typeAr.get(position).equals("Telegram")) {
            holder.logo.setImageResource(R.drawable.telegram);
        }
        if (typeAr.get(position).equals("Paypal")) {
            holder.logo.setImageResource(R.drawable.paypal);
        }
        if (typeAr.get(position).equals("Linkedin")) {
            holder.logo.setImageResource(R.drawable.linkedin);
        }
        if (typeAr.get(position).equals("QR")) {
            holder.logo.setImageResource(R.drawable.iamge_start);
        }
        if (typeAr.get(position).equals("Email")) {
            holder.logo.setImageResource(R.drawable.email);
        }

        // Here the whole row is clickable, not just the icon.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset runs before the debounce check, so even ignored taps perform it.
                AllCategoryActivity.all_categoryLoadAd=0;
                // Debounce example: after an accepted tap at 2000 ms, a tap at 2999 gives 999 and
                // is dropped. A tap at 3000 gives 1000, which is not below 1000, so it proceeds.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // Only the stored code text travels to CreateQRCodeActivity, marked with type
                // "saved". The row's time and type are not passed.
                Intent intent = new Intent(context, CreateQRCodeActivity.class);
                intent.putExtra("qrcodestring", codeAr.get(position));
                intent.putExtra("type", "saved");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Loads a drawable resource id into view through Glide, requesting a 50 by 50 override size.
     */
    private void glideExecutor(ImageView view, int id) {
        Glide.with(view)
                .load(id)
                .override(50, 50)
                .into(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from codeAr alone.
        return codeAr.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView code, time;
        ImageView logo;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            code = itemView.findViewById(R.id.tvHisCode);
            time = itemView.findViewById(R.id.tvHisTime);
            logo = itemView.findViewById(R.id.imgHisLogo);

            // HelperResizer gets the activity before the two setSize calls. The row container gets
            // 1000 by 186 and the logo 139 by 139, once per inflated holder rather than per bind.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(itemView.findViewById(R.id.top_lay), 1000, 186, false);
            HelperResizer.setSize(itemView.findViewById(R.id.imgHisLogo), 139, 139, false);
        }
    }
}
