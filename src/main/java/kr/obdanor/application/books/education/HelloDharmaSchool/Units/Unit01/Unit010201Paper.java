/*
 * Builds a lesson scene: a background, flying birds, a man with a separate arm, a woman's arm, a
 * pair of wings and one click marker. fillBitmapCache loads the images, including wing04, which
 * appears only as the last argument of wingsAnimation. initializeGraphic registers seven objects
 * at z-order 0 to 6. The birds, the man's arm and the marker run from setup, and touching the
 * wings starts both the woman's arm and the wings.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010201Paper extends Paper {

	GraphicObject backGroundGO;
	
	GraphicObject click01GO;
	
	GraphicObject manGO;
	GraphicObject manArmGO;
	GraphicObject womanArmGO;
	GraphicObject birdsGO;
	GraphicObject wingsGO;
	
	int zOrder = 0;

	public Unit010201Paper(Context context) {
		super(context);
	}



	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit010201_bg, getResources().getDrawable(R.drawable.unit010201_bg));
		_drawableCache.put(R.drawable.unit010201_bird01, getResources().getDrawable(R.drawable.unit010201_bird01));
		_drawableCache.put(R.drawable.unit010201_man01, getResources().getDrawable(R.drawable.unit010201_man01));
		_drawableCache.put(R.drawable.unit010201_man02, getResources().getDrawable(R.drawable.unit010201_man02));
		_drawableCache.put(R.drawable.unit010201_w_arm, getResources().getDrawable(R.drawable.unit010201_w_arm));
		_drawableCache.put(R.drawable.unit010201_wing01, getResources().getDrawable(R.drawable.unit010201_wing01));
		_drawableCache.put(R.drawable.unit010201_wing04, getResources().getDrawable(R.drawable.unit010201_wing04));
		
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
		
	}

	public void initializeGraphic() {
		
		// Z-Order 0
		backGroundGO = setInitGraphicObject(R.drawable.unit010201_bg, 0.0f, 0.0f);
		addGraphic(zOrder++, backGroundGO);
		
		// Z-Order 1
		birdsGO = setInitGraphicObject(R.drawable.unit010201_bird01, 900.0f, 160.0f);
		addGraphic(zOrder++, birdsGO);
		
		// Z-Order 2
		manArmGO = setInitGraphicObject(R.drawable.unit010201_man02, 470.0f, 60.0f);
		addGraphic(zOrder++, manArmGO);

		// Z-Order 3
		manGO = setInitGraphicObject(R.drawable.unit010201_man01, 470.0f, 60.0f);
		addGraphic(zOrder++, manGO);
		
		// Z-Order 4
		womanArmGO = setInitGraphicObject(R.drawable.unit010201_w_arm, 135.0f, 206.0f);
		addGraphic(zOrder++, womanArmGO);
		
		// Z-Order 5
		wingsGO = setInitGraphicObject(R.drawable.unit010201_wing01, 148.0f, 256.0f, true);
		addGraphic(zOrder++, wingsGO);
		
		// Z-Order 6
		click01GO = setInitGraphicObject(R.drawable.click_point03, 364.0f, 181.0f);
		addGraphic(zOrder++, click01GO);
		
		
		// womanArmGO and wingsGO are left stopped here, and touchedHandler starts them together.
		click01GO.setRunning(true);
		birdsGO.setRunning(true);
		manArmGO.setRunning(true);
	}
	
	

	public void updatePhysics() {
		birdsGO.moveTo(1.0f, 0.0f, "left", -200f, 0f, 15.0f, true);
		manArmGO.rotateAction(3.0f, 0.0f, 0.15f, true, 553f, 153f, 1, 0.1f, 2);
		// Unlike the man's arm, this call passes false, a negative direction value of -1 and a
		// final 3 instead of 2.
		womanArmGO.rotateAction(1f, 0f, 0.1f, false, 146f, 221f, -1, 0.08f, 3);
		// Passes both wing ids: wing01, which the object was created with, and wing04, cached only
		// for this call.
		wingsGO.wingsAnimation(0f, 30f, false, 10, R.drawable.unit010201_wing01, R.drawable.unit010201_wing04);
		click01GO.clickAction("<-", 0, 0.2f,0.1f, 3.0f);
	}


	public void touchedHandler(GraphicObject g) {
		// Only a touch on an object whose id is unit010201_wing01 has an effect. It starts the
		// woman's arm and the wings in the same call.
		switch (g.getResId()) {
		case R.drawable.unit010201_wing01:
			womanArmGO.setRunning(true);
			wingsGO.setRunning(true);
			break;
		}
	}
}
