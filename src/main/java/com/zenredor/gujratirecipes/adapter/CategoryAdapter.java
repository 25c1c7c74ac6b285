/*
 * Adapter over a list of ItemModel entries that keeps the row layout id and the backing list it
 * was built with; getView hands the recycled view straight back without binding any item to it.
 */
package com.zenredor.gujratirecipes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenredor.gujratirecipes.model.ItemModel;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter<ItemModel>{
	int layoutResource;
	List<ItemModel> list;

	public CategoryAdapter(Context context, int resource,
			List<ItemModel> objects) {
		super(context, resource, objects);
		this.layoutResource=resource;
		this.list=objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns the recycled view unchanged; no row layout is built here
		return convertView;
		
		
	}

}
