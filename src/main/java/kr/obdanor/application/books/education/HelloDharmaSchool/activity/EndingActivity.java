/*
 * Shows the closing screen: each resume starts the ending music, reveals a flipping image sequence
 * after two seconds and leaves for the home screen about nine seconds in, as a tap on the
 * background also does. Both timed steps share one Handler so onPause can cancel them together.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ViewFlipper;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.manager.SoundManager;

public class EndingActivity extends Activity {

	Context mContext;
	Intent homeIntent = null;
	ViewFlipper mFlipper;
	Handler mHandler = new Handler();

	SoundManager soundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ending);
		mContext = this;
	}

	@Override
	protected void onResume() {
		super.onResume();

		soundManager = new SoundManager(mContext, R.raw.ending_bgm);
		soundManager.startSoundPlayer();

		// Built here, so the timed exit and the background tap, which both come after a resume,
		// find it set.
		homeIntent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME");
		this.mFlipper = ((ViewFlipper) findViewById(R.id.Flipper));
		mFlipper.setFlipInterval(3500);
		mFlipper.setVisibility(View.INVISIBLE);

		mHandler.postDelayed(new Runnable() {
			public void run() {
				mFlipper.startFlipping();
				mFlipper.setVisibility(View.VISIBLE);
			}
		}, 2000);

		// Flipping starts at 2 s with a 3.5 s interval, so at 8.9 s the change at 5.5 s has
		// happened and the one at 9 s has not: two images are seen.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				onBackPressed();
			}
		}, 8900);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume posts both runnables again, so none fires on a screen that has been left.
		mHandler.removeCallbacksAndMessages(null);
		if (soundManager != null)
			soundManager.stopSoundPlayer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (soundManager != null)
			soundManager.stopSoundPlayer();
	}

	public void imageClickHandler(View target) {
		switch (target.getId()) {
			case R.id.EndingBg:
				onBackPressed();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		//로비화면으로 돌아간다.
		startActivity(homeIntent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
}
