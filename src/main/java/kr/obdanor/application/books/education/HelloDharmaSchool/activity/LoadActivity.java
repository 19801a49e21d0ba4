/*
 * Full-screen two-stage splash that picks its picture by the launching intent's action. Any action
 * other than LOGO shows logo_jo on white and schedules the LOGO action; the LOGO action shows
 * logo_li on its own background and schedules the home action. Each stage waits 1500 ms on the
 * handler, then starts the next intent with a fade and finishes itself, and onPause clears the
 * pending start.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;

/**
 * 시작 클래스
 * 
 * @see Activity
 */
public class LoadActivity extends Activity {

	private ImageView loadImageView;
	private FrameLayout loadFrameLayout;
	/**
	 * Created during construction on the main thread, so posted runnables run on the UI thread
	 * where startActivity and finish are allowed.
	 */
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.load);

		this.loadFrameLayout = (FrameLayout) findViewById(R.id.Load_FrameLayout);
		this.loadImageView = (ImageView) findViewById(R.id.LoadImageView);
	}

	@Override
	protected void onResume() {
		super.onResume();

		Intent i = null;
		// Calling equals on the constant means a null action simply takes the else branch instead
		// of throwing.
		if ("kr.obdanor.application.books.education.HelloDharmaSchool.action.LOGO".equals(getIntent().getAction())) {
			i = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME");

			this.loadFrameLayout.setBackgroundResource(R.drawable.logo_li_bg);
			this.loadImageView.setImageResource(R.drawable.logo_li);
		} else {
			i = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.LOGO");

			this.loadFrameLayout.setBackgroundColor(Color.WHITE);
			this.loadImageView.setImageResource(R.drawable.logo_jo);

		}
		final Intent nextIntent = i;

		// 1500 밀리세컨드 후에 호출
		handler.postDelayed(new Runnable() {
			public void run() {
				startActivity(nextIntent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);

				finish();
			}
		}, 1500);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume posts the start again, so the next screen opens once and never after leaving.
		handler.removeCallbacksAndMessages(null);
	}
}
