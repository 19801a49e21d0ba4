/*
 * Builds an animated page with a background, an eight-frame text animation, two overlapping
 * elephant images, five balloons and a click marker. fillBitmapCache loads the fixed drawables and
 * then the numbered text frames through fillBitmapCaches; initializeGraphic places everything;
 * updatePhysics drives the rotation, frame and click animations. The balloons and the marker run
 * from the start, while the hand rotation and the text animation start only when either elephant
 * image is touched.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit031201Paper extends Paper {

	GraphicObject textGO;
	GraphicObject backGroundGO;
	GraphicObject elephantGO;
	GraphicObject dharmaHandGO;
	GraphicObject balloon01GO;
	GraphicObject balloon02GO;
	GraphicObject balloon03GO;
	GraphicObject balloon04GO;
	GraphicObject balloon05GO;
	GraphicObject click02GO;

	/**
	 * Next z value; each addGraphic uses it and then increments it, giving 0 through 9 in the
	 * order of the calls below.
	 */
	int zOrder = 0;

	public Unit031201Paper(Context context) {
		super(context);
	}

	@Override
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit031201_bg, this.getResources().getDrawable(R.drawable.unit031201_bg));
		_drawableCache.put(R.drawable.unit031201_elephant01, this.getResources().getDrawable(R.drawable.unit031201_elephant01));
		_drawableCache.put(R.drawable.unit031201_elephant02, this.getResources().getDrawable(R.drawable.unit031201_elephant02));
		_drawableCache.put(R.drawable.unit031201_balloon01, this.getResources().getDrawable(R.drawable.unit031201_balloon01));
		_drawableCache.put(R.drawable.unit031201_balloon02, this.getResources().getDrawable(R.drawable.unit031201_balloon02));
		_drawableCache.put(R.drawable.unit031201_balloon03, this.getResources().getDrawable(R.drawable.unit031201_balloon03));
		_drawableCache.put(R.drawable.unit031201_balloon04, this.getResources().getDrawable(R.drawable.unit031201_balloon04));
		_drawableCache.put(R.drawable.unit031201_balloon05, this.getResources().getDrawable(R.drawable.unit031201_balloon05));
		_drawableCache.put(R.drawable.click_point03, this.getResources().getDrawable(R.drawable.click_point03));
		// Loads unit031201_text01 to unit031201_text08, which includes unit031201_text01, the
		// image textGO is created with.
		this.fillBitmapCaches();
	}

	@Override
	public void initializeGraphic() {
		backGroundGO = setInitGraphicObject(R.drawable.unit031201_bg, 0, 0);
		this.addGraphic(zOrder++, backGroundGO);

		textGO = setInitGraphicObject(R.drawable.unit031201_text01, 49.0f, 56.0f);
		this.addGraphic(zOrder++, textGO);

		// dharmaHandGO and elephantGO share the position 116,181, so the two elephant images
		// overlap, with elephantGO added after it.
		dharmaHandGO = setInitGraphicObject(R.drawable.unit031201_elephant02, 116.0f, 181.0f, true);
		this.addGraphic(zOrder++, dharmaHandGO);

		elephantGO = setInitGraphicObject(R.drawable.unit031201_elephant01, 116.0f, 181.0f, true);
		this.addGraphic(zOrder++, elephantGO);

		// All five balloons start at the same point, 394,158.
		balloon01GO = setInitGraphicObject(R.drawable.unit031201_balloon01, 394, 158);
		this.addGraphic(zOrder++, balloon01GO);

		balloon02GO = setInitGraphicObject(R.drawable.unit031201_balloon02, 394, 158);
		this.addGraphic(zOrder++, balloon02GO);

		balloon03GO = setInitGraphicObject(R.drawable.unit031201_balloon03, 394, 158);
		this.addGraphic(zOrder++, balloon03GO);

		balloon04GO = setInitGraphicObject(R.drawable.unit031201_balloon04, 394, 158);
		this.addGraphic(zOrder++, balloon04GO);

		balloon05GO = setInitGraphicObject(R.drawable.unit031201_balloon05, 394, 158);
		this.addGraphic(zOrder++, balloon05GO);

		click02GO = setInitGraphicObject(R.drawable.click_point03, 360, 110);
		this.addGraphic(zOrder++, click02GO);

		click02GO.setRunning(true);

		balloon01GO.setRunning(true);
		balloon02GO.setRunning(true);
		balloon03GO.setRunning(true);
		balloon04GO.setRunning(true);
		balloon05GO.setRunning(true);
	}

	@Override
	public void updatePhysics() {

		dharmaHandGO.rotateAction(0.0f, 0f, 0.06f, false, 317, 230, 1, 0.2f, 2);

		// The prefix "unit031201_text" and the frame count 8 must stay in step with the loop in
		// fillBitmapCaches, which caches exactly those eight frames.
		textGO.bigFrameAnimation(mContext.getResources(), mContext.getPackageName(), "unit031201_text", 8, 0.0f, 0.0f, 0.5f, false);

		// The five calls are identical except for the first argument, which steps from 1.5 to 5.5
		// by 1, so each balloon gets its own value around the shared pivot 394,326.
		balloon01GO.rotateAction(1.5f, 1.5f, 0.05f, true, 394, 326, -1, 0.1f, 2);
		balloon02GO.rotateAction(2.5f, 1.5f, 0.05f, true, 394, 326, -1, 0.1f, 2);
		balloon03GO.rotateAction(3.5f, 1.5f, 0.05f, true, 394, 326, -1, 0.1f, 2);
		balloon04GO.rotateAction(4.5f, 1.5f, 0.05f, true, 394, 326, -1, 0.1f, 2);
		balloon05GO.rotateAction(5.5f, 1.5f, 0.05f, true, 394, 326, -1, 0.1f, 2);

		click02GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
	}

	@Override
	public void touchedHandler(GraphicObject graphicObject) {
		switch (graphicObject.getResId()) {
			// Both elephant images get the same response, so a touch on either overlapping layer
			// starts the hand rotation and the text animation.
			case R.drawable.unit031201_elephant01: {
				dharmaHandGO.setRunning(true);
				textGO.setRunning(true);
			}
				break;
			case R.drawable.unit031201_elephant02: {
				dharmaHandGO.setRunning(true);
				textGO.setRunning(true);
			}
				break;
		}
	}

	public void fillBitmapCaches() {
		for (int i = 0; i < 8; i++) {
			// String.format pads i + 1 to two digits, so i = 0 builds unit031201_text01 and i = 7
			// builds unit031201_text08; getIdentifier returns 0 when no drawable has that name, so
			// all eight must exist.
			int resId = mContext.getResources().getIdentifier("unit031201_text" + String.format("%02d", i + 1), "drawable", mContext.getPackageName());
			_drawableCache.put(resId, this.getResources().getDrawable(resId));
		}
	}
}
