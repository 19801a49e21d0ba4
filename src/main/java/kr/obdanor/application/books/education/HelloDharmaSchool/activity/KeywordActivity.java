/*
 * Gives the inherited gallery three keyword unit layouts and opens a full-screen dialog when a
 * keyword button is tapped. The tapped view's resource entry name picks a string array holding the
 * title, two body lines, a raw sound name and an image name, and the same name with "_on" picks
 * the button's highlighted image. Both closing and cancelling the dialog restore the button image
 * and stop the sound, while the sound button plays it and the completion listener resets its icon.
 * The dialog fields are rebuilt on every tap.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.manager.SoundManager;

/**
 * 키워드 클래스
 * 
 * @see IndexBaseActivity
 */
public class KeywordActivity extends IndexBaseActivity {

	/**
	 * Layout ids handed to the inherited adapter, one gallery page per entry.
	 */
	Integer[] mViewIds = { R.layout.keyword_unit01, R.layout.keyword_unit02, R.layout.keyword_unit03 };

	// Dialog Item
	Dialog dialog;
	ImageButton closeButton;
	TextView dialogTitle, conTextView;
	ScrollView contentScroll;
	ImageView contentImageView;
	ImageButton soundButton;

	// Sound
	SoundManager soundManager;
	String contentValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// viewAdapter, gallery, mContext and application are inherited from IndexBaseActivity; the
		// ids are set before the adapter is attached to the gallery.
		viewAdapter.setViewIds(mViewIds);
		gallery.setAdapter(viewAdapter);
	}

	/**
	 * OnClick Click Handler
	 * 
	 * @param target
	 *            View
	 */
	public void keywordClickHandler(View target) {
		dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen); // 전체화면
																				// 대화상자
		dialog.setContentView(R.layout.keyword_dialog);

		closeButton = (ImageButton) dialog.findViewById(R.id.CloseImageButton);
		dialogTitle = (TextView) dialog.findViewById(R.id.DialogTitleTextView);
		soundButton = (ImageButton) dialog.findViewById(R.id.SoundImageButton);
		contentImageView = (ImageView) dialog.findViewById(R.id.ContentImageView);
		conTextView = (TextView) dialog.findViewById(R.id.ContentTextView);
		contentScroll = (ScrollView) dialog.findViewById(R.id.contentScroll);

		// 정보를 가져옴
		String fullName = mContext.getResources().getResourceName(target.getId());
		// getResourceName returns "package:type/entry", so a full name ending in "id/keyword01"
		// yields "keyword01", which is reused as the array, drawable and "_on" drawable name.
		String resourceName = fullName.substring(fullName.lastIndexOf("/") + 1);

		// The array needs at least five items (0 title, 1 and 2 body lines, 3 raw sound name, 4
		// image name); fewer makes the later datas[4] access throw ArrayIndexOutOfBoundsException.
		String[] datas = mContext.getResources().getStringArray(application.getResourceIdFromString("array", resourceName));

		// Sound
		soundManager = new SoundManager(mContext, application.getResourceIdFromString("raw", datas[3]));
		// Playback finishing on its own resets the sound icon that the sound button switched to
		// its "_on" state.
		soundManager.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				soundButton.setImageResource(R.drawable.keyword_pop_btn_sound);
			}
		});

		((ImageButton) target).setImageResource(application.getResourceIdFromString("drawable", resourceName + "_on"));

		dialogTitle.setText(datas[0]);
		contentValue = datas[1] + "\n" + datas[2];
		conTextView.setText(contentValue);
		contentImageView.setImageResource(application.getResourceIdFromString("drawable", datas[4]));

		// 대화창이 닫혀졌을때 이벤트
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			// Runs only when the dialog is cancelled, for example by the back key; dismiss() does
			// not fire it, so the close button repeats the same restore and stop itself.
			public void onCancel(DialogInterface dialog) {
				((ImageButton) target).setImageResource(application.getResourceIdFromString("drawable", resourceName));
				soundManager.stopSoundPlayer();
			}
		});
		dialog.show();

		// 리스너들
		soundButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundManager.startSoundPlayer();
				soundButton.setImageResource(R.drawable.keyword_pop_btn_sound_on);
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				((ImageButton) target).setImageResource(application.getResourceIdFromString("drawable", resourceName));
				soundManager.stopSoundPlayer();
				dialog.dismiss();
			}
		});
	}
}
