/*
 * Click handler for the close button of WebActivity's action menu dialog; its onClick does nothing
 * itself.
 */
package com.lormetro.gexing.shuoshuo;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
	final WebActivity activity;

	CloseDialogListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
