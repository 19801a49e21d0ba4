/*
 * Builds and animates one page. fillBitmapCache loads every drawable the class names into
 * _drawableCache, keyed by resource id. initializeGraphic creates the graphic objects and
 * registers each with an ascending z value. updatePhysics advances each object's action once per
 * call, and touchedHandler starts the scarab and leaf animations when their objects are touched.
 * The rain layers and both click markers run from the start, while the scarab and leaves wait for
 * a touch. initializeGraphic must run before updatePhysics or touchedHandler, because both
 * dereference fields that stay null until then.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010202Paper extends Paper
{
	GraphicObject	scarabGO;
	GraphicObject	rightLeafGO;
	GraphicObject	leftLeafGO;
	GraphicObject rain01GO;
	GraphicObject rain02GO;
	GraphicObject rain03GO;
	GraphicObject click01GO;
	GraphicObject click02GO;
	GraphicObject backGroundGO;
	/**
	 * Next z value handed to addGraphic. It starts at 0 and is never reset here, so the nine
	 * objects get 0 through 8, and a second initializeGraphic call would continue from 9.
	 */
	int zOrder = 0;

	public Unit010202Paper(Context context)
	{
		super(context);
	}
	
	public void fillBitmapCache()
	{
		_drawableCache.put(R.drawable.unit010202_bg, getResources().getDrawable(R.drawable.unit010202_bg));
		_drawableCache.put(R.drawable.unit010202_rain01, getResources().getDrawable(R.drawable.unit010202_rain01));
		_drawableCache.put(R.drawable.unit010202_rain02, getResources().getDrawable(R.drawable.unit010202_rain02));
		_drawableCache.put(R.drawable.unit010202_rain03, getResources().getDrawable(R.drawable.unit010202_rain03));
		_drawableCache.put(R.drawable.unit010202_scarab01, getResources().getDrawable(R.drawable.unit010202_scarab01));
		_drawableCache.put(R.drawable.unit010202_scarab02, getResources().getDrawable(R.drawable.unit010202_scarab02));
		_drawableCache.put(R.drawable.unit010202_leftleaf, getResources().getDrawable(R.drawable.unit010202_leftleaf));
		_drawableCache.put(R.drawable.unit010202_rightleaf, getResources().getDrawable(R.drawable.unit010202_rightleaf));
		_drawableCache.put(R.drawable.click_point02, getResources().getDrawable(R.drawable.click_point02));
		_drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
	}
	
	public void initializeGraphic()
	{
		// The objects created with the extra true argument (both leaves and the scarab) are the
		// same ones whose ids touchedHandler matches. The three rain layers start above the top
		// edge, at y -100, -200 and -300.
		backGroundGO = setInitGraphicObject(R.drawable.unit010202_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		rain01GO = setInitGraphicObject(R.drawable.unit010202_rain01, 0, -100);
		addGraphic(zOrder++, rain01GO);
		rain02GO = setInitGraphicObject(R.drawable.unit010202_rain02, 0, -200);
		addGraphic(zOrder++, rain02GO);
		rain03GO = setInitGraphicObject(R.drawable.unit010202_rain03, 0, -300);
		addGraphic(zOrder++, rain03GO);
		leftLeafGO = setInitGraphicObject(R.drawable.unit010202_leftleaf, 479, 144, true);
		addGraphic(zOrder++, leftLeafGO);
		rightLeafGO = setInitGraphicObject(R.drawable.unit010202_rightleaf, 545, 128, true);
		addGraphic(zOrder++, rightLeafGO);
		scarabGO = setInitGraphicObject(R.drawable.unit010202_scarab01, 80, 150, true);
		addGraphic(zOrder++, scarabGO);
		click01GO = setInitGraphicObject(R.drawable.click_point02, 405, 61);
		addGraphic(zOrder++, click01GO);
		click02GO = setInitGraphicObject(R.drawable.click_point03, 176, 112);
		addGraphic(zOrder++, click02GO);
		
		click01GO.setRunning(true);
		click02GO.setRunning(true);
		rain01GO.setRunning(true);
		rain02GO.setRunning(true);
		rain03GO.setRunning(true);
	}
	
	public void updatePhysics()
	{
		rain01GO.moveBy(0, "down", 0, 6, -1, 190, true);
		rain02GO.moveBy(0, "down", 0, 8, -1, 108, true);
		rain03GO.moveBy(0, "down", 0, 10, -1, 27, true);
		// scarab02 is named here and in touchedHandler alongside scarab01, and fillBitmapCache
		// loads both.
		scarabGO.scarabAction(0, 23, 3, false, 0.13f, R.drawable.unit010202_scarab01, R.drawable.unit010202_scarab02);
		leftLeafGO.rotateAction(0, 0, 0.1f, false, 545, 155, 1, 0.1f, 2);
		rightLeafGO.rotateAction(0, 0, 0.1f, false, 544, 163, -1, 0.1f, 2);
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	}
	
	public void touchedHandler(GraphicObject _go)
	{
		// Matches on the touched object's current resource id, so a case applies only while that
		// object still carries that drawable id.
		switch(_go.getResId())
		{
		case R.drawable.unit010202_scarab01 :
			// Only scarabGO is created with scarab01, so _go is scarabGO here. After the swap its
			// id is scarab02, so a later touch no longer enters this case unless something
			// restores scarab01.
			_go.setResId(R.drawable.unit010202_scarab02);
			scarabGO.setRunning(true);
			break;
			
		// Touching either leaf starts both, so the pair begin moving together whichever one is
		// hit.
		case R.drawable.unit010202_leftleaf :
			leftLeafGO.setRunning(true);
			rightLeafGO.setRunning(true);
			break;
			
		case R.drawable.unit010202_rightleaf :
			leftLeafGO.setRunning(true);
			rightLeafGO.setRunning(true);
			break;
		}
	}
}
