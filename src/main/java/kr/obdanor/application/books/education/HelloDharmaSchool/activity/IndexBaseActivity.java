/*
 * Shows a horizontal gallery of chapter or keyword pages, choosing the layout by the last part of
 * the launching intent's action. The Index extra picks the item shown first; pulsing previous and
 * next arrows step the gallery one item at a time and are hidden at the ends. Arrow presses and
 * flings both end in the selection listener, which sets currentIndex and the arrow state, so the
 * two stay in step. Back returns to the home screen, and ViewAdapter inflates one layout per
 * position from an array of layout ids.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.utils.Utils;
import kr.obdanor.application.books.education.HelloDharmaSchool.view.GalleryForOneFling;

/**
 * 장 또는 단에대한 갤러리 화면.
 */
public class IndexBaseActivity extends Activity {

	/* Activities Frequently used fields */
	protected HelloDharmaSchoolApplication application;	// Application Instance
	Context mContext;
	LayoutInflater mInflater;
	/* //Activities Frequently used fields */

	/* Gallery & ViewAdapter */
	GalleryForOneFling gallery;
	ViewAdapter viewAdapter;
	/* //Gallery & ViewAdapter */

	/* Animation */
	Animation leftAnimation;
	Animation rightAnimation;
	Animation prevAnimation;
	Animation nextAnimation;
	/* //Animation */

	ImageButton prevButton;
	ImageButton nextButton;

	int currentIndex = 0;
	int totalIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		application = ((HelloDharmaSchoolApplication) getApplicationContext());

		if (Utils.getLastActionName(getIntent().getAction())
			.equals("CHAPTER")) {

			setContentView(R.layout.chapter_select);
		} else if (Utils.getLastActionName(getIntent().getAction())
			.equals("KEYWORD")) {

			setContentView(R.layout.keyword_select);
		}

		mContext = this;
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		gallery = (GalleryForOneFling) findViewById(R.id.GalleryForOneFling);
		viewAdapter = new ViewAdapter(mContext);

		prevButton = (ImageButton) findViewById(R.id.GalleryPrevImageButton);
		nextButton = (ImageButton) findViewById(R.id.GalleryNextImageButton);
		
		prevAnimation = AnimationUtils.loadAnimation(mContext, R.anim.gallery_prev);
		// REVERSE with INFINITE makes each arrow animation play forward then back without end, a
		// steady pulse, until setAnimation(null) clears it.
		prevAnimation.setRepeatMode(Animation.REVERSE);
		prevAnimation.setRepeatCount(Animation.INFINITE);

		nextAnimation = AnimationUtils.loadAnimation(mContext, R.anim.gallery_next);
		nextAnimation.setRepeatMode(Animation.REVERSE);
		nextAnimation.setRepeatCount(Animation.INFINITE);

	}

	@Override
	protected void onResume() {
		super.onResume();
		totalIndex = gallery.getAdapter().getCount();
		// Defaults to 0 when the extra is absent; with three items, Index 2 selects the last, so
		// the previous arrow pulses and the next arrow is hidden.
		currentIndex = getIntent().getIntExtra("Index",0);
		gallery.setSelection(currentIndex, true);

		// Set on each resume; the setter replaces any earlier listener instead of adding another.
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View view,
					int position, long arg3) {

				// A fling moves the gallery too, so the arrows go on from the selected item.
				currentIndex = position;

				// Three cases: the first item hides the previous arrow, the last item hides the
				// next arrow, anything between shows both; with three items, positions 0, 1 and 2
				// take the branches in that order.
				if (position == 0) {
					prevButton.setAnimation(null);
					nextButton.startAnimation(nextAnimation);

					prevButton.setVisibility(View.GONE);
					nextButton.setVisibility(View.VISIBLE);

				} else if (position == (totalIndex -1)) {
					prevButton.startAnimation(prevAnimation);
					nextButton.setAnimation(null);

					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.GONE);
				} else {
					prevButton.startAnimation(prevAnimation);
					nextButton.startAnimation(nextAnimation);

					prevButton.setVisibility(View.VISIBLE);
					nextButton.setVisibility(View.VISIBLE);
				}

				view.setSelected(false);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});


		// The same three-way rule, applied directly for the starting index.
		if (currentIndex == 0) {
			prevButton.setAnimation(null);
			nextButton.startAnimation(nextAnimation);

			prevButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.VISIBLE);

		} else if (currentIndex == (totalIndex -1)) {
			prevButton.startAnimation(prevAnimation);
			nextButton.setAnimation(null);

			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.GONE);
		} else {
			prevButton.startAnimation(prevAnimation);
			nextButton.startAnimation(nextAnimation);

			prevButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME"));
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}

	public void imageClickHandler(View target) {
		switch (target.getId()) {
			case R.id.GalleryPrevImageButton:
				// Bounds keep currentIndex within 0 to totalIndex - 1; it is moved before the
				// gallery, and the selection listener sets it again to the position actually
				// reached.
				if (currentIndex != 0) {
					// Arrow moves scroll over one second and hand moveSection the D-pad key code
					// for the direction.
					gallery.setAnimationDuration(1000);
					currentIndex--;
					gallery.moveSection(KeyEvent.KEYCODE_DPAD_LEFT);
				}
				break;
			case R.id.GalleryNextImageButton:
				if (currentIndex < totalIndex - 1) {
					gallery.setAnimationDuration(1000);
					currentIndex++;
					gallery.moveSection(KeyEvent.KEYCODE_DPAD_RIGHT);
				}
				break;
			case R.id.BackImageButton:
				onBackPressed();
				break;
			default:
				break;
		}
	}

	/**
	 * Same as in HomeActivity: the index goes through a static field of the application class.
	 */
	public void startActivity(int pageIndex, String pageActionFullName) {
		HelloDharmaSchoolApplication.pageIndex = pageIndex;
		Intent intent = new Intent(pageActionFullName);
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}

	public class ViewAdapter extends BaseAdapter {
		public ViewAdapter(Context context) {
		}

		/**
		 * Must be set through setViewIds before getCount or getView, as both read it directly.
		 */
		private Integer[] mViewIds;

		public void setViewIds(Integer[] viewIds) {
			mViewIds = viewIds;
		}

		public int getCount() {
			return mViewIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Returns convertView unchanged when one is offered; otherwise inflates the layout id at
		 * this position with no parent.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			if (convertView != null) {
				view = convertView;
			} else {
				view = mInflater.inflate(mViewIds[position], null);
			}

			return view;
		}
	}
}
