/*
 * Builds a second animated page on Paper: it caches its images by resource ID, places 16 graphic
 * objects at fixed coordinates with rising indices, and steps each running one through its action
 * in updatePhysics. initializeGraphic must run first, since the other methods dereference the
 * fields it assigns. Everything that moves is set running at setup except the monk, which
 * touchedHandler starts when an object with the monk's resource ID is touched.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020802Paper extends Paper {
	
	// preparing graphic objects
	GraphicObject backGround01GO, backGround02GO, wagonGO, 
	lineGO, foreLegLeftGO, foreLegRightGO, hindLegLeftGO, hindLegRightGO, 
	wheel01GO, wheel02GO, wheel03GO, wheel04GO, wheel05GO,
	monkGO, balloonGO,	click02GO;
	
	/**
	 * Each addGraphic call takes this value and then advances it, giving indices 0 to 15 in the
	 * order below.
	 */
	int zOrder = 0;
	
	public Unit020802Paper(Context context) {
		super(context);
	}

	@Override
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit020802_bg, getResources().getDrawable(R.drawable.unit020802_bg));

		_drawableCache.put(R.drawable.unit020802_wagon01, getResources().getDrawable(R.drawable.unit020802_wagon01));
		_drawableCache.put(R.drawable.unit020802_lion01, getResources().getDrawable(R.drawable.unit020802_lion01));
		_drawableCache.put(R.drawable.unit020802_lion02, getResources().getDrawable(R.drawable.unit020802_lion02));
		_drawableCache.put(R.drawable.unit020802_lion03, getResources().getDrawable(R.drawable.unit020802_lion03));
		_drawableCache.put(R.drawable.unit020802_lion04, getResources().getDrawable(R.drawable.unit020802_lion04));
		_drawableCache.put(R.drawable.unit020802_line01, getResources().getDrawable(R.drawable.unit020802_line01));
		_drawableCache.put(R.drawable.unit020802_wheel01, getResources().getDrawable(R.drawable.unit020802_wheel01));
		_drawableCache.put(R.drawable.unit020802_wheel02, getResources().getDrawable(R.drawable.unit020802_wheel02));

		_drawableCache.put(R.drawable.unit020802_monk01, getResources().getDrawable(R.drawable.unit020802_monk01));
		_drawableCache.put(R.drawable.unit020802_balloon01, getResources().getDrawable(R.drawable.unit020802_balloon01));

		// Only click_point03 is cached here, matching the single click point placed later.
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
		
	} // end of function

	@Override
	public void initializeGraphic() {
		
		backGround01GO = setInitGraphicObject(R.drawable.unit020802_bg, 0, 0);
		addGraphic(zOrder++, backGround01GO);

		// The second background copy sits at x -800. That is the 800 that bgAction receives for
		// both copies.
		backGround02GO = setInitGraphicObject(R.drawable.unit020802_bg, -800, 0);
		addGraphic(zOrder++, backGround02GO);

		// The wheel02 wheels are added right after the backgrounds, at indices 2 and 3, so they
		// come before every leg, the wagon and the wheel01 wheels.
		wheel04GO = setInitGraphicObject(R.drawable.unit020802_wheel02, 397, 261);
		addGraphic(zOrder++, wheel04GO);

		wheel05GO = setInitGraphicObject(R.drawable.unit020802_wheel02, 625, 272);
		addGraphic(zOrder++, wheel05GO);
		
		foreLegRightGO = setInitGraphicObject(R.drawable.unit020802_lion03, 176, 296);
		addGraphic(zOrder++, foreLegRightGO);
		
		hindLegRightGO = setInitGraphicObject(R.drawable.unit020802_lion01, 314, 274);
		addGraphic(zOrder++, hindLegRightGO);

		foreLegLeftGO = setInitGraphicObject(R.drawable.unit020802_lion04, 191, 316);
		addGraphic(zOrder++, foreLegLeftGO);
		
		// The wagon gets index 7, between foreLegLeft at 6 and hindLegLeft at 8. It and lineGO are
		// never set running and have no action in updatePhysics.
		wagonGO = setInitGraphicObject(R.drawable.unit020802_wagon01, 0, 120);
		addGraphic(zOrder++, wagonGO);
		
		hindLegLeftGO = setInitGraphicObject(R.drawable.unit020802_lion02, 304, 286);
		addGraphic(zOrder++, hindLegLeftGO);

		lineGO = setInitGraphicObject(R.drawable.unit020802_line01, 304, 319);
		addGraphic(zOrder++, lineGO);

		wheel01GO = setInitGraphicObject(R.drawable.unit020802_wheel01, 49, 343);
		addGraphic(zOrder++, wheel01GO);

		wheel02GO = setInitGraphicObject(R.drawable.unit020802_wheel01, 433, 337);
		addGraphic(zOrder++, wheel02GO);

		wheel03GO = setInitGraphicObject(R.drawable.unit020802_wheel01, 663, 353);
		addGraphic(zOrder++, wheel03GO);
		
		// The monk uses the four-argument setInitGraphicObject with true and is left out of the
		// setRunning list below.
		monkGO = setInitGraphicObject(R.drawable.unit020802_monk01, 245, 204, true);
		addGraphic(zOrder++, monkGO);
		
		balloonGO = setInitGraphicObject(R.drawable.unit020802_balloon01, 719, 92);
		addGraphic(zOrder++, balloonGO);

		click02GO = setInitGraphicObject(R.drawable.click_point03, 355, 127);
		addGraphic(zOrder++, click02GO);
		
		/* Run these animation objects from the start; the monk starts on touch */
		click02GO.setRunning(true);
		
		backGround01GO.setRunning(true);
		backGround02GO.setRunning(true);
		foreLegRightGO.setRunning(true);
		foreLegLeftGO.setRunning(true);
		hindLegRightGO.setRunning(true);
		hindLegLeftGO.setRunning(true);
		wheel01GO.setRunning(true);
		wheel02GO.setRunning(true);
		wheel03GO.setRunning(true);
		wheel04GO.setRunning(true);
		wheel05GO.setRunning(true);
		balloonGO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		
		backGround01GO.bgAction(0.7f, 800);
		backGround02GO.bgAction(0.7f, 800);
		
		// Fore legs pass -15 and hind legs -25 as the tenth argument. Within each pair, -1 and 1
		// in the seventh argument separate right from left.
		foreLegRightGO.rotateAction(0.0f, 0.0f, 0.05f, true, 205f, 314f, -1, 0.3f, 1, -15);
		foreLegLeftGO.rotateAction(0.0f, 0.0f, 0.05f, true, 220f, 334f,  1, 0.3f, 1, -15);
		hindLegRightGO.rotateAction(0.0f, 0.0f, 0.05f, true, 340f, 310f, -1, 0.3f, 1, -25);
		hindLegLeftGO.rotateAction(0.0f, 0.0f, 0.05f, true, 342f, 299f, 1, 0.3f, 1, -25);
		
		// Each coordinate pair is offset from its wheel's placement by a near-constant amount for
		// its image. For wheel01 the offsets are 59,50, 57,55 and 58,55 (49,343 to 108,393). For
		// wheel02 they are 47,45 and 48,45 (397,261 to 444,306).
		wheel01GO.wheelAction(0.0f, -1.5f, 108f, 393f, true);
		wheel02GO.wheelAction(0.0f, -1.5f, 490f, 392f, true);
		wheel03GO.wheelAction(0.0f, -1.5f, 721f, 408f, true);
		wheel04GO.wheelAction(0.0f, -1.5f, 444f, 306f, true);
		wheel05GO.wheelAction(0.0f, -1.5f, 673f, 317f, true);
		
		// This call runs on every update whether or not the monk has been touched. It is the only
		// rotateAction here with false as the fourth argument.
		monkGO.rotateAction(0.0f, 0.0f, 0.06f, false, 308f, 220f, 1, 0.35f, 2);
		
		balloonGO.moveByReverse(0, 0.06f, 0.1f, 3, true);
		
		// This is the page's only click point. It passes "<-" where the other files' click points
		// pass "->".
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	} // end of function 

	@Override
	public void touchedHandler(GraphicObject go) {
		
		// Matching is by the touched object's resource ID, so any object drawn from
		// unit020802_monk01 would start monkGO.
		switch(go.getResId()) {
		
			case R.drawable.unit020802_monk01:
				monkGO.setRunning(true);
			break;
			
			// Touches on other objects are ignored.
			default :
		}		
	} // end of function
	
} // end of class
