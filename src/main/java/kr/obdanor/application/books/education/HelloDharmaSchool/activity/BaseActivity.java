/*
 * Base for narrated page screens: onCreate shows the common screen layout, opens a SoundManager on
 * a raw resource and loads sync times plus English and Korean subtitle arrays, all chosen by names
 * derived from the intent action. While resumed, a Handler task polls the playback position once a
 * second and flips to the subtitle whose sync time matches it. Navigation moves the static
 * HelloDharmaSchoolApplication.pageIndex, and finished narration opens the next page. Play state
 * and subtitle language live in the image buttons' tags; onPause saves the page index and
 * language.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.manager.SoundManager;
import kr.obdanor.application.books.education.HelloDharmaSchool.utils.Utils;

public abstract class BaseActivity extends Activity {

	protected HelloDharmaSchoolApplication application;

	protected Context mContext;
	protected LayoutInflater mInflater;

	protected FrameLayout menuFullLayout;
	
	protected LinearLayout graphicLayout;
	protected ViewFlipper subTitleFlipper;
	protected ImageButton subTitleToggleImageButton;
	protected TextView nomalTextView;
	protected TextView shadowTextView;

	protected LinearLayout menuBarLayout;
	protected LinearLayout menuWheelLayout;
	protected ImageButton playImageButton;
	protected ImageButton rewindImageButton;
	protected ImageButton forwardImageButton;

	protected float scale;

	float beforeActionX = 0f;
	float currentActionX = 0f;
	boolean isMoved = false;

	Intent intent = null;
	protected String intentString;

	// sound Manager
	SoundManager soundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen);

		application = (HelloDharmaSchoolApplication) getApplicationContext();
		mContext = this;
		intentString = getIntent().getAction();

		// Each page needs a raw resource named after what Utils.getLastActionName returns for its
		// action.
		soundManager = new SoundManager(mContext, application.getResourceIdFromString("raw", Utils.getLastActionName(intentString)));
		soundManager.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

				// Polling is removed before the next page opens, so the task does not keep running
				// against this finished narration.
				BaseActivity.this.doHandlerStop();
				BaseActivity.this.forwardPage();

			}
		});

		mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		scale = getResources().getDisplayMetrics().density;
		graphicLayout = (LinearLayout) findViewById(R.id.GraphicLayout);
		subTitleFlipper = (ViewFlipper) findViewById(R.id.SubTitileViewFlipper);
		shadowTextView = (TextView) findViewById(R.id.shadowText);
		nomalTextView = (TextView) findViewById(R.id.nomalText);
		subTitleToggleImageButton = (ImageButton) findViewById(R.id.SubtitleImageButton);
		rewindImageButton = (ImageButton) findViewById(R.id.RewindImageButton);
		forwardImageButton = (ImageButton) findViewById(R.id.ForwardImageButton);
		playImageButton = (ImageButton) findViewById(R.id.PlayImageButton);

		setSubTitleData();

		// 현재 SubTitle 언어 구분..;
		subTitleToggleImageButton.setTag(application.getConfiguration("subtitleLanguage", "eng"));
		// The saved value is put in the tag and then flipped here, so the tag holds the opposite
		// of the language shown: a saved "eng" becomes tag "kor", and setSubtitleSetText with tag
		// "kor" shows the English array.
		setSubtilteSetImage();

	}

	public void imageClickHandler(View target) {
		switch (target.getId()) {
			case R.id.HomeImageButton: {
				intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME");
				startActivity(intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
			}
				break;
			case R.id.SubtitleImageButton: {
				// Flips the tag and image, then redraws the current subtitle line in the newly
				// selected language.
				setSubtilteSetImage();
				setSubtitleSetText(currentIndex);
			}
				break;
			case R.id.RewindImageButton: {
				rewindPage();
			}
				break;
			case R.id.PlayImageButton: {
				soundPlay();
			}
				break;
			case R.id.ForwardImageButton: {
				forwardPage();
			}
				break;
		}
	}

	public void forwardPage() {
		// Example: with pagesCount 3 and pageIndex 1, the index becomes 2 and that enum entry's
		// action opens; at pageIndex 2 the ENDING action opens instead. The index changes before
		// the activity starts, so it already names the page being opened.
		if (HelloDharmaSchoolApplication.pageIndex < HelloDharmaSchoolApplication.pagesCount - 1) {
			HelloDharmaSchoolApplication.pageIndex++;
			intent = new Intent(HelloDharmaSchoolApplication.PageActionsEnum.values()[HelloDharmaSchoolApplication.pageIndex].getPageActionFullName());
		} else if (HelloDharmaSchoolApplication.pageIndex >= HelloDharmaSchoolApplication.pagesCount - 1) {
			intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.ENDING");
		}
		// 다음페이지 호출
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);

	}

	public void rewindPage() {
		// On the first page nothing happens and no activity starts.
		if (HelloDharmaSchoolApplication.pageIndex != 0) {
			HelloDharmaSchoolApplication.pageIndex--;
			intent = new Intent(HelloDharmaSchoolApplication.PageActionsEnum.values()[HelloDharmaSchoolApplication.pageIndex].getPageActionFullName());
			startActivity(intent);
			overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
		}
	}

	public void soundPlay() {
		// The tag names the next action: "play" means narration is paused and a press starts it,
		// "pause" means it is playing; any other tag leaves everything unchanged.
		if (playImageButton.getTag().equals("play")) {
			playImageButton.setTag("pause");
			playImageButton.setImageResource(R.drawable.selector_pause);
			soundManager.startSoundPlayer();
		} else if (playImageButton.getTag().equals("pause")) {
			playImageButton.setTag("play");
			playImageButton.setImageResource(R.drawable.selector_play);
			soundManager.pauseSoundPlayer();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With the tag at "play", this starts narration, and subtitle polling restarts alongside
		// it.
		soundPlay();
		doHandlerStart();
	}

	/**
	 * Last matched subtitle index, -2 when the latest poll matched nothing; doHandlerStop resets
	 * it to 0.
	 */
	private int syncIndex = -2;
	private int currentIndex = 0;
	private Integer syncTimeArray[];
	private String engSubTitleArray[];
	private String korSubTitleArray[];

	/**
	 * Linear search for the first sync time exactly equal to currentSeek; returns -2 when none
	 * matches, which the polling task treats as no change.
	 */
	private int getSyncTimeIndex(int currentSeek) {
		int resultValue = -2;
		int size = syncTimeArray.length;
		for (int i = 0; i < size; i++) {
			if (currentSeek == syncTimeArray[i]) {
				resultValue = i;
				break;
			}
		}
		return resultValue;
	}

	private void setSubTitleData() {
		// Names are the action-derived name plus SyncTimes, EngSubtitle or KorSubtitle; entry i of
		// each subtitle array belongs to sync time i, so both need an entry for every sync time.
		syncTimeArray = getSyncTimeArrayData(application.getResourceIdFromString("array", Utils.getLastActionName(intentString) + "SyncTimes"));
		engSubTitleArray = getSubTileData(application.getResourceIdFromString("array", Utils.getLastActionName(intentString) + "EngSubtitle"));
		korSubTitleArray = getSubTileData(application.getResourceIdFromString("array", Utils.getLastActionName(intentString) + "KorSubtitle"));
	}

	// 추출
	private Integer[] getSyncTimeArrayData(int resid) {
		String subtiles[] = mContext.getResources().getStringArray(resid);
		int size = subtiles.length;
		// Writes the field directly as well as returning it, so syncTimeArray is set even before
		// the caller's assignment.
		syncTimeArray = new Integer[size];
		for (int i = 0; i < size; i++) {
			syncTimeArray[i] = Utils.getTimeConvert(subtiles[i]);
		}
		return syncTimeArray;
	}

	private String[] getSubTileData(int resid) {
		String subtiles[] = mContext.getResources().getStringArray(resid);
		return subtiles;
	}

	/**
	 * Records the index so a language toggle can redraw the same line, fills both text views, then
	 * advances the flipper.
	 */
	private void onNextFlipper(int syncIndex) {
		currentIndex = syncIndex;
		setSubtitleSetText(syncIndex);
		subTitleFlipper.showNext();

	}

	/**
	 * Tag "kor" selects the English array and tag "eng" the Korean one, matching the inverted tag
	 * set up in onCreate.
	 */
	public void setSubtitleSetText(int syncIndex) {
		if (subTitleToggleImageButton.getTag().equals("kor")) {
			shadowTextView.setText(engSubTitleArray[syncIndex]);
			nomalTextView.setText(engSubTitleArray[syncIndex]);

		} else if (subTitleToggleImageButton.getTag().equals("eng")) {
			shadowTextView.setText(korSubTitleArray[syncIndex]);
			nomalTextView.setText(korSubTitleArray[syncIndex]);
		}
	}

	public void setSubtilteSetImage() {
		if (subTitleToggleImageButton.getTag().equals("kor")) {
			subTitleToggleImageButton.setImageResource(R.drawable.selector_subtitle_eng);
			subTitleToggleImageButton.setTag("eng");
		} else if (subTitleToggleImageButton.getTag().equals("eng")) {
			subTitleToggleImageButton.setImageResource(R.drawable.selector_subtitle_kor);
			subTitleToggleImageButton.setTag("kor");
		}
	}

	private Handler subTitleHandler = new Handler();

	private Runnable subTitleUpdateTimeTask = new Runnable() {
		public void run() {
			// Rounds the position to a whole second in milliseconds, e.g. 5400 gives 5000, so only
			// sync times that are whole seconds can match.
			syncIndex = getSyncTimeIndex(Math.round(soundManager.getPlaySeek() / 1000) * 1000);
			if (syncIndex > -1) {
				onNextFlipper(syncIndex);
			}
			// Reposts itself every second until doHandlerStop removes it.
			subTitleHandler.postDelayed(this, 1000);
		}
	};

	protected void doHandlerStart() {
		// Removing any pending post first keeps a single polling chain when onResume runs again.
		subTitleHandler.removeCallbacks(subTitleUpdateTimeTask);
		subTitleHandler.postDelayed(subTitleUpdateTimeTask, 100);
	}

	protected void doHandlerStop() {
		syncIndex = 0;
		subTitleHandler.removeCallbacks(subTitleUpdateTimeTask);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The toggle pauses the narration and leaves the tag at "play", so onResume plays it on;
		// onDestroy releases the player.
		if (playImageButton.getTag().equals("pause")) {
			soundPlay();
		}
		doHandlerStop();
		// Stores the page index under ResumeIndex and the language on screen, the opposite of the
		// tag, so onCreate's flip restores the same view.
		application.setConfiguration("ResumeIndex", HelloDharmaSchoolApplication.pageIndex);
		if (subTitleToggleImageButton.getTag().equals("kor")) {
			application.setConfiguration("subtitleLanguage", "eng");
		} else if (subTitleToggleImageButton.getTag().equals("eng")) {
			application.setConfiguration("subtitleLanguage", "kor");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (soundManager != null) {
			soundManager.stopSoundPlayer();
		}
	}

	@Override
	public void onBackPressed() {
		// Finishing before opening home keeps this page off the back stack.
		finish();
		startActivity(new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME"));
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);

	}
}
