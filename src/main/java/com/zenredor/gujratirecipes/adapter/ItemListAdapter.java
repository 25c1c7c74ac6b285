/*
 * Shows each ItemModel as a category row in the cat_item layout, with titles drawn in a typeface
 * loaded once from the SHRUTI.TTF asset. Row views are reused through a ViewHolder kept in the
 * view tag, and each row animates in as it is bound. Tapping a row saves the category name to
 * default shared preferences under "catname" and opens SubItemActivity with the category id as the
 * "category" extra.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenredor.gujratirecipes.R;
import com.zenredor.gujratirecipes.SubItemActivity;
import com.zenredor.gujratirecipes.model.ItemModel;

import java.util.ArrayList;

public class ItemListAdapter extends ArrayAdapter<ItemModel> {
	private Context mContext;
	
	private LayoutInflater mInfluter;
	ArrayList<ItemModel> list;

	private int mSelection = 0;

	

	public ItemListAdapter(Context context, ArrayList<ItemModel> items) {
		super(context, R.layout.cat_item, items);
		this.mContext = context;
		this.list = items;
		mInfluter = LayoutInflater.from(context);
		typeface = Typeface.createFromAsset(context.getAssets(), "SHRUTI.TTF");
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		editor = preferences.edit();
	}

	@Override
	public long getItemId(int position) {
		// The row id is the model's own id rather than the position, so position 2 holding an item
		// with id 15 reports 15.
		return getItem(position).getId();
	}

	static class ViewHolder {
		TextView tvTitle;
		RelativeLayout layout;

	}

	Typeface typeface;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	@Override

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Only a fresh inflate looks up the child views and sets the font; a recycled view already
		// carries its holder in the tag.
		if (convertView == null) {

			convertView = mInfluter.inflate(R.layout.cat_item, null);

			holder = new ViewHolder();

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
		holder.tvTitle.setText(item.getCategory());

		convertView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.grow_from_top));
		
		
		
		
		// The listener is replaced on every bind, so a recycled row acts on the position it
		// currently shows.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			

		
			
			@Override
			public void onClick(View v) {
				editor.putString("catname",list.get(position).getCategory());
				// commit writes synchronously, so the name is stored before the next screen is
				// started.
				editor.commit();
				Intent intent =new Intent(mContext, SubItemActivity.class);
				intent.putExtra("category", list.get(position).getId());
				mContext.startActivity(intent);
				
			}
		});

		return convertView;
		
	}

}
