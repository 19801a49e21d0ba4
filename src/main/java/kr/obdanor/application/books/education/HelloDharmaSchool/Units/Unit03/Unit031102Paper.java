/*
 * Sets up one animated page: it caches five drawables, places a background, two figures, a sea
 * layer and a click marker in a fixed stacking order, then moves them on each physics update. The
 * click marker and boyGO run from the start, while diverGO stays still until its image is touched.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit031102Paper extends Paper {

	GraphicObject diverGO;
	GraphicObject boyGO;
	GraphicObject backGroundGO;
	GraphicObject click02GO;
	GraphicObject seaGO;

	/**
	 * Counter for z values; each addGraphic takes the current value and then increments it, so the
	 * five objects get 0 to 4 in the order they are added.
	 */
	int zOrder = 0;

	public Unit031102Paper(Context context) {
		super(context);
	}

	@Override
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit031102_bg, this.getResources().getDrawable(R.drawable.unit031102_bg));
		_drawableCache.put(R.drawable.unit031102_boy01, this.getResources().getDrawable(R.drawable.unit031102_boy01));
		_drawableCache.put(R.drawable.unit031102_boy02, this.getResources().getDrawable(R.drawable.unit031102_boy02));
		_drawableCache.put(R.drawable.unit031102_sea01, this.getResources().getDrawable(R.drawable.unit031102_sea01));
		_drawableCache.put(R.drawable.click_point03, this.getResources().getDrawable(R.drawable.click_point03));
	}

	@Override
	public void initializeGraphic() {
		backGroundGO = setInitGraphicObject(R.drawable.unit031102_bg, 0, 0);
		this.addGraphic(zOrder++, backGroundGO);

		// diverGO is built from the unit031102_boy02 drawable, which is why touchedHandler
		// switches on that id to start it.
		diverGO = setInitGraphicObject(R.drawable.unit031102_boy02, 98.0f, 206.0f, true);
		this.addGraphic(zOrder++, diverGO);

		seaGO = setInitGraphicObject(R.drawable.unit031102_sea01, 14, 345);
		this.addGraphic(zOrder++, seaGO);

		boyGO = setInitGraphicObject(R.drawable.unit031102_boy01, 180, 0);
		this.addGraphic(zOrder++, boyGO);

		click02GO = setInitGraphicObject(R.drawable.click_point03, 247, 156);
		this.addGraphic(zOrder++, click02GO);

		// Only these two start running here; diverGO is left stopped until touchedHandler starts
		// it.
		click02GO.setRunning(true);
		boyGO.setRunning(true);
	}

	@Override
	public void updatePhysics() {

		diverGO.moveByReverse(0f, 0.01f, 2.0f, 1f, false);
		boyGO.moveByReverse(1.0f, 0.03f, 0.2f, 2.0f, true);
		click02GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
	}

	@Override
	public void touchedHandler(GraphicObject graphicObject) {
		switch (graphicObject.getResId()) {
			case R.drawable.unit031102_boy02: {
				diverGO.setRunning(true);
			}
				break;
		}
	}
}
