/*
 * Builds the single Paper view for one unit page. The inherited intentString is turned into a
 * PageActionsEnum constant, the switch creates the matching unit Paper with the inherited context,
 * and that view is added to the inherited graphicLayout. Twenty-five cases map one constant to one
 * class, eleven from Unit01, eight from Unit02 and six from Unit03. Adding a page means adding an
 * enum constant, an import and a case here.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010101Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010102Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010201Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010202Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010301Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010302Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010303Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010401Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010402Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010403Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01.Unit010404Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020501Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020502Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020601Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020602Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020701Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020801Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020802Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02.Unit020803Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit030901Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit030902Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit031001Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit031101Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit031102Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03.Unit031201Paper;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

/**
 * 페이퍼 활동 클래스
 * 
 * @see BaseActivity
 */
public class PaperActivity extends BaseActivity {

	ViewGroup.LayoutParams params;
	/**
	 * The page view created once in onCreate and kept for the life of the activity.
	 */
	Paper paper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs first so that intentString, mContext and graphicLayout, inherited from
		// BaseActivity, are read only after the base setup.
		super.onCreate(savedInstanceState);

		// fromString converts the action string into the enum constant that the cases below switch
		// on.
		switch (HelloDharmaSchoolApplication.PageActionsEnum.fromString(intentString)) {
		
		// Each constant and its class share the same six digits, and the first two digits match
		// the Unit01, Unit02 or Unit03 package the class is imported from.
		case unit010101:
			paper = new Unit010101Paper(mContext);
			break;
			
		case unit010102:
			paper = new Unit010102Paper(mContext);
			break;
			
		case unit010201:
			paper = new Unit010201Paper(mContext);
			break;
			
		case unit010202:
			paper = new Unit010202Paper(mContext);
			break;
			
		case unit010301:
			paper = new Unit010301Paper(mContext);
			break;

		case unit010302:
			paper = new Unit010302Paper(mContext);
			break;
			
		case unit010303:
			paper = new Unit010303Paper(mContext);
			break;

		case unit010401:
			paper = new Unit010401Paper(mContext);
			break;
			
		case unit010402:
			paper = new Unit010402Paper(mContext);
			break;
			
		case unit010403:
			paper = new Unit010403Paper(mContext);
			break;
			
		case unit010404:
			paper = new Unit010404Paper(mContext);
			break;

		// Cases from here on build classes from the Unit02 package.
		case unit020501:
			paper = new Unit020501Paper(mContext);
			break;
			
		case unit020502:
			paper = new Unit020502Paper(mContext);
			break;
			
		case unit020601:
			paper = new Unit020601Paper(mContext);
			break;
			
		case unit020602:
			paper = new Unit020602Paper(mContext);
			break;
			
		case unit020701:
			paper = new Unit020701Paper(mContext);
			break;
			
		case unit020801:
			paper = new Unit020801Paper(mContext);
			break;
			
		case unit020802:
			paper = new Unit020802Paper(mContext);
			break;
			
		case unit020803:
			paper = new Unit020803Paper(mContext);
			break;

		// Cases from here on build classes from the Unit03 package.
		case unit030901:
			paper = new Unit030901Paper(mContext);
			break;
			
		case unit030902:
			paper = new Unit030902Paper(mContext);
			break;
			
		case unit031001:
			paper = new Unit031001Paper(mContext);
			break;
			
		case unit031101:
			paper = new Unit031101Paper(mContext);
			break;
			
		case unit031102:
			paper = new Unit031102Paper(mContext);
			break;
			
		case unit031201:
			paper = new Unit031201Paper(mContext);
			break;

		default:
			break;
		}
		// The constructed Paper is itself a view, added as a child of the inherited graphicLayout
		// once per onCreate.
		graphicLayout.addView(paper);
	}
}
