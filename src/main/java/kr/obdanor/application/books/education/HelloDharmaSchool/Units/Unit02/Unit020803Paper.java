/*
 * Builds a third animated page on Paper. It caches a background, a flower, three balloons and two
 * frames for each of three butterflies. It then places eight objects with indices 0 to 7 and moves
 * the balloons and butterflies through per-object actions in updatePhysics. initializeGraphic must
 * run before updatePhysics, which dereferences the fields it assigns. touchedHandler reacts to no
 * touch at all.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020803Paper extends Paper {
	
	// preparing graphic objects
	GraphicObject backGroundGO, flowerGO, 
	balloon01GO, balloon02GO, balloon03GO,
	butterFly01GO, butterFly02GO, butterFly03GO;
	
	/**
	 * This is advanced on each addGraphic call: background 0, balloons 1 to 3, flower 4,
	 * butterflies 5 to 7.
	 */
	int zOrder = 0;
	
	public Unit020803Paper(Context context) {
		super(context);
	}

	@Override
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit020803_bg, getResources().getDrawable(R.drawable.unit020803_bg));
		
		_drawableCache.put(R.drawable.unit020803_balloon01, getResources().getDrawable(R.drawable.unit020803_balloon01));
		_drawableCache.put(R.drawable.unit020803_balloon02, getResources().getDrawable(R.drawable.unit020803_balloon02));
		_drawableCache.put(R.drawable.unit020803_balloon03, getResources().getDrawable(R.drawable.unit020803_balloon03));
		
		_drawableCache.put(R.drawable.unit020803_flower01, getResources().getDrawable(R.drawable.unit020803_flower01));

		// Both frames of each butterfly are cached, although only the first frame is used to
		// create an object. The second frame is named only in updatePhysics.
		_drawableCache.put(R.drawable.unit020803_butterfly0101, getResources().getDrawable(R.drawable.unit020803_butterfly0101));
		_drawableCache.put(R.drawable.unit020803_butterfly0102, getResources().getDrawable(R.drawable.unit020803_butterfly0102));
		_drawableCache.put(R.drawable.unit020803_butterfly0201, getResources().getDrawable(R.drawable.unit020803_butterfly0201));
		_drawableCache.put(R.drawable.unit020803_butterfly0202, getResources().getDrawable(R.drawable.unit020803_butterfly0202));
		_drawableCache.put(R.drawable.unit020803_butterfly0301, getResources().getDrawable(R.drawable.unit020803_butterfly0301));
		_drawableCache.put(R.drawable.unit020803_butterfly0302, getResources().getDrawable(R.drawable.unit020803_butterfly0302));
		
	} // end of function

	@Override
	public void initializeGraphic() {
		
		backGroundGO = setInitGraphicObject(R.drawable.unit020803_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		
		// The balloons are added before the flower, so their indices (1 to 3) are lower than the
		// flower's 4.
		balloon01GO = setInitGraphicObject(R.drawable.unit020803_balloon01, 314, 0);
		addGraphic(zOrder++, balloon01GO);
		balloon02GO = setInitGraphicObject(R.drawable.unit020803_balloon02, 35, 44);
		addGraphic(zOrder++, balloon02GO);
		balloon03GO = setInitGraphicObject(R.drawable.unit020803_balloon03, 451, 9);
		addGraphic(zOrder++, balloon03GO);

		flowerGO = setInitGraphicObject(R.drawable.unit020803_flower01, 105, 350);
		addGraphic(zOrder++, flowerGO);
		
		// As on the first page, the butterflies start at x 800, 850 and 900, here with y 230, 280
		// and 320.
		butterFly01GO = setInitGraphicObject(R.drawable.unit020803_butterfly0101, 800, 230);
		addGraphic(zOrder++, butterFly01GO);
		butterFly02GO = setInitGraphicObject(R.drawable.unit020803_butterfly0201, 850, 280);
		addGraphic(zOrder++, butterFly02GO);
		butterFly03GO = setInitGraphicObject(R.drawable.unit020803_butterfly0301, 900, 320);
		addGraphic(zOrder++, butterFly03GO);

		/* Run the balloon and butterfly animations from the start */
		balloon01GO.setRunning(true);
		balloon02GO.setRunning(true);
		balloon03GO.setRunning(true);
		butterFly01GO.setRunning(true);
		butterFly02GO.setRunning(true);
		butterFly03GO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		
		// The balloons share 0.06, 3 and true. Their first argument rises 0, 0.3, 0.6 and their
		// third rises 0.1, 0.2, 0.3.
		balloon01GO.moveByReverse(0, 0.06f, 0.1f, 3, true);
		balloon02GO.moveByReverse(0.3f, 0.06f, 0.2f, 3, true);
		balloon03GO.moveByReverse(0.6f, 0.06f, 0.3f, 3, true);
		
		// The butterflies differ only in the first argument (0.0, 1.0, 2.0) and in the frame pair,
		// which matches the images cached for each one.
		butterFly01GO.butterFlyAction(0.0f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020803_butterfly0101, R.drawable.unit020803_butterfly0102);
		butterFly02GO.butterFlyAction(1.0f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020803_butterfly0201, R.drawable.unit020803_butterfly0202);
		butterFly03GO.butterFlyAction(2.0f, 25, true, -1.5f, 0.08f
				, R.drawable.unit020803_butterfly0301, R.drawable.unit020803_butterfly0302);
		
	} // end of function 

	@Override
	public void touchedHandler(GraphicObject go) {
		
		// The only branch is an empty default, so every touch is ignored on this page.
		switch(go.getResId()) {
		
			default :
		}		
	} // end of function
	
} // end of class
