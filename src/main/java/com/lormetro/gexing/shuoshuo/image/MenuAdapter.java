/*
 * Backs a row's action menu. Each entry pairs a label and icon with an action type, and the click
 * handler maps a chosen position back to that type through getItemType. Entries keep the order in
 * which they were added.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lormetro.gexing.shuoshuo.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

	private final LayoutInflater inflater;

	private final ArrayList<MenuItem> items = new ArrayList<MenuItem>();

	public MenuAdapter(Context context) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getItemType(int position) {
		// Positions out of range give -1 instead of throwing; with two items, position 2 yields
		// -1.
		return (position >= 0 && position < items.size()) ? items.get(position).actionType
				: -1;
	}

	public void addItem(String text, Drawable icon, int actionType) {
		items.add(new MenuItem(this, text, icon, actionType));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItem item = (MenuItem) getItem(position);
		if (convertView == null) {
			// The root of the menu_item layout must be a TextView, because both new and reused
			// views are cast to one below.
			convertView = inflater.inflate(R.layout.menu_item,
					parent, false);
		}
		TextView textView = (TextView) convertView;
		textView.setTag(item);
		textView.setText(item.text);
		textView.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null,
				null);
		return textView;
	}

}
