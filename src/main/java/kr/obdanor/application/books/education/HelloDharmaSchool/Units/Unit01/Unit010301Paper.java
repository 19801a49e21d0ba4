/*
 * Builds and animates a page with a man, falling leaves and a bird. fillBitmapCache loads the
 * drawables into _drawableCache by resource id. initializeGraphic creates thirteen graphic objects
 * with z values 0 to 12 and starts the click markers and all six leaves. updatePhysics steps every
 * animated object once per call, and touchedHandler starts the bird or the man's arm on touch. The
 * fields stay null until initializeGraphic runs, so it has to precede the other two calls.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010301Paper extends Paper
{
	GraphicObject  backGroundGO;
	GraphicObject  yManGO;
	GraphicObject  manGO;
	GraphicObject  manArmGO;
	GraphicObject  rightLeaf01GO;
	GraphicObject  rightLeaf02GO;
	GraphicObject  rightLeaf03GO;
	GraphicObject  leftLeaf01GO;
	GraphicObject  leftLeaf02GO;
	GraphicObject  leftLeaf03GO;
	GraphicObject  birdGO;
	GraphicObject  click01GO;
	GraphicObject  click02GO;
	int zOrder = 0;

	public Unit010301Paper(Context context)
	{
		super(context);
	}

	public void fillBitmapCache()
	{
		_drawableCache.put(R.drawable.unit010301_bg, getResources().getDrawable(R.drawable.unit010301_bg));
		_drawableCache.put(R.drawable.unit010301_man01, getResources().getDrawable(R.drawable.unit010301_man01));
		_drawableCache.put(R.drawable.unit010301_man02, getResources().getDrawable(R.drawable.unit010301_man02));
		_drawableCache.put(R.drawable.unit010301_leaf01, getResources().getDrawable(R.drawable.unit010301_leaf01));
		_drawableCache.put(R.drawable.unit010301_leaf02, getResources().getDrawable(R.drawable.unit010301_leaf02));
		_drawableCache.put(R.drawable.unit010301_leaf03, getResources().getDrawable(R.drawable.unit010301_leaf03));
		_drawableCache.put(R.drawable.unit010301_leaf201, getResources().getDrawable(R.drawable.unit010301_leaf201));
		_drawableCache.put(R.drawable.unit010301_leaf202, getResources().getDrawable(R.drawable.unit010301_leaf202));
		_drawableCache.put(R.drawable.unit010301_leaf203, getResources().getDrawable(R.drawable.unit010301_leaf203));
		_drawableCache.put(R.drawable.unit010301_y_man, getResources().getDrawable(R.drawable.unit010301_y_man));
		_drawableCache.put(R.drawable.unit010301_bird01, getResources().getDrawable(R.drawable.unit010301_bird01));
		_drawableCache.put(R.drawable.unit010301_bird02, getResources().getDrawable(R.drawable.unit010301_bird02));
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
	}

	public void initializeGraphic()
	{
		backGroundGO = setInitGraphicObject(R.drawable.unit010301_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		// The arm and body share the origin 439,137, and the arm is added first, so it receives
		// the lower z value. Only the body gets the extra true argument, and touchedHandler
		// matches the body's id, not the arm's.
		manArmGO = setInitGraphicObject(R.drawable.unit010301_man02, 439, 137);
		addGraphic(zOrder++, manArmGO);
		manGO = setInitGraphicObject(R.drawable.unit010301_man01, 439, 137, true);
		addGraphic(zOrder++, manGO);
		// The three right leaves all start at 480,-480 and the three left ones at -135,-100. They
		// separate only through the differing numbers given to moveBy in updatePhysics.
		rightLeaf01GO = setInitGraphicObject(R.drawable.unit010301_leaf01, 480, -480);
		addGraphic(zOrder++, rightLeaf01GO);
		rightLeaf02GO = setInitGraphicObject(R.drawable.unit010301_leaf02, 480, -480);
		addGraphic(zOrder++, rightLeaf02GO);
		rightLeaf03GO = setInitGraphicObject(R.drawable.unit010301_leaf03, 480, -480);
		addGraphic(zOrder++, rightLeaf03GO);
		leftLeaf01GO = setInitGraphicObject(R.drawable.unit010301_leaf201, -135, -100);
		addGraphic(zOrder++, leftLeaf01GO);
		leftLeaf02GO = setInitGraphicObject(R.drawable.unit010301_leaf202, -135, -100);
		addGraphic(zOrder++, leftLeaf02GO);
		leftLeaf03GO = setInitGraphicObject(R.drawable.unit010301_leaf203, -135, -100);
		addGraphic(zOrder++, leftLeaf03GO);
		yManGO = setInitGraphicObject(R.drawable.unit010301_y_man, 90, 220);
		addGraphic(zOrder++, yManGO);
		// The bird is the other object created with the extra true argument, matching the bird01
		// case in touchedHandler.
		birdGO = setInitGraphicObject(R.drawable.unit010301_bird01, 650, 300, true);
		addGraphic(zOrder++, birdGO);
		click01GO = setInitGraphicObject(R.drawable.click_point03, 710, 220);
		addGraphic(zOrder++, click01GO);
		click02GO = setInitGraphicObject(R.drawable.click_point03, 530, 89);
		addGraphic(zOrder++, click02GO);

		click01GO.setRunning(true);
		click02GO.setRunning(true);
		rightLeaf01GO.setRunning(true);
		rightLeaf02GO.setRunning(true);
		rightLeaf03GO.setRunning(true);
		leftLeaf01GO.setRunning(true);
		leftLeaf02GO.setRunning(true);
		leftLeaf03GO.setRunning(true);
	}

	public void updatePhysics()
	{
		// The values 499,206 lie 60 right of and 69 below the arm's origin 439,137.
		manArmGO.rotateAction(0, 0, 0.15f, false, 499, 206, -1, 0.2f, 2);
		// The right leaves differ in their first argument (3, 3.3, 3.6), their third (0.5, 1, 1.5)
		// and their last (359, 256, 134). The left leaves share every argument except the last
		// (345, 291, 184).
		rightLeaf01GO.moveBy(3, "down", 0.5f, 3, -1, 359, true);
		rightLeaf02GO.moveBy(3.3f, "down", 1, 3, -1, 256, true);
		rightLeaf03GO.moveBy(3.6f, "down", 1.5f, 3, -1, 134, true);
		leftLeaf01GO.moveBy(3, "down", 2, 3, -1, 345, true);
		leftLeaf02GO.moveBy(3, "down", 2, 3, -1, 291, true);
		leftLeaf03GO.moveBy(3, "down", 2, 3, -1, 184, true);
		// birdFlyAction is called every tick, but the bird is not started in initializeGraphic; a
		// touch on it sets it running.
		birdGO.birdFlyAction(2, false, -3, 0.02f);
		click01GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	}

	public void touchedHandler(GraphicObject _go)
	{
		switch(_go.getResId())
		{
		case R.drawable.unit010301_bird01 :
			birdGO.setRunning(true);
			break;
			
		// A touch on the body starts the arm object beneath it rather than the body itself.
		case R.drawable.unit010301_man01 :
			manArmGO.setRunning(true);
			break;
		}
	}
}
