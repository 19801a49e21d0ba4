/*
 * Shows the information screen with a fixed "Information" title and turns taps on the home button
 * and three info buttons into screens started by custom action strings, each fading in over a held
 * previous screen. Leaving this screen in any way finishes it: onPause calls finish, and back
 * press finishes it and explicitly starts the home action.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;

/**
 * 내용 본문 정보 클래스
 * 
 * @see Activity
 */
public class InformationActivity extends Activity {

	private TextView topTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);

		this.topTextView = (TextView) findViewById(R.id.TopTitleTextView);
		this.topTextView.setText("Information");
	}

	/**
	 * OnClick Click Handler
	 * 
	 * @param target
	 *            View
	 */
	public void buttonClickHandler(View target) {
		Intent intent = null;

		// Each button id maps to one custom action string, and Android starts whichever activity
		// declares that action in its intent filter.
		switch (target.getId()) {
		case R.id.HomeImageButton:
			intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME");
			break;

		case R.id.InfoImageButton01:
			intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION01");
			break;

		case R.id.InfoImageButton02:
			intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION02");
			break;

		case R.id.InfoImageButton03:
			intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION03");
			break;

		default:
			break;
		}

		startActivity(intent);
		// The two animations apply to this transition only, so the new screen fades in while this
		// one holds still underneath.
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause keeps this screen out of the back stack, so returning here
		// always needs a fresh start through its action.
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back does not fall through to the previous activity; it finishes this one and opens the
		// home action instead.
		finish();

		Intent intent = new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.HOME");
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
}
