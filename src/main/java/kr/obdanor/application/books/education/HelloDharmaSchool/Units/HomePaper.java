/*
 * Builds a title scene from eleven images. fillBitmapCache loads each image into the inherited
 * cache under its resource id. initializeGraphic creates one GraphicObject per image and registers
 * it with a rising z-order index. updatePhysics then issues the action calls. Only the two clouds
 * and three of the four elephant images are set running, and these same five are the only objects
 * given actions; the sky, ground, three text images and elephantGO get neither.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class HomePaper extends Paper {

	GraphicObject backGroundSkyGO;
	GraphicObject backGroundGroundGO;
	GraphicObject helloTextGO;
	GraphicObject dharmaTextGO;
	GraphicObject shcoolTextGO;
	GraphicObject elephantGO;
	GraphicObject dharmaHalloGO;
	GraphicObject dharHandGO;
	GraphicObject elephantNoseGO;

	GraphicObject cloud01GO;
	GraphicObject cloud02GO;
	
	/**
	 * Next z-order index to hand out. Each addGraphic call in initializeGraphic post-increments
	 * it, so the eleven objects get indices 0 to 10 in creation order. It is never reset in this
	 * class.
	 */
	int zOrder = 0;

	public HomePaper(Context context) {
		super(context);
	}

	

	/**
	 * Every id that initializeGraphic passes to setInitGraphicObject is loaded here, and each
	 * cache entry is keyed by that same R.drawable id.
	 */
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.main_bg01, getResources().getDrawable(R.drawable.main_bg01));
		_drawableCache.put(R.drawable.main_bg02, getResources().getDrawable(R.drawable.main_bg02));
		_drawableCache.put(R.drawable.main_cloud01, getResources().getDrawable(R.drawable.main_cloud01));
		_drawableCache.put(R.drawable.main_cloud02, getResources().getDrawable(R.drawable.main_cloud02));
		_drawableCache.put(R.drawable.main_elephant01, getResources().getDrawable(R.drawable.main_elephant01));
		_drawableCache.put(R.drawable.main_elephant02, getResources().getDrawable(R.drawable.main_elephant02));
		_drawableCache.put(R.drawable.main_elephant03, getResources().getDrawable(R.drawable.main_elephant03));
		_drawableCache.put(R.drawable.main_elephant04, getResources().getDrawable(R.drawable.main_elephant04));
		_drawableCache.put(R.drawable.main_text01, getResources().getDrawable(R.drawable.main_text01));
		_drawableCache.put(R.drawable.main_text02, getResources().getDrawable(R.drawable.main_text02));
		_drawableCache.put(R.drawable.main_text03, getResources().getDrawable(R.drawable.main_text03));
	}

	/**
	 * Creation order fixes the z-order: sky 0, clouds 1 and 2, the three text images 3 to 5,
	 * ground 6, then the elephant images 7 to 10. The ground image gets a higher index than the
	 * clouds and text even though it shares the sky's origin (0, 0).
	 */
	public void initializeGraphic() {
		// Z-Order 0
		backGroundSkyGO = setInitGraphicObject(R.drawable.main_bg01, 0.0f, 0.0f);
		addGraphic(zOrder++, backGroundSkyGO);
		
		cloud01GO = setInitGraphicObject(R.drawable.main_cloud01, -125.0f, 85.0f);
		addGraphic(zOrder++, cloud01GO);
		
		cloud02GO = setInitGraphicObject(R.drawable.main_cloud02, 0.0f, 113.0f);
		addGraphic(zOrder++, cloud02GO);
		
		helloTextGO = setInitGraphicObject(R.drawable.main_text01, 67.0f, 8.0f);
		addGraphic(zOrder++, helloTextGO);
		
		dharmaTextGO = setInitGraphicObject(R.drawable.main_text02, 67.0f, 117.0f);
		addGraphic(zOrder++, dharmaTextGO);
		
		shcoolTextGO = setInitGraphicObject(R.drawable.main_text03, 67.0f, 222.0f);
		addGraphic(zOrder++, shcoolTextGO);
		
		backGroundGroundGO = setInitGraphicObject(R.drawable.main_bg02, 0.0f, 0.0f);
		addGraphic(zOrder++, backGroundGroundGO);
		
		// The four elephant images all share the anchor (435, 70), so only their z-order indices
		// tell them apart: nose 7, dharmaHalloGO 8, hand 9, elephantGO 10.
		elephantNoseGO = setInitGraphicObject(R.drawable.main_elephant02, 435.0f, 70.0f);
		addGraphic(zOrder++, elephantNoseGO);

		// Only this object uses the overload with a trailing 0, and it is the one given
		// fadeInOutAction in updatePhysics.
		dharmaHalloGO = setInitGraphicObject(R.drawable.main_elephant03, 435.0f, 70.0f, 0);
		addGraphic(zOrder++, dharmaHalloGO);

		dharHandGO = setInitGraphicObject(R.drawable.main_elephant04, 435.0f, 70.0f);
		addGraphic(zOrder++, dharHandGO);

		elephantGO = setInitGraphicObject(R.drawable.main_elephant01, 435.0f, 70.0f);
		addGraphic(zOrder++, elephantGO);
		

		// Exactly the five objects that updatePhysics animates are set running. elephantGO and the
		// static background and text layers are left out.
		cloud01GO.setRunning(true);
		cloud02GO.setRunning(true);
		dharmaHalloGO.setRunning(true);
		dharHandGO.setRunning(true);
		elephantNoseGO.setRunning(true);
	}
	
	public void updatePhysics() {
		// Both clouds get identical moveBy arguments. Any difference between them comes from their
		// starting positions, (-125, 85) and (0, 113).
		cloud01GO.moveBy(0.0f, "right", 1f, 0.0f, 1000, 0, true);
		cloud02GO.moveBy(0.0f, "right", 1f, 0.0f, 1000, 0, true);
		dharmaHalloGO.fadeInOutAction(2.0f, 0.0f, 4.0f, true, 0, 255);
		// The hand and nose use the same rotateAction call shape but different numbers. Changing
		// one call leaves the other object's motion unchanged.
		dharHandGO.rotateAction(3.0f, 0.0f, 0.06f, true, 589f, 158f, 1, 0.2f, 2);
		elephantNoseGO.rotateAction(2.0f, 0.0f, 0.10f,true, 456f, 267f, 1, 0.15f, 2);
	}
	
	public void touchedHandler(GraphicObject g) {
		
	}
}
