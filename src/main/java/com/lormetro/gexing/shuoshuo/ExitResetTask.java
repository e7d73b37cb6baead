/*
 * Timer task that clears MainActivity's static exit flag, so an exit needs a second back press
 * soon after the first.
 */
package com.lormetro.gexing.shuoshuo;

import java.util.TimerTask;

/**
 * 重置退出标志 
 */
class ExitResetTask extends TimerTask {
	final MainActivity activity;

	ExitResetTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.isExitPending = false;
	}
}
