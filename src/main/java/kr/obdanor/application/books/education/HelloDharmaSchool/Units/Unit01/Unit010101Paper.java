/*
 * Builds a lesson scene: a background, a bird, six people images in two rows, a tree with two
 * leaves, three images sharing one anchor, and two click markers. fillBitmapCache fills the
 * inherited cache. initializeGraphic creates and registers the objects with rising z-order
 * indices, and updatePhysics issues the action calls. The people, bird, leaves and markers are set
 * running at once. The halo effect lightGO is started by the first touch through touchedHandler.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010101Paper extends Paper {

	GraphicObject backGroundGO;
	GraphicObject dharmaGO;
	GraphicObject lightGO;
	GraphicObject headGroundGO;
	GraphicObject branchGO;
	GraphicObject leaf01GO;
	GraphicObject leaf02GO;
	GraphicObject leaf03GO;
	GraphicObject leaf04GO;

	GraphicObject birdGO;

	/**
	 * The six people images form a 2 by 3 grid. Rows sit at y 350 and 387, and columns at x 0, 86
	 * and 172. The first digit in each name is the row and the second is the column.
	 */
	GraphicObject human_1_1GO;
	GraphicObject human_1_2GO;
	GraphicObject human_1_3GO;
	GraphicObject human_2_1GO;
	GraphicObject human_2_2GO;
	GraphicObject human_2_3GO;

	GraphicObject clickGO;
	GraphicObject menuClickGO;
	
	/**
	 * Post-incremented by each addGraphic call, so the sixteen objects get indices 0 to 15.
	 * Background is 0, bird 1, people 2 to 7, branch 8, leaves 9 and 10, halo 11, effect 12,
	 * figure 13, markers 14 and 15.
	 */
	int zOrder = 0;

	int leafIndex = 0;

	Matrix matrix;
	Bitmap leafBitmap = null;
	Bitmap rotate = null;

	boolean isFade = true;
	int alpha = 0;
	int rAlpha = 0;
	
	String type = null;

	public Unit010101Paper(Context context) {
		super(context);
	}

	

	/**
	 * Caches every image id used by initializeGraphic, keyed by its own resource id. It also
	 * caches two click_point images alongside this lesson's own images.
	 */
	public void fillBitmapCache() {
		_drawableCache.put(R.drawable.unit010101_bg, getResources().getDrawable(R.drawable.unit010101_bg));
		_drawableCache.put(R.drawable.unit010101_birds01, getResources().getDrawable(R.drawable.unit010101_birds01));
		_drawableCache.put(R.drawable.unit010101_birds02, getResources().getDrawable(R.drawable.unit010101_birds02));
		_drawableCache.put(R.drawable.unit010101_buddha, getResources().getDrawable(R.drawable.unit010101_buddha));
		_drawableCache.put(R.drawable.unit010101_buddha_hallow, getResources().getDrawable(
				R.drawable.unit010101_buddha_hallow));
		_drawableCache.put(R.drawable.unit010101_buddha_hallow_effect, getResources().getDrawable(
				R.drawable.unit010101_buddha_hallow_effect));
		_drawableCache.put(R.drawable.unit010101_trees01, getResources().getDrawable(R.drawable.unit010101_trees01));
		_drawableCache.put(R.drawable.unit010101_leaf01, getResources().getDrawable(R.drawable.unit010101_leaf01));
		_drawableCache.put(R.drawable.unit010101_leaf02, getResources().getDrawable(R.drawable.unit010101_leaf02));
		_drawableCache.put(R.drawable.unit010101_people01, getResources().getDrawable(R.drawable.unit010101_people01));
		_drawableCache.put(R.drawable.unit010101_people02, getResources().getDrawable(R.drawable.unit010101_people02));
		_drawableCache.put(R.drawable.unit010101_people03, getResources().getDrawable(R.drawable.unit010101_people03));
		_drawableCache.put(R.drawable.unit010101_people04, getResources().getDrawable(R.drawable.unit010101_people04));
		_drawableCache.put(R.drawable.unit010101_people05, getResources().getDrawable(R.drawable.unit010101_people05));
		_drawableCache.put(R.drawable.unit010101_people06, getResources().getDrawable(R.drawable.unit010101_people06));

		_drawableCache.put(R.drawable.click_point02, getResources().getDrawable(R.drawable.click_point02));
		_drawableCache.put(R.drawable.click_point06, getResources().getDrawable(R.drawable.click_point06));
	}

	public void initializeGraphic() {
		// Z-Order 0
		backGroundGO = setInitGraphicObject(R.drawable.unit010101_bg, 0.0f, 0.0f);
		addGraphic(zOrder++, backGroundGO);

		// Z-Order 1
		birdGO = setInitGraphicObject(R.drawable.unit010101_birds01, -150.0f, 200.0f);
		addGraphic(zOrder++, birdGO);
		
		// Z-Order 2
		human_1_1GO = setInitGraphicObject(R.drawable.unit010101_people01, 0.0f, 350.0f);
		addGraphic(zOrder++, human_1_1GO);

		human_1_2GO = setInitGraphicObject(R.drawable.unit010101_people02, 86.0f, 350.0f);
		addGraphic(zOrder++, human_1_2GO);

		human_1_3GO = setInitGraphicObject(R.drawable.unit010101_people03, 172.0f, 350.0f);
		addGraphic(zOrder++, human_1_3GO);

		human_2_1GO = setInitGraphicObject(R.drawable.unit010101_people04, 0.0f, 387.0f);
		addGraphic(zOrder++, human_2_1GO);

		human_2_2GO = setInitGraphicObject(R.drawable.unit010101_people05, 86.0f, 387.0f);
		addGraphic(zOrder++, human_2_2GO);

		human_2_3GO = setInitGraphicObject(R.drawable.unit010101_people06, 172.0f, 387.0f);
		addGraphic(zOrder++, human_2_3GO);

		// The branch and both leaves are registered after all six people, so their indices (8 to
		// 10) are higher than any person's.
		branchGO = setInitGraphicObject(R.drawable.unit010101_trees01, 300.0f, 0.0f);
		addGraphic(zOrder++, branchGO);
		
		leaf01GO = setInitGraphicObject(R.drawable.unit010101_leaf01, 403.0f, 78.0f);
		addGraphic(zOrder++, leaf01GO);

		leaf02GO = setInitGraphicObject(R.drawable.unit010101_leaf02, 300.0f, 137.0f);
		addGraphic(zOrder++, leaf02GO);

		// headGroundGO, lightGO and dharmaGO share the anchor (441, 74) and take consecutive
		// indices 11, 12 and 13. This places the effect image between the halo and the figure.
		headGroundGO = setInitGraphicObject(R.drawable.unit010101_buddha_hallow, 441.0f, 74.0f);
		addGraphic(zOrder++, headGroundGO);

		// Created with the overload ending in 0 and not set running below. Only touchedHandler
		// starts it.
		lightGO = setInitGraphicObject(R.drawable.unit010101_buddha_hallow_effect, 441.0f, 74.0f, 0);
		addGraphic(zOrder++, lightGO);

		// Created with the overload ending in true. No action call in updatePhysics targets this
		// object.
		dharmaGO = setInitGraphicObject(R.drawable.unit010101_buddha, 441.0f, 74.0f, true);
		addGraphic(zOrder++, dharmaGO);

		clickGO = setInitGraphicObject(R.drawable.click_point02, 413.0f, 124.0f);
		addGraphic(zOrder++, clickGO);

		menuClickGO = setInitGraphicObject(R.drawable.click_point06, 510.0f, 20.0f);
		addGraphic(zOrder++, menuClickGO);


		// Eleven objects are set running here. The background, branch, halo, effect and figure are
		// not.
		human_1_1GO.setRunning(true);
		human_1_2GO.setRunning(true);
		human_1_3GO.setRunning(true);
		human_2_1GO.setRunning(true);
		human_2_2GO.setRunning(true);
		human_2_3GO.setRunning(true);

		birdGO.setRunning(true);

		leaf01GO.setRunning(true);
		leaf02GO.setRunning(true);

		clickGO.setRunning(true);
		menuClickGO.setRunning(true);
	}

	public void updatePhysics() {
		// Unlike the people fades, this call passes false as its fourth argument and 155 rather
		// than 255 as its last.
		lightGO.fadeInOutAction(0.0f, 0.0f, 2.0f, false, 0, 155);
		// The six people calls differ only in their first argument. It rises by 0.2, from 0.2 to
		// 1.2, in grid order: row 1 left to right, then row 2.
		human_1_1GO.fadeInOutAction(0.2f, 0.0f, 1.0f, true, 100, 255);
		human_1_2GO.fadeInOutAction(0.4f, 0.0f, 1.0f, true, 100, 255);
		human_1_3GO.fadeInOutAction(0.6f, 0.0f, 1.0f, true, 100, 255);
		human_2_1GO.fadeInOutAction(0.8f, 0.0f, 1.0f, true, 100, 255);
		human_2_2GO.fadeInOutAction(1.0f, 0.0f, 1.0f, true, 100, 255);
		human_2_3GO.fadeInOutAction(1.2f, 0.0f, 1.0f, true, 100, 255);
		
		// The bird starts at x -150, the same value this call passes as its fifth argument.
		birdGO.moveTo(0f, 0f, "right", 700f, -150f, 15.0f, true);
		
		// The two leaves differ only in their first argument, 3.0 versus 6.0.
		leaf01GO.fallLeafAction(3.0f, 5.0f, true, 3.0f, 0.04f);
		leaf02GO.fallLeafAction(6.0f, 5.0f, true, 3.0f, 0.04f);
		
		// The two markers differ in their direction string, "->" versus "-", and in their last
		// argument, 3.0 versus 6.0.
		clickGO.clickAction("->", 0, 0.2f,0.1f, 3.0f);
		menuClickGO.clickAction("-", 0, 0.2f,0.1f, 6.0f);
	}

	

	/**
	 * Any touch starts the halo effect, whatever object g is. The isRunning check means later
	 * touches do nothing while it is running.
	 */
	public void touchedHandler(GraphicObject g) {
		if(!lightGO.isRunning()){
			lightGO.setRunning(true);
		}
		
	}
}
