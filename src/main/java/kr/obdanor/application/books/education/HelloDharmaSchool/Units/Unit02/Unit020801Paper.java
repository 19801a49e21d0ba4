/*
 * Builds one animated page on top of Paper by loading every image it uses into the inherited
 * _drawableCache, keyed by resource ID. It then places graphic objects from those IDs at fixed
 * coordinates and drives each one through its own action call in updatePhysics. The fields stay
 * null until initializeGraphic assigns them, so it must run before updatePhysics or touchedHandler
 * use them. Most objects are switched to running at setup. The monk and the boy stay stopped until
 * touchedHandler receives an object carrying one of their resource IDs.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020801Paper extends Paper {
	
	// preparing graphic objects
	GraphicObject backGround01GO, backGround02GO, wagonGO, 
	noseGO, foreLegLeftGO, foreLegRightGO, hindLegLeftGO, hindLegRightGO, 
	foreWheelLeftGO, foreWheelRightGO, hindWheelLeftGO, butterFly01GO, butterFly02GO, 
	butterFly03GO, monkGO, boyGO, girl01GO, girl02GO,
	click01GO, click02GO;
	
	/**
	 * This is the next index handed to addGraphic. Each call takes the current value and then
	 * advances it, so the 20 objects are numbered 0 to 19 in the order added. Nothing in this
	 * class resets it.
	 */
	int zOrder = 0;
	
	public Unit020801Paper(Context context) {
		super(context);
	}

	@Override
	public void fillBitmapCache() {
		// Every ID given to setInitGraphicObject or butterFlyAction is stored here under itself.
		// The second butterfly frames (0102, 0202, 0302) are loaded even though no object is
		// created from them, because only updatePhysics names them.
		_drawableCache.put(R.drawable.unit020801_bg, getResources().getDrawable(R.drawable.unit020801_bg));

		_drawableCache.put(R.drawable.unit020801_wagon01, getResources().getDrawable(R.drawable.unit020801_wagon01));
		_drawableCache.put(R.drawable.unit020801_elephantl01, getResources().getDrawable(R.drawable.unit020801_elephantl01));
		_drawableCache.put(R.drawable.unit020801_elephantl02, getResources().getDrawable(R.drawable.unit020801_elephantl02));
		_drawableCache.put(R.drawable.unit020801_elephantl03, getResources().getDrawable(R.drawable.unit020801_elephantl03));
		_drawableCache.put(R.drawable.unit020801_elephantl04, getResources().getDrawable(R.drawable.unit020801_elephantl04));
		_drawableCache.put(R.drawable.unit020801_elephantl05, getResources().getDrawable(R.drawable.unit020801_elephantl05));
		_drawableCache.put(R.drawable.unit020801_wheel01, getResources().getDrawable(R.drawable.unit020801_wheel01));
		_drawableCache.put(R.drawable.unit020801_wheel02, getResources().getDrawable(R.drawable.unit020801_wheel02));

		_drawableCache.put(R.drawable.unit020801_butterfly0101, getResources().getDrawable(R.drawable.unit020801_butterfly0101));
		_drawableCache.put(R.drawable.unit020801_butterfly0102, getResources().getDrawable(R.drawable.unit020801_butterfly0102));
		_drawableCache.put(R.drawable.unit020801_butterfly0201, getResources().getDrawable(R.drawable.unit020801_butterfly0201));
		_drawableCache.put(R.drawable.unit020801_butterfly0202, getResources().getDrawable(R.drawable.unit020801_butterfly0202));
		_drawableCache.put(R.drawable.unit020801_butterfly0301, getResources().getDrawable(R.drawable.unit020801_butterfly0301));
		_drawableCache.put(R.drawable.unit020801_butterfly0302, getResources().getDrawable(R.drawable.unit020801_butterfly0302));

		_drawableCache.put(R.drawable.unit020801_monk01, getResources().getDrawable(R.drawable.unit020801_monk01));
		_drawableCache.put(R.drawable.unit020801_boy01, getResources().getDrawable(R.drawable.unit020801_boy01));

		_drawableCache.put(R.drawable.unit020801_girl01, getResources().getDrawable(R.drawable.unit020801_girl01));
		_drawableCache.put(R.drawable.unit020801_girl02, getResources().getDrawable(R.drawable.unit020801_girl02));
		
		// One entry serves both click-point objects because the cache is keyed by resource ID.
		_drawableCache.put(R.drawable.click_point02, getResources().getDrawable(R.drawable.click_point02));
		
	} // end of function

	@Override
	public void initializeGraphic() {
		
		// The same background is placed twice, at x 0 and x -800. That gap equals the 800 later
		// passed to bgAction for both copies.
		backGround01GO = setInitGraphicObject(R.drawable.unit020801_bg, 0, 0);
		addGraphic(zOrder++, backGround01GO);

		backGround02GO = setInitGraphicObject(R.drawable.unit020801_bg, -800, 0);
		addGraphic(zOrder++, backGround02GO);

		// The butterflies start at x 800, 850 and 900, each 50 further right, with y rising from
		// 171 to 250.
		butterFly01GO = setInitGraphicObject(R.drawable.unit020801_butterfly0101, 800, 171);
		addGraphic(zOrder++, butterFly01GO);
		
		butterFly02GO = setInitGraphicObject(R.drawable.unit020801_butterfly0201, 850, 200);
		addGraphic(zOrder++, butterFly02GO);
		
		butterFly03GO = setInitGraphicObject(R.drawable.unit020801_butterfly0301, 900, 250);
		addGraphic(zOrder++, butterFly03GO);

		foreLegRightGO = setInitGraphicObject(R.drawable.unit020801_elephantl03, 170, 278);
		addGraphic(zOrder++, foreLegRightGO);
		
		foreLegLeftGO = setInitGraphicObject(R.drawable.unit020801_elephantl02, 185, 299);
		addGraphic(zOrder++, foreLegLeftGO);

		hindLegRightGO = setInitGraphicObject(R.drawable.unit020801_elephantl05, 274, 309);
		addGraphic(zOrder++, hindLegRightGO);
		
		hindLegLeftGO = setInitGraphicObject(R.drawable.unit020801_elephantl04, 311, 345);
		addGraphic(zOrder++, hindLegLeftGO);
		
		foreWheelRightGO = setInitGraphicObject(R.drawable.unit020801_wheel02, 362, 262);
		addGraphic(zOrder++, foreWheelRightGO);

		// Monk and boy use the four-argument setInitGraphicObject with true. Unlike the objects
		// around them, they are not set running below.
		monkGO = setInitGraphicObject(R.drawable.unit020801_monk01, 197, 127, true);
		addGraphic(zOrder++, monkGO);
		
		boyGO = setInitGraphicObject(R.drawable.unit020801_boy01, 381, 147, true);
		addGraphic(zOrder++, boyGO);

		girl01GO = setInitGraphicObject(R.drawable.unit020801_girl01, 526, 220);
		addGraphic(zOrder++, girl01GO);
		
		// The wagon is added after the monk, boy and first girl. It therefore receives index 13,
		// above their 10, 11 and 12, and below the second girl's 14.
		wagonGO = setInitGraphicObject(R.drawable.unit020801_wagon01, 107, 108);
		addGraphic(zOrder++, wagonGO);

		girl02GO = setInitGraphicObject(R.drawable.unit020801_girl02, 598, 159);
		addGraphic(zOrder++, girl02GO);

		foreWheelLeftGO = setInitGraphicObject(R.drawable.unit020801_wheel01, 463, 331);
		addGraphic(zOrder++, foreWheelLeftGO);

		hindWheelLeftGO = setInitGraphicObject(R.drawable.unit020801_wheel01, 650, 324);
		addGraphic(zOrder++, hindWheelLeftGO);
		
		noseGO = setInitGraphicObject(R.drawable.unit020801_elephantl01, 92, 261);
		addGraphic(zOrder++, noseGO);
		
		// The two click points take the last indices, 18 and 19.
		click01GO = setInitGraphicObject(R.drawable.click_point02, 112, 97);
		addGraphic(zOrder++, click01GO);

		click02GO = setInitGraphicObject(R.drawable.click_point02, 317, 110);
		addGraphic(zOrder++, click02GO);
		
		/* Run these animation objects from the start; monk and boy start on touch */
		click01GO.setRunning(true);
		click02GO.setRunning(true);
		
		// wagonGO is never set running and gets no action in updatePhysics, so it only keeps its
		// place and index.
		backGround01GO.setRunning(true);
		backGround02GO.setRunning(true);
		foreLegRightGO.setRunning(true);
		foreLegLeftGO.setRunning(true);
		hindLegRightGO.setRunning(true);
		hindLegLeftGO.setRunning(true);
		foreWheelRightGO.setRunning(true);
		foreWheelLeftGO.setRunning(true);
		hindWheelLeftGO.setRunning(true);
		butterFly01GO.setRunning(true);
		butterFly02GO.setRunning(true);
		butterFly03GO.setRunning(true);
		noseGO.setRunning(true);
		
		girl01GO.setRunning(true);
		girl02GO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		
		// Both background copies receive identical arguments: speed 0.7 and the same 800 that
		// separates their starting x positions.
		backGround01GO.bgAction(0.7f, 800);
		backGround02GO.bgAction(0.7f, 800);
		
		// All four legs share 0.05, 0.2, 1 and -5. Right and left legs differ in the seventh
		// argument, -1 versus 1, and in the coordinate pair. These are the only rotateAction calls
		// here with a tenth argument.
		foreLegRightGO.rotateAction(0.0f, 0.0f, 0.05f, true, 197f, 318f, -1, 0.2f, 1, -5);
		foreLegLeftGO.rotateAction(0.0f, 0.0f, 0.05f, true, 208f, 318f,  1, 0.2f, 1, -5);
		hindLegRightGO.rotateAction(0.0f, 0.0f, 0.05f, true, 300f, 318f, -1, 0.2f, 1, -5);
		hindLegLeftGO.rotateAction(0.0f, 0.0f, 0.05f, true, 338f, 356f, 1, 0.2f, 1, -5);
		
		// Each coordinate pair sits a fixed offset from where its wheel was placed. For the
		// wheel02 image that offset is 47,44 (362,262 to 409,306). For wheel01 it is 59,55 and
		// 58,54 (463,331 to 522,386; 650,324 to 708,378).
		foreWheelRightGO.wheelAction(0.0f, -1.5f, 409f, 306f, true);
		foreWheelLeftGO.wheelAction(0.0f, -1.5f, 522f, 386f, true);
		hindWheelLeftGO.wheelAction(0.0f, -1.5f, 708f, 378f, true);
		
		// The nose differs from the legs with 2.0 as first argument, 0.1 and 0.15 in place of 0.05
		// and 0.2, and 2 as the last argument, with no tenth value.
		noseGO.rotateAction(2.0f, 0.0f, 0.1f, true, 136f, 277f, 1, 0.15f, 2);
		
		// The three butterflies differ only in the first argument (0.0, 0.5, 1.5) and in the two
		// frame IDs, which are the pair cached for each one.
		butterFly01GO.butterFlyAction(0.0f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020801_butterfly0101, R.drawable.unit020801_butterfly0102);
		butterFly02GO.butterFlyAction(0.5f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020801_butterfly0201, R.drawable.unit020801_butterfly0202);
		butterFly03GO.butterFlyAction(1.5f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020801_butterfly0301, R.drawable.unit020801_butterfly0302);
		
		// These calls are made on every updatePhysics whether or not the monk and boy have been
		// touched. They are the only rotateAction calls here passing false as the fourth argument.
		monkGO.rotateAction(0.0f, 0.0f, 0.06f, false, 264f, 181f, 1, 0.2f, 2);
		boyGO.rotateAction(0.0f, 0.0f, 0.06f, false, 453f, 184f, 1, 0.2f, 2);
		
		girl01GO.rotateAction(3.0f, 0.0f, 0.06f, true, 595f, 266f, 1, 0.2f, 2);
		girl02GO.rotateAction(4.0f, 0.0f, 0.06f, true, 643f, 249f, 1, 0.2f, 2);
		
		// Both click points get identical arguments, including the "->" string.
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
		click02GO.clickAction("->", 0, 0.2f, 0.1f, 3);
		
	} // end of function 

	@Override
	public void touchedHandler(GraphicObject go) {
		
		// Dispatch is by the touched object's resource ID rather than by field, so any object
		// built from unit020801_monk01 would start monkGO.
		switch(go.getResId()) {
		
			case R.drawable.unit020801_monk01:
				monkGO.setRunning(true);
			break;
				
			case R.drawable.unit020801_boy01:
				boyGO.setRunning(true);
			break;
				
			// Touches on any other object reach this empty default and change nothing.
			default :
		}		
	} // end of function
	
} // end of class
