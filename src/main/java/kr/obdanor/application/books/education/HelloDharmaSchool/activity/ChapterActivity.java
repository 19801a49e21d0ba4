/*
 * Chapter index screen: it hands three chapter layouts to the inherited adapter and gallery, and
 * maps each chapter-menu button to a page. A press first runs the inherited click handling, then
 * shows the button's highlighted image and starts that unit's first page action together with a
 * number.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

public class ChapterActivity extends IndexBaseActivity {

	/**
	 * One layout per chapter; the order here is the order the adapter receives them.
	 */
	Integer mViewIds[] = { R.layout.chapter_unit01, R.layout.chapter_unit02, R.layout.chapter_unit03 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ids are given to the adapter before it is attached to the gallery.
		viewAdapter.setViewIds(mViewIds);
		gallery.setAdapter(viewAdapter);
	}

	@Override
	public void imageClickHandler(View target) {
		// The inherited handler sees every click first; ids not matched below get no further
		// handling here.
		super.imageClickHandler(target);

		switch (target.getId()) {
			case R.id.ChapterUnit010101ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0101_on);
				// Each case pairs a button with its _on image, a number and a unit's first page
				// action; the numbers rise with the units, from 0 here to 24 for unit031201.
				startActivity(0, HelloDharmaSchoolApplication.PageActionsEnum.unit010101.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit010201ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0102_on);
				startActivity(2, HelloDharmaSchoolApplication.PageActionsEnum.unit010201.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit010301ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0103_on);
				startActivity(4, HelloDharmaSchoolApplication.PageActionsEnum.unit010301.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit010401ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0104_on);
				startActivity(7, HelloDharmaSchoolApplication.PageActionsEnum.unit010401.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit020501ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0201_on);
				// Unit 02 entries use the numbers 11 to 16.
				startActivity(11, HelloDharmaSchoolApplication.PageActionsEnum.unit020501.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit020601ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0202_on);
				startActivity(13, HelloDharmaSchoolApplication.PageActionsEnum.unit020601.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit020701ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0203_on);
				startActivity(15, HelloDharmaSchoolApplication.PageActionsEnum.unit020701.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit020801ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0204_on);
				startActivity(16, HelloDharmaSchoolApplication.PageActionsEnum.unit020801.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit030901ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0301_on);
				// Unit 03 entries use 19, 21, 22 and 24.
				startActivity(19, HelloDharmaSchoolApplication.PageActionsEnum.unit030901.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit031001ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0302_on);
				startActivity(21, HelloDharmaSchoolApplication.PageActionsEnum.unit031001.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit031101ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0303_on);
				startActivity(22, HelloDharmaSchoolApplication.PageActionsEnum.unit031101.getPageActionFullName());
			}
				break;
			case R.id.ChapterUnit031201ImageView: {
				((ImageButton) target).setImageResource(R.drawable.chapter_menu_btn0304_on);
				// A new button needs both a case here and a matching PageActionsEnum entry.
				startActivity(24, HelloDharmaSchoolApplication.PageActionsEnum.unit031201.getPageActionFullName());
			}
				break;
		}
	}
}
