/*
 * Shows country names and dialing codes from two parallel string arrays in a bottom-sheet
 * RecyclerView, with a SearchView for lookup by exact name. All views are built in setupDialog;
 * onCreate adds nothing. A chosen code reaches WhatsAppActivity through its static fields in one
 * of two ways. The adapter can call getCCode through CountryCodeInterface. Alternatively, a
 * submitted search writes the matching code and dismisses the static bottomSheetDialog. Both ways
 * require those static fields to be set first.
 */
package com.zalteren.qrcodereader.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalteren.qrcodereader.Adapter.CountryCodeAdapter;
import com.zalteren.qrcodereader.GenrateQR.WhatsAppActivity;
import com.zalteren.qrcodereader.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class BottomSheetFragment extends BottomSheetDialogFragment implements CountryCodeInterface {
    RecyclerView recyclerView;
    CountryCodeAdapter countryCodeAdapter;
    SearchView searchCode;
    String cCode;


    public static BottomSheetFragment newInstance() {
        return new BottomSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_bottomsheet, null);
        recyclerView = contentView.findViewById(R.id.rvCountryCode);
        searchCode = contentView.findViewById(R.id.idSvCountry);
        // Names and codes are paired by index, so both arrays must have the same length and order.
        ArrayList<String> arrCoutry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_name)));
        ArrayList<String> arrCode   = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_code)));

        // Passes this fragment as the adapter's CountryCodeInterface callback.
        countryCodeAdapter = new CountryCodeAdapter(arrCoutry,arrCode,this,getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(countryCodeAdapter);

        searchCode.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                String user = searchCode.getQuery().toString();
                if (user != null || user.equals("") ){
                    for(int i=0;i<arrCoutry.size();i++){
                        // The match is exact and case-sensitive: "india" does not match "India".
                        // The loop keeps going after a hit, so any duplicate name sets the text
                        // and dismisses again.
                        if(user.equals(arrCoutry.get(i))){
                            Toast.makeText(getContext(),arrCode.get(i),Toast.LENGTH_SHORT).show();
                            WhatsAppActivity.countryCode.setText(arrCode.get(i));
                            WhatsAppActivity.bottomSheetDialog.dismiss();
                        }
                    }
                }

                // Returning false lets the SearchView run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not filter the list; only a submitted query is acted on.
                return false;
            }
        });

        // Must come first because the background change that follows needs contentView to have the
        // bottom sheet's container as its parent.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Unlike the search path, this sets the code but leaves the sheet open.
     */
    @Override
    public void getCCode(String countryCode) {
        Log.d("CODE", "getCCode: "+countryCode);
        WhatsAppActivity.countryCode.setText(countryCode);
    }
}
