/*
 * Shows the version page: the title, the version read from the application object, and a contact
 * button that opens a prefilled plain-text email. Back finishes the page and opens the information
 * screen.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

public class Information03Activity extends Activity{

	/* Activities Frequently used fields */
	protected HelloDharmaSchoolApplication application;	// Application Instance

	private TextView topTextView;
	private TextView versionTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast needs HelloDharmaSchoolApplication as the app's application class; it supplies
		// the version shown below.
		application = ((HelloDharmaSchoolApplication) getApplicationContext());

		setContentView(R.layout.information_03);
		topTextView = (TextView) findViewById(R.id.TopTitleTextView);
		topTextView.setText("버전 정보");
		versionTextView = (TextView) findViewById(R.id.VersionTextView);
		// Prefixes the value with "Version ", so a value of 1.0 shows as Version 1.0.
		versionTextView.setText("Version " + application.getVersion());
	} 

	public void buttonClickHandler(View target) {
		switch (target.getId()) {
			case R.id.BackImageButton:
				onBackPressed();
				break;
			case R.id.ContactusImageButton:
				/*
				 * 문의사항 보내기 (이메일 이용)
				 */
				StringBuilder sBuilder = new StringBuilder();
				sBuilder.append("안녕하세요. (주)예시소프트 입니다.");
				sBuilder.append("\n");
				sBuilder.append("하기의 문의사항을 입력하시고 메일 보내주시면 답변 보내드리도록 하겠습니다.");
				sBuilder.append("\n");
				sBuilder.append("감사합니다.");
				sBuilder.append("\n\n");
				sBuilder.append("1. 사용 어플리케이션 :  Hello Dharma School (Android Ver.)");
				sBuilder.append("\n\n");
				sBuilder.append("2. 문의 내역 : ");
				sBuilder.append("\n\n");
				sBuilder.append("3. 담당자 / 연락처 : ");
				sBuilder.append("\n\n");
				// ACTION_SEND with text/plain can be answered by any app that takes shared text;
				// address, subject and body go in the standard extras, and with no such app
				// startActivity throws ActivityNotFoundException.
				Intent emailIntent = new Intent (Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "information@maker.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "[제목을 입력해주세요]");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, sBuilder.toString());
				startActivity(emailIntent);
				break;
			default:
				break;
		}
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent intent
				= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION");
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
}
