/*
 * Shows each ItemModel as a recipe row by name in the cat_item1 layout, using the font from the
 * SHRUTI.TTF asset and a marker image for favourites. Views are recycled through a ViewHolder kept
 * in the view tag and animate in on each bind. A tap stores the row position in default shared
 * preferences under "pos" and opens DetailsActivity with no extras, so that preference is the only
 * selection data the tap passes on.
 */
package com.zenredor.gujratirecipes.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenredor.gujratirecipes.DetailsActivity;
import com.zenredor.gujratirecipes.R;
import com.zenredor.gujratirecipes.model.ItemModel;

import java.util.ArrayList;

public class SubItemListAdapter extends ArrayAdapter<ItemModel> {
	private Context mContext;
	private LayoutInflater mInfluter;
	Typeface typeface;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	int pos;

	private int mSelection = 0;

	public SubItemListAdapter(Context context, ArrayList<ItemModel> items) {
		super(context, R.layout.cat_item1, items);
		mContext = context;
		mInfluter = LayoutInflater.from(context);
		typeface = Typeface.createFromAsset(context.getAssets(), "SHRUTI.TTF");
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		editor = preferences.edit();

	}

	@Override
	public long getItemId(int position) {
		// Reports the model's id, not the position, as the row id.
		return getItem(position).getId();
	}

	static class ViewHolder {
		ImageView favrite;
		TextView tvTitle;
		RelativeLayout layout;
		

	}
	

	@Override

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {

			convertView = mInfluter.inflate(R.layout.cat_item1, null);

			holder = new ViewHolder();

			holder.favrite = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.tvTitle = (TextView) convertView
					.findViewById(R.id.textView1);
			holder.layout = (RelativeLayout) convertView
					.findViewById(R.id.rel_lay);
			
			holder.tvTitle.setTypeface(typeface);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		ItemModel item = getItem(position);
		holder.tvTitle.setText(item.getName());
		
		// Both branches are needed because a recycled row may still show the marker from its
		// previous item; any nonzero flag, such as 1, counts as a favourite.
		if (item.getIsfavrite() != 0) {
			holder.favrite.setVisibility(View.VISIBLE);
			
		} else {
			holder.favrite.setVisibility(View.GONE);
		}

		convertView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.grow_from_top));
		holder.layout.setOnClickListener(new View.OnClickListener() {
			
           
			@Override
			public void onClick(View v) {
				
				// The list position is stored, not the item id: tapping the fourth row saves 3.
				editor.putInt("pos", position);
				
				editor.commit();
				Intent intent =new Intent(mContext, DetailsActivity.class);
				mContext.startActivity(intent);
				
			}
		});

		return convertView;
		
	}

}
