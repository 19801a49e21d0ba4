/*
 * Runs the main menu: a HomePaper view fills the graphic area, three sliding drawers hold menu
 * buttons, and the click handler turns each button into an intent for the information screen, a
 * chapter or keyword gallery, or a page to start or resume. Opening a drawer closes the other two,
 * and every click closes whichever is open. Background music starts shortly after creation when
 * the application's screen-on flag is set, stops on pause, restarts on resume and is stopped again
 * on destroy.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.HomePaper;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.manager.SoundManager;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class HomeActivity extends Activity {
	Context mContext;

	SoundManager soundManager;

	LinearLayout graphicLayout;
	Paper paper;

	HelloDharmaSchoolApplication application;

	SlidingDrawer slidingDrawerMenu01;
	SlidingDrawer slidingDrawerMenu02;
	SlidingDrawer slidingDrawerMenu03;

	Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		mContext = this;

		// The cast holds only when HelloDharmaSchoolApplication is the app's application class;
		// the saved resume index is read from it.
		application = ((HelloDharmaSchoolApplication) getApplicationContext());

		graphicLayout = (LinearLayout) findViewById(R.id.GraphicLayout);
		paper = new HomePaper(mContext);
		graphicLayout.addView(paper);

		slidingDrawerMenu01 = (SlidingDrawer) findViewById(R.id.SlidingMenu01);
		slidingDrawerMenu02 = (SlidingDrawer) findViewById(R.id.SlidingMenu02);
		slidingDrawerMenu03 = (SlidingDrawer) findViewById(R.id.SlidingMenu03);

		// Each drawer's open listener closes the other two, so at most one menu panel is open at a
		// time; a fourth drawer would need checks in all the listeners.
		slidingDrawerMenu01
			.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
				public void onDrawerOpened() {
					if (slidingDrawerMenu02.isOpened()) {
						slidingDrawerMenu02.animateClose();
					}

					if (slidingDrawerMenu03.isOpened()) {
						slidingDrawerMenu03.animateClose();
					}
				}
			}
		);

		slidingDrawerMenu02
			.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
				public void onDrawerOpened() {
					if (slidingDrawerMenu01.isOpened()) {
						slidingDrawerMenu01.animateClose();
					}

					if (slidingDrawerMenu03.isOpened()) {
						slidingDrawerMenu03.animateClose();
					}
				}
			}
		);

		slidingDrawerMenu03
			.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
				public void onDrawerOpened() {
					if (slidingDrawerMenu01.isOpened()) {
						slidingDrawerMenu01.animateClose();
					}

					if (slidingDrawerMenu02.isOpened()) {
						slidingDrawerMenu02.animateClose();
					}
				}
			}
		);

		// The player is made 100 ms after onCreate on the main thread, and only when wasScreenOn
		// is set; until then soundManager is null, which is why the lifecycle methods check it.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (HelloDharmaSchoolApplication.wasScreenOn) {
					soundManager = new SoundManager(mContext, R.raw.main_bgm);
					soundManager.startSoundPlayer();
				}
			}
		}, 100);
	}

	public void imageClickHandler(View target) {
		switch (target.getId()) {
			case R.id.InformationImageButton:
				Intent intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.INFORMATION");
				startActivity(intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.ResumeImageButton:
				// Defaults to 0, the same page New starts from, when nothing is stored; the cast
				// assumes an Integer is stored.
				Integer resumeIndex = (Integer) application.getConfiguration("ResumeIndex",0);
				// The same index both goes into the static field and picks the page action, so the
				// two stay matched.
				startActivity(resumeIndex, HelloDharmaSchoolApplication.PageActionsEnum.getPageActionFullName(resumeIndex));
				break;
			case R.id.NewImageButton:
				// New always begins at page index 0 with the first unit's action.
				startActivity(0, HelloDharmaSchoolApplication.PageActionsEnum.unit010101.getPageActionFullName());
				break;

			// Chapter and keyword buttons differ only in the action and the Index extra, 0, 1 or
			// 2, which IndexBaseActivity reads to choose the gallery item shown first.
			case R.id.ChapterUnit01ImageButton:
				Intent chapterUnit01Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.CHAPTER");
				chapterUnit01Intent.putExtra("Index", 0);
				startActivity(chapterUnit01Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.ChapterUnit02ImageButton:
				Intent chapterUnit02Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.CHAPTER");
				chapterUnit02Intent.putExtra("Index", 1);
				startActivity(chapterUnit02Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.ChapterUnit03ImageButton:
				Intent chapterUnit03Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.CHAPTER");
				chapterUnit03Intent.putExtra("Index", 2);
				startActivity(chapterUnit03Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.KeywordUnit01ImageButton:
				Intent keywordUnit01Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.KEYWORD");
				keywordUnit01Intent.putExtra("Index", 0);
				startActivity(keywordUnit01Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.KeywordUnit02ImageButton:
				Intent keywordUnit02Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.KEYWORD");
				keywordUnit02Intent.putExtra("Index", 1);
				startActivity(keywordUnit02Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			case R.id.KeywordUnit03ImageButton:
				Intent keywordUnit03Intent
					= new Intent("kr.obdanor.application.books.education.HelloDharmaSchool.action.KEYWORD");
				keywordUnit03Intent.putExtra("Index", 2);
				startActivity(keywordUnit03Intent);
				overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
				break;
			default:
				break;
		}

		// Runs after every click, unmatched ids included, so no drawer is left open behind the
		// next screen.
		if (slidingDrawerMenu01.isOpened()) {
			slidingDrawerMenu01.animateClose();
		}

		if (slidingDrawerMenu02.isOpened()) {
			slidingDrawerMenu02.animateClose();
		}

		if (slidingDrawerMenu03.isOpened()) {
			slidingDrawerMenu03.animateClose();
		}
	}

	/**
	 * Overloads startActivity: the page index travels in a static field of the application class,
	 * not as an intent extra, so a later call overwrites it.
	 */
	public void startActivity(int pageIndex, String pageActionFullName) {
		HelloDharmaSchoolApplication.pageIndex = pageIndex;
		Intent intent = new Intent(pageActionFullName);
		startActivity(intent);
		overridePendingTransition(R.anim.layout_fade, R.anim.layout_hold);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause released the music, so it starts again on a new player, under the same rule as
		// the delayed start.
		if (soundManager != null && HelloDharmaSchoolApplication.wasScreenOn)
			soundManager.startSoundPlayer(R.raw.main_bgm);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (soundManager != null)
			soundManager.stopSoundPlayer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A delayed start that has not run yet never makes a player after this.
		mHandler.removeCallbacksAndMessages(null);
		if (soundManager != null)
			soundManager.stopSoundPlayer();
	}
}
