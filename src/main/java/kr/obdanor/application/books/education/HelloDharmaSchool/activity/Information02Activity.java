/*
 * Shows a titled information page whose three buttons hand off to other apps by implicit intents,
 * a map search, a web page and a phone call, while back returns to the information screen.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;

public class Information02Activity extends Activity {
	
	private TextView topTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information_02);
		topTextView = (TextView) findViewById(R.id.TopTitleTextView);
		topTextView.setText("예시 단체");
	} 
	
	public void buttonClickHandler(View target) {
		switch (target.getId()) {
		case R.id.BackImageButton:
			onBackPressed();
			break;
		case R.id.Info_01_ImageButton01:
			// With 0,0 as coordinates and a q parameter, the geo URI asks the map app to search
			// for the query text.
			startActivity(new Intent("android.intent.action.VIEW",Uri
					.parse("geo:0,0?q=예시 단체 loc: 예시시 예시구 예시동 1번지")));
			break;
		case R.id.Info_01_ImageButton02:
			startActivity(new Intent("android.intent.action.VIEW",Uri
					.parse("http://www.organization.example")));
			break;
		case R.id.Info_01_ImageButton03:
			// ACTION_CALL places the call at once, without a dialer step, and needs the CALL_PHONE
			// permission, without which startActivity throws a SecurityException.
			startActivity(new Intent("android.intent.action.CALL",Uri
					.parse("tel:0200000000")));
			break;
		default:
			break;
		}
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}
	

	
	@Override
	protected void onResume() {
		super.onResume();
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
