/*
 * Shows the QR generator categories as a grid of icon-and-label cells and, when an icon is tapped,
 * opens the screen that builds that kind of code. onBindViewHolder fills each cell from the
 * parallel icons and names lists and attaches a listener. On a tap, the listener first resets
 * AllCategoryActivity.all_categoryLoadAd. It then drops taps that come within a second of the last
 * accepted one. Finally it matches the row's label against fixed strings to pick the target
 * activity and, for some labels, a "cat" extra. Every cell of one adapter shares lastClickTime, so
 * the one-second window covers the whole grid.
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
import com.zalteren.qrcodereader.Activity.HelperResizer;
import com.zalteren.qrcodereader.GenrateQR.AppActivity;
import com.zalteren.qrcodereader.GenrateQR.CalendarActivity;
import com.zalteren.qrcodereader.GenrateQR.ContactActivity;
import com.zalteren.qrcodereader.GenrateQR.EMailActivity;
import com.zalteren.qrcodereader.GenrateQR.GeneratingQRCodeActivity;
import com.zalteren.qrcodereader.GenrateQR.InstagramActivity;
import com.zalteren.qrcodereader.GenrateQR.PayPalActivity;
import com.zalteren.qrcodereader.GenrateQR.SmsActivity;
import com.zalteren.qrcodereader.GenrateQR.SpotifyActivity;
import com.zalteren.qrcodereader.GenrateQR.WebsiteActivity;
import com.zalteren.qrcodereader.GenrateQR.WhatsAppActivity;
import com.zalteren.qrcodereader.GenrateQR.WifiActivity;
import com.zalteren.qrcodereader.GenrateQR.YouTubeActivity;
import com.zalteren.qrcodereader.R;

import java.util.ArrayList;

/**
 * Grid of QR generator categories. names holds the labels and icons the drawable ids at
 * the same indices. The count comes from names, so icons must be at least as long.
 */
public class GenCatagary extends RecyclerView.Adapter<GenCatagary.GenCatViewHolder> {

    ArrayList<Integer> icons;
    ArrayList<String> names;
    Activity context;

    /**
     * Uptime in milliseconds of the last accepted tap. Starting at zero lets the first tap
     * through, because elapsed realtime counts from boot and is already past one second while the
     * app runs.
     */
    private long lastClickTime = 0;

    public GenCatagary(ArrayList<Integer> icons, ArrayList<String> names, Activity context) {
        this.icons = icons;
        this.names = names;
        this.context = context;
    }

    @NonNull
    @Override
    public GenCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, so the cell takes the parent's layout params while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.gencat_list,parent,false);
        return new GenCatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GenCatViewHolder holder, int position) {
        holder.catName.setText(names.get(position));
        holder.catImg.setImageResource(icons.get(position));
        // The listener sits on the image only, so taps on the label text do nothing.
        holder.catImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reset comes before the debounce check, so it runs even for taps that are
                // then ignored.
                AllCategoryActivity.all_categoryLoadAd=0;
                // Debounce example: with an accepted tap at 5000 ms, a tap at 5600 gives 600 <
                // 1000 and returns. A tap at 6100 gives 1100, goes through, and moves
                // lastClickTime to 6100.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The checks are separate ifs rather than else-if, but each compares against a
                // different literal, so at most one activity starts per tap. A label that matches
                // none starts nothing. Matching is exact and case-sensitive, so the strings in
                // names must be spelled exactly as here, for example "WI-fi", "APP" and "reddit".
                if (names.get(position).equals("Call")){
                    // GeneratingQRCodeActivity serves Call, Clipboard, Text, Tiktok, Snapchat,
                    // Skype, reddit and Telegram, and the "cat" extra is all that tells these
                    // apart. The extra is not always the label itself: the label "Tiktok" sends
                    // "TikTok".
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Call");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("SMS")){
                    // Dedicated screens such as SmsActivity, EMailActivity, CalendarActivity and
                    // ContactActivity are started with no extra at all.
                    context.startActivity(new Intent(context, SmsActivity.class));
                }
                if (names.get(position).equals("E-mail")){
                    context.startActivity(new Intent(context, EMailActivity.class));
                }
                if (names.get(position).equals("Calendar")){
                    context.startActivity(new Intent(context, CalendarActivity.class));
                }
                if (names.get(position).equals("Contact")){
                    context.startActivity(new Intent(context, ContactActivity.class));
                }
                if (names.get(position).equals("Clipboard")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Clipboard");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Text")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Text");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Website")){
                    context.startActivity(new Intent(context, WebsiteActivity.class));
                }
                if (names.get(position).equals("WI-fi")){
                    context.startActivity(new Intent(context, WifiActivity.class));
                }
                if (names.get(position).equals("APP")){
                    context.startActivity(new Intent(context, AppActivity.class));
                }
                // InstagramActivity likewise serves Instagram, Twitter and FaceBook, and each of
                // these labels sends its own "cat" value.
                if (names.get(position).equals("Instagram")){
                    Intent intent = new Intent(context,InstagramActivity.class);
                    intent.putExtra("cat","Instagram");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Tiktok")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","TikTok");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Twitter")){
                    Intent intent = new Intent(context,InstagramActivity.class);
                    intent.putExtra("cat","Twitter");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Youtube")){
                    Intent intent = new Intent(context,YouTubeActivity.class);
                    context.startActivity(intent);
                }
                if (names.get(position).equals("FaceBook")){
                    Intent intent = new Intent(context,InstagramActivity.class);
                    intent.putExtra("cat","FaceBook");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Snapchat")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Snapchat");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Spotify")){
                    context.startActivity(new Intent(context, SpotifyActivity.class));
                }
                if (names.get(position).equals("Skype")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Skype");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("reddit")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","reddit");
                    context.startActivity(intent);
                }
                // WhatsAppActivity is shared with the Viber label below, and the two are told
                // apart only by the "cat" values they send.
                if (names.get(position).equals("Whatsapp")){
                    Intent intent = new Intent(context,WhatsAppActivity.class);
                    intent.putExtra("cat","Telegram");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Viber")){
                    Intent intent = new Intent(context,WhatsAppActivity.class);
                    intent.putExtra("cat","Viber");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Telegram")){
                    Intent intent = new Intent(context,GeneratingQRCodeActivity.class);
                    intent.putExtra("cat","Telegram");
                    context.startActivity(intent);
                }
                if (names.get(position).equals("Paypal")){
                    context.startActivity(new Intent(context, PayPalActivity.class));
                }
                // WebsiteActivity is also reached from the Website label without any extra, so it
                // sees a "cat" value only when opened from here.
                if (names.get(position).equals("Linkedin")){
                    Intent intent = new Intent(context,WebsiteActivity.class);
                    intent.putExtra("cat","Linkedin");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The last match per tap starts the activity immediately; nothing prevents a second
        // activity from starting after the debounce window if the user taps again.
        return names.size();
    }

    /**
     * Holds one cell's icon and label, looked up once when the cell is inflated.
     */
    public class GenCatViewHolder extends RecyclerView.ViewHolder {

        ImageView catImg;
        TextView catName;

        public GenCatViewHolder(@NonNull View itemView) {
            super(itemView);

            catImg = itemView.findViewById(R.id.imgCat);
            catName = itemView.findViewById(R.id.tvCat);

            // HelperResizer is handed the activity before setSize is called on the icon with 222,
            // 229 and false. This runs once per inflated cell, not on every bind.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(catImg,222,229,false);
        }
    }
}
