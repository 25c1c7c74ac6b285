/*
 * Fills the ingredients pane of the details screen. Each time its view is created, it reads the
 * "pos" index from the default shared preferences and shows that entry's items text from
 * constant.list in the SHRUTI.TTF font. It keeps no state between creations, so the text always
 * follows the index saved at that moment.
 */
package com.zenredor.gujratirecipes;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenredor.gujratirecipes.utils.constant;

/**
 * Shows the items text of the entry at index "pos" in constant.list. The list must be loaded, and
 * pos must be in range, before this view is created, or get throws.
 */
public class ItemsFragment extends Fragment {
    Typeface typeface;
    TextView itemsText;
    ImageView img_back;
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.itemsfrag, container, false);
        // getActivity() is non-null here because the fragment is attached while onCreateView runs.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"SHRUTI.TTF");
        preferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        itemsText = (TextView) root.findViewById(R.id.txtitems);
        itemsText.setTypeface(typeface);
        // A missing "pos" preference falls back to 0, the first entry.
        itemsText.setText(constant.list.get(preferences.getInt("pos",0)).getItems());
        return root;
    }

}
