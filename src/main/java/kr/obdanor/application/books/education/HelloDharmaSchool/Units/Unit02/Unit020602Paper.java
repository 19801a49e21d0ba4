/*
 * Builds an animated landscape page. It caches its drawables by resource id, stacks two background
 * layers, two clouds and a mountain layer under a deer, a turtle and two click markers, and
 * advances their motions on each updatePhysics call. The clouds and markers are set running at
 * setup, while the deer and turtle are set running only when touched. updatePhysics and
 * touchedHandler need initializeGraphic to have assigned the fields first.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020602Paper extends Paper {

	GraphicObject backGroundGO;
	GraphicObject backSkyGO;
	GraphicObject backMountGO;
	GraphicObject deerHeadGO;
	GraphicObject turtleGO;
	
	GraphicObject cloud01GO;
	GraphicObject cloud02GO;

	GraphicObject click01GO;
	GraphicObject click02GO;
	int zOrder=0;
	public Unit020602Paper(Context context) {
		super(context);
		
	}

	@Override
	public void fillBitmapCache() {
		// Throw bitmaps into Bitmap Cache
		_drawableCache.put(R.drawable.unit020602_bg, this.getResources()
				.getDrawable(R.drawable.unit020602_bg));
		_drawableCache.put(R.drawable.unit020602_bg02, this.getResources()
				.getDrawable(R.drawable.unit020602_bg02));
		_drawableCache.put(R.drawable.unit020602_bg03, this.getResources()
				.getDrawable(R.drawable.unit020602_bg03));
		_drawableCache.put(R.drawable.unit020602_cloud01, this.getResources()
				.getDrawable(R.drawable.unit020602_cloud01));
		_drawableCache.put(R.drawable.unit020602_deer01, this.getResources()
				.getDrawable(R.drawable.unit020602_deer01));
		_drawableCache.put(R.drawable.unit020602_turtle01, this.getResources()
				.getDrawable(R.drawable.unit020602_turtle01));
		
		_drawableCache.put(R.drawable.click_point02, this.getResources()
				.getDrawable(R.drawable.click_point02));
		_drawableCache.put(R.drawable.click_point03, this.getResources()
				.getDrawable(R.drawable.click_point03));
		

	}

	@Override
	public void initializeGraphic() {

		// Call order sets the stacking indices: bg03 gets 0, bg 1, the clouds 2 and 3, and bg02 4.
		// This places both clouds between bg and bg02.
		backSkyGO = setInitGraphicObject(R.drawable.unit020602_bg03, 0, 0);
		addGraphic(zOrder++,backSkyGO);
		
		backGroundGO = setInitGraphicObject(R.drawable.unit020602_bg, 0, 0);
		addGraphic(zOrder++,backGroundGO);
		
		cloud01GO = setInitGraphicObject(R.drawable.unit020602_cloud01, -159, -10);
		addGraphic(zOrder++,cloud01GO);
		
		// Both clouds share the unit020602_cloud01 drawable, so fillBitmapCache loads it only once
		// for two objects.
		cloud02GO = setInitGraphicObject(R.drawable.unit020602_cloud01, -220, 165);
		addGraphic(zOrder++,cloud02GO);
		
		backMountGO = setInitGraphicObject(R.drawable.unit020602_bg02, 0, 0);
		addGraphic(zOrder++,backMountGO);
		
		
		
		// The deer and turtle are the only objects here created with the extra true flag, and
		// their ids are the two touchedHandler matches.
		deerHeadGO = setInitGraphicObject(R.drawable.unit020602_deer01, 55, 211, true);
		addGraphic(zOrder++,deerHeadGO);
		
		turtleGO = setInitGraphicObject(R.drawable.unit020602_turtle01, 635, 280, true);
		addGraphic(zOrder++,turtleGO);
		
		
		click01GO = setInitGraphicObject(R.drawable.click_point02, 535, 222);
		addGraphic(zOrder++,click01GO);
		
		click02GO = setInitGraphicObject(R.drawable.click_point03, 162, 223);
		addGraphic(zOrder++,click02GO);
		
		
		
		click01GO.setRunning(true);
		click02GO.setRunning(true);
		
		cloud01GO.setRunning(true);
		cloud02GO.setRunning(true);

	}

	@Override
	public void updatePhysics() {
		
		deerHeadGO.rotateAction(0, 0, 0.13f, false, 131, 311, 1, 0.1f, 2);
		
		// Both clouds pass "right" and step 1. They differ only in the last numeric arguments, 801
		// and -20 against -801 and 0, besides their start positions.
		cloud01GO.moveBy(0, "right", 1, 0f, 801, -20, true);
		cloud02GO.moveBy(0, "right", 1, 0f, -801, 0, true);
		
		turtleGO.moveByReverse(0, 0.06f, 0.5f, 2, false);
		
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	}

	@Override
	public void touchedHandler(GraphicObject graphicObject) {
		
		// A touch on the deer or turtle sets only that object running. Touches on the clouds,
		// backgrounds or markers fall through to default.
		switch(graphicObject.getResId()){
		case R.drawable.unit020602_deer01:
			deerHeadGO.setRunning(true);
			break;
		case R.drawable.unit020602_turtle01:
			turtleGO.setRunning(true);
			break;
		default:
			break;
		}
		
	}

}
