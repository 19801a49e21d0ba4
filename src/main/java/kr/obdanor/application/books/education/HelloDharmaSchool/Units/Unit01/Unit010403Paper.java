/*
 * Sets up a page where the unit010403_man01 head and the greeting image animate from setup, while
 * the elephant head starts only once it is touched. The Paper hooks play the same roles as on the
 * sibling pages: caching drawables by resource id, layering objects through zOrder, driving them
 * in updatePhysics and dispatching touches by resource id.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010403Paper extends Paper {

	int zOrder = 0;
	
	GraphicObject backGroundGO;
	GraphicObject dharmaGO;
	GraphicObject dharmahalloGO;
	GraphicObject manHeadGO; 
	GraphicObject elephantHeadGO;
	GraphicObject click01GO; 
	
	public Unit010403Paper(Context context) {
		super(context);
	}
	
	@Override
	public void fillBitmapCache() { 
		_drawableCache.put(R.drawable.unit010403_bg		, (getResources().getDrawable(R.drawable.unit010403_bg)));
		_drawableCache.put(R.drawable.unit010403_man01		, (getResources().getDrawable(R.drawable.unit010403_man01)));
		_drawableCache.put(R.drawable.unit010403_elephant01	, (getResources().getDrawable(R.drawable.unit010403_elephant01)));
		_drawableCache.put(R.drawable.unit010403_dharma01	, (getResources().getDrawable(R.drawable.unit010403_dharma01)));
		_drawableCache.put(R.drawable.unit010403_dharma02	, (getResources().getDrawable(R.drawable.unit010403_dharma02)));
		_drawableCache.put(R.drawable.click_point02		, (getResources().getDrawable(R.drawable.click_point02)));
	} 
	  
	@Override
	public void initializeGraphic() {
		backGroundGO = this.setInitGraphicObject(R.drawable.unit010403_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		
		/**
		 * 아저씨 머리
		 */
		manHeadGO = this.setInitGraphicObject(R.drawable.unit010403_man01, 63, 160);
		addGraphic(zOrder++, manHeadGO);
		
		/**
		 * 코끼리 머리 (터치 시 움직임)
		 */
		elephantHeadGO = this.setInitGraphicObject(R.drawable.unit010403_elephant01, 355, 19,true);
		addGraphic(zOrder++, elephantHeadGO);
		
		/**
		 * 다르마 등장
		 */
		dharmahalloGO = this.setInitGraphicObject(R.drawable.unit010403_dharma02, 510, 0,0);
		addGraphic(zOrder++, dharmahalloGO);
		
		dharmaGO = this.setInitGraphicObject(R.drawable.unit010403_dharma01, 510, 0);
		addGraphic(zOrder++, dharmaGO);
		
		click01GO = this.setInitGraphicObject(R.drawable.click_point02, 275, 1);
		addGraphic(zOrder++, click01GO);
		
		
		click01GO.setRunning(true);
		manHeadGO.setRunning(true);
		// Unlike the other pages, the greeting image is started at setup rather than by a touch.
		// elephantHeadGO stays stopped until touchedHandler starts it.
		dharmahalloGO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		/**
		 * 아저씨 머리 회전
		 */
		manHeadGO.rotateAction(2.0f, 0, 0.2f, true, 91, 253, 1,0.2f,2);
		
		/**
		 * 코끼리 머리 회전
		 */
		elephantHeadGO.rotateAction(0, 0, 0.1f, false, 419, 140, 1,0.2f,2);
		
		/**
		 * 다르마 올 비롯해 만들기
		 */
		dharmahalloGO.fadeInOutAction(2.0f, 0, 4.0f, true, 0, 255);
		
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
	}
	
	@Override
	public void touchedHandler(GraphicObject touchedIndexGO) { 
		int touchedResId = touchedIndexGO.getResId(); 
		switch(touchedResId){
		// Touching the elephant head starts its rotation. Every other object falls through to
		// default.
		case R.drawable.unit010403_elephant01 : 
			elephantHeadGO.setRunning(true); 
			break;
			default :break;
		}
	}
}
