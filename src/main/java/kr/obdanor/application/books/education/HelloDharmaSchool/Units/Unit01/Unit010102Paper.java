/*
 * Builds a lesson scene: a leopard, a monkey split into body and two legs, a man with a separate
 * arm, two fish, water and two click markers. fillBitmapCache caches the images, initializeGraphic
 * registers them in z-order, and updatePhysics issues the action calls. The man's arm, both fish
 * and both markers are set running at setup. The leopard and monkey body start only when
 * touchedHandler matches the touched object's resource id.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010102Paper extends Paper {

	GraphicObject backGroundGO;
	
	GraphicObject click01GO;
	GraphicObject click02GO;
	
	GraphicObject leopardGO;
	GraphicObject manArmGO;
	GraphicObject manGO;
	GraphicObject monkeyGO;
	GraphicObject monkeyRightLegGO;
	GraphicObject monkeyLeftLegGO;
	GraphicObject waterGO;
	GraphicObject fish01GO;
	GraphicObject fish02GO;
	
	/**
	 * Post-incremented by each addGraphic call, giving the twelve objects indices 0 to 11 in
	 * creation order.
	 */
	int zOrder = 0;

	public Unit010102Paper(Context context) {
		super(context);
	}

	
	/**
	 * Each image initializeGraphic uses is cached here under its own R.drawable id. This includes
	 * the two shared click_point images.
	 */
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit010102_bg, getResources().getDrawable(R.drawable.unit010102_bg));
		_drawableCache.put(R.drawable.unit010102_leopard, getResources().getDrawable(R.drawable.unit010102_leopard));
		_drawableCache.put(R.drawable.unit010102_monkey01, getResources().getDrawable(R.drawable.unit010102_monkey01));
		_drawableCache.put(R.drawable.unit010102_monkey02, getResources().getDrawable(R.drawable.unit010102_monkey02));
		_drawableCache.put(R.drawable.unit010102_monkey03, getResources().getDrawable(R.drawable.unit010102_monkey03));
		_drawableCache.put(R.drawable.unit010102_man01, getResources().getDrawable(R.drawable.unit010102_man01));
		_drawableCache.put(R.drawable.unit010102_man02, getResources().getDrawable(R.drawable.unit010102_man02));
	
		_drawableCache.put(R.drawable.unit010102_fish01, getResources().getDrawable(R.drawable.unit010102_fish01));
		_drawableCache.put(R.drawable.unit010102_fish02, getResources().getDrawable(R.drawable.unit010102_fish02));
		_drawableCache.put(R.drawable.unit010102_water, getResources().getDrawable(R.drawable.unit010102_water));
		
		_drawableCache.put(R.drawable.click_point02, getResources().getDrawable(R.drawable.click_point02));
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
	}

	public void initializeGraphic() {
		// Z-Order 0
		backGroundGO = setInitGraphicObject(R.drawable.unit010102_bg, 0.0f, 0.0f);
		addGraphic(zOrder++, backGroundGO);

		leopardGO = setInitGraphicObject(R.drawable.unit010102_leopard, 290.0f, 115.0f, true);
		addGraphic(zOrder++, leopardGO);

		// The monkey body (index 3) is registered between its left leg (2) and right leg (4). Both
		// legs share the anchor (163, 300), while the body sits at (152, 272).
		monkeyLeftLegGO = setInitGraphicObject(R.drawable.unit010102_monkey03, 163.0f, 300.0f);
		addGraphic(zOrder++, monkeyLeftLegGO);
		
		monkeyGO = setInitGraphicObject(R.drawable.unit010102_monkey01, 152.0f, 272.0f, true);
		addGraphic(zOrder++, monkeyGO);

		monkeyRightLegGO = setInitGraphicObject(R.drawable.unit010102_monkey02, 163.0f, 300.0f);
		addGraphic(zOrder++, monkeyRightLegGO);
		
		// The arm is registered just before the man's body at the same anchor (460, 123), so it
		// gets index 5 against his 6.
		manArmGO = setInitGraphicObject(R.drawable.unit010102_man02, 460.0f, 123.0f);
		addGraphic(zOrder++, manArmGO);

		manGO = setInitGraphicObject(R.drawable.unit010102_man01, 460.0f, 123.0f,  true);
		addGraphic(zOrder++, manGO);
		
		fish01GO = setInitGraphicObject(R.drawable.unit010102_fish01, 627.0f, 372.0f, true);
		addGraphic(zOrder++, fish01GO);
		
		fish02GO = setInitGraphicObject(R.drawable.unit010102_fish02, 425.0f, 444.0f, true);
		addGraphic(zOrder++, fish02GO);
		
		waterGO = setInitGraphicObject(R.drawable.unit010102_water, 233.0f, 297.0f, true);
		addGraphic(zOrder++, waterGO);
		
		click01GO = setInitGraphicObject(R.drawable.click_point02, 106.0f, 250.0f);
		addGraphic(zOrder++, click01GO);

		click02GO = setInitGraphicObject(R.drawable.click_point03, 380.0f, 80.0f);
		addGraphic(zOrder++, click02GO);

		// Five objects are set running here. leopardGO and monkeyGO wait for a touch, and the
		// legs, water and background are never started in this class.
		click01GO.setRunning(true);
		click02GO.setRunning(true);
		
		manArmGO.setRunning(true);
		fish01GO.setRunning(true);
		fish02GO.setRunning(true);
	}
	
	public void updatePhysics() {
		// Passes false as its last argument and starts at 0. fish01GO's otherwise identical call
		// below starts at 2.0 and passes true.
		leopardGO.moveByReverse(0f, 0.1f, 0.1f, 3.0f, false);
		
		// monkeyGO and manArmGO pass opposite signs, -1 and 1, as the seventh argument, and differ
		// in their boolean and pivot-like coordinates.
		monkeyGO.rotateAction(0.0f, 0.0f, 0.10f, false, 200f, 335f, -1, 0.5f, 2);
		manArmGO.rotateAction(3.0f, 0.0f, 0.06f, true, 593f, 188f, 1, 0.5f, 2);
		
		fish01GO.moveByReverse(2.0f, 0.1f, 0.1f, 3.0f, true);
		fish02GO.fishAction(1.0f, 0.8f, true);
		
		click01GO.clickAction("->", 0, 0.2f,0.1f, 3.0f);
		click02GO.clickAction("<-", 0, 0.2f,0.1f, 3.0f);
	}
	
	public void touchedHandler(GraphicObject g) {
		// Dispatches on the touched object's resource id, so only the leopard and monkey body
		// images react. Touches on any other object, including the separate leg images, fall
		// through with no effect.
		switch (g.getResId()) {
		case R.drawable.unit010102_leopard:
			leopardGO.setRunning(true);
			break;

		case R.drawable.unit010102_monkey01:
			monkeyGO.setRunning(true);
			break;

		}
	}

}
