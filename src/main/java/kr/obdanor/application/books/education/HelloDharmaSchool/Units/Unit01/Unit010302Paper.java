/*
 * Builds and animates a page with drifting clouds, a walking figure and a horse. fillBitmapCache
 * loads the nine drawables by resource id. initializeGraphic creates the objects with z values 0
 * to 8 and starts the clouds, figure, legs and click marker. updatePhysics steps them once per
 * call, and touchedHandler starts the horse head's motion. initializeGraphic has to run first,
 * because the other methods dereference the fields it assigns.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010302Paper extends Paper
{
	GraphicObject	backGroundGO;
	GraphicObject	cloud01GO;
	GraphicObject	cloud02GO;
	GraphicObject	horseHeadGO;
	GraphicObject	horseGO;
	GraphicObject	dharmaLeftLegGO;
	GraphicObject	dharmaRightLegGO;
	GraphicObject	dharmaGO;
	GraphicObject	click02GO;
	int zOrder = 0;

	public Unit010302Paper(Context context)
	{
		super(context);
	}
	
	public void fillBitmapCache()
	{
		_drawableCache.put(R.drawable.unit010302_bg, getResources().getDrawable(R.drawable.unit010302_bg));
		_drawableCache.put(R.drawable.unit010302_horse01, getResources().getDrawable(R.drawable.unit010302_horse01));
		_drawableCache.put(R.drawable.unit010302_horse02, getResources().getDrawable(R.drawable.unit010302_horse02));
		_drawableCache.put(R.drawable.unit010302_man01, getResources().getDrawable(R.drawable.unit010302_man01));
		_drawableCache.put(R.drawable.unit010302_man_left, getResources().getDrawable(R.drawable.unit010302_man_left));
		_drawableCache.put(R.drawable.unit010302_man_left1, getResources().getDrawable(R.drawable.unit010302_man_left1));
		_drawableCache.put(R.drawable.unit010302_cloud01, getResources().getDrawable(R.drawable.unit010302_cloud01));
		_drawableCache.put(R.drawable.unit010302_cloud02, getResources().getDrawable(R.drawable.unit010302_cloud02));
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
	}
	
	public void initializeGraphic()
	{
		backGroundGO = setInitGraphicObject(R.drawable.unit010302_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		cloud01GO = setInitGraphicObject(R.drawable.unit010302_cloud01, 0, 40);
		addGraphic(zOrder++, cloud01GO);
		cloud02GO = setInitGraphicObject(R.drawable.unit010302_cloud02, -125, 90);
		addGraphic(zOrder++, cloud02GO);
		// Head and body share the origin 144,205, and both get the extra true argument, so either
		// can be matched in touchedHandler. The head is added first and receives the lower z
		// value.
		horseHeadGO = setInitGraphicObject(R.drawable.unit010302_horse01, 144, 205, true);
		addGraphic(zOrder++, horseHeadGO);
		horseGO = setInitGraphicObject(R.drawable.unit010302_horse02, 144, 205, true);
		addGraphic(zOrder++, horseGO);
		// The legs start at x -32 and -47 and the body at -60, all to the left of x 0.
		dharmaLeftLegGO = setInitGraphicObject(R.drawable.unit010302_man_left, -32, 335);
		addGraphic(zOrder++, dharmaLeftLegGO);
		dharmaRightLegGO = setInitGraphicObject(R.drawable.unit010302_man_left1, -47, 335);
		addGraphic(zOrder++, dharmaRightLegGO);
		dharmaGO = setInitGraphicObject(R.drawable.unit010302_man01, -60, 240);
		addGraphic(zOrder++, dharmaGO);
		click02GO = setInitGraphicObject(R.drawable.click_point03, 250, 180);
		addGraphic(zOrder++, click02GO);
		
		click02GO.setRunning(true);
		cloud01GO.setRunning(true);
		cloud02GO.setRunning(true);
		dharmaLeftLegGO.setRunning(true);
		dharmaRightLegGO.setRunning(true);
		dharmaGO.setRunning(true);
	}
	
	public void updatePhysics()
	{
		// Both clouds get the same direction and the values 1000 and 0; only their third argument
		// differs (0.5 against 1).
		cloud01GO.moveBy(0, "right", 0.5f, 0, 1000, 0, true);
		cloud02GO.moveBy(0, "right", 1, 0, 1000, 0, true);
		// The legs have no action call of their own here; instead they are handed to moonWalk
		// together with the body.
		dharmaGO.moonWalk(1, 2, 0.5f, 0, 810, true, dharmaLeftLegGO, dharmaRightLegGO);
		horseHeadGO.rotateAction(0, 0, 0.02f, false, 220, 302, -1, 0.9f, 1);
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	}

	public void touchedHandler(GraphicObject _go)
	{
		switch(_go.getResId())
		{
		// Both horse drawables lead to the same result: only horseHeadGO is set running, never
		// horseGO.
		case R.drawable.unit010302_horse01 :
			horseHeadGO.setRunning(true);
			break;
			
		case R.drawable.unit010302_horse02 :
			horseHeadGO.setRunning(true);
			break;
		}
	}
}
