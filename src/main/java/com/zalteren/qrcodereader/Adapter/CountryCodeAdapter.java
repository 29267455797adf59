/*
 * Lists country names with their dialling codes and, when a row's card is tapped, hands that row's
 * code to the CountryCodeInterface callback and then closes the bottom sheet held in
 * WhatsAppActivity's static field.
 */
package com.zalteren.qrcodereader.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.GenrateQR.WhatsAppActivity;
import com.zalteren.qrcodereader.R;
import com.zalteren.qrcodereader.utils.CountryCodeInterface;

import java.util.ArrayList;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CodeViewHolder> {

    /**
     * Parallel lists: pname sets the row count, so pcode must hold at least as many entries at
     * matching indices.
     */
    ArrayList<String> pname;
    ArrayList<String> pcode;
    Context context;
    CountryCodeInterface countryCodeInterface;

    public CountryCodeAdapter(ArrayList<String> pname, ArrayList<String> pcode, CountryCodeInterface countryCodeInterface, Context context) {
        this.pname = pname;
        this.pcode = pcode;
        this.context = context;
        this.countryCodeInterface = countryCodeInterface;
    }

    @NonNull
    @Override
    public CodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.country_code_list, parent, false);

        return new CodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CodeViewHolder holder, int position) {

        holder.name.setText(pname.get(position));
        holder.code.setText(pcode.get(position));

        // The callback runs before the dismiss, so the receiver gets the code while the sheet is
        // still showing. WhatsAppActivity.bottomSheetDialog must hold a dialog by the time any row
        // is tapped.
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryCodeInterface.getCCode(pcode.get(position));
                WhatsAppActivity.bottomSheetDialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        return pname.size();
    }

    /**
     * Looks up the name, code and card views once per inflated row, so each bind only sets text
     * and the listener.
     */
    public class CodeViewHolder extends RecyclerView.ViewHolder {

        TextView name, code;
        CardView cv;

        public CodeViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvOneCountryName);
            code = itemView.findViewById(R.id.tvOneCountryCode);
            cv = itemView.findViewById(R.id.cvOneCountry);

        }
    }

}
