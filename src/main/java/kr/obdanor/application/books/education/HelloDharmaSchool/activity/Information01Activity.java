/*
 * Shows a titled information page whose buttons go back to the information screen or open a web
 * page through whatever app handles VIEW for that link.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;

public class Information01Activity extends Activity {

	private TextView topTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information_01);
		topTextView = (TextView) findViewById(R.id.TopTitleTextView);
		topTextView.setText("펴낸이");
	}

	public void buttonClickHandler(View target) {
		switch (target.getId()) {
			case R.id.BackImageButton:
				onBackPressed();
				break;
			case R.id.InfoMoreImageButton:
				startActivity(new Intent("android.intent.action.VIEW",Uri
					.parse("http://www.publisher.example/book/book_view.asp?idx=142&catagory=%BE%EE%B8%B0%C0%CC/%C3%BB%BC%D2%B3%E2")));
				break;
			default:
				break;
		}
		// Runs after every branch, the back branch included, so the fade is applied again after
		// onBackPressed set it.
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// Back finishes this screen and opens the information screen by a fresh intent instead of
		// returning through the stack.
		finish();
		Intent intent
				= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION");
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
}
