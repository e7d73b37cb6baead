/*
 * Holds one action menu entry: its label, its left icon and the action type the click handler
 * switches on.
 */
package com.lormetro.gexing.shuoshuo.image;

import android.graphics.drawable.Drawable;

class MenuItem {

	final MenuAdapter adapter;

	public final CharSequence text;

	public final Drawable icon;

	public final int actionType;

	public MenuItem(MenuAdapter adapter, String text, Drawable icon,
			int actionType) {
		this.adapter = adapter;
		this.text = text;
		this.icon = icon;
		this.actionType = actionType;
	}

}
