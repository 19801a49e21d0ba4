/*
 * Builds one animated, touch-driven page on top of Paper. fillBitmapCache loads the page's
 * drawables into _drawableCache, keyed by their own resource ids. initializeGraphic creates a
 * GraphicObject for each image and registers it with a rising layer index. updatePhysics drives
 * each object's animation on every call, and touchedHandler reacts to a touched object by its
 * resource id. The five butterflies and the click marker are started at setup, while dharmahalloGO
 * is started only when the object showing unit010402_dharma01 is touched.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010402Paper extends Paper {

	/**
	 * Layer counter handed to addGraphic. Each post-increment gives the next object a higher
	 * index, so the background gets 0 and click02GO ends with 8. It is an instance field and
	 * nothing in this class resets it.
	 */
	int zOrder = 0;
	
	GraphicObject backGroundGO;
	GraphicObject dharmaGO;
	GraphicObject dharmahalloGO;
	GraphicObject butterFly01GO; 
	GraphicObject butterFly02GO;
	GraphicObject butterFly03GO;
	GraphicObject butterFly04GO;
	GraphicObject butterFly05GO;
	GraphicObject click02GO; 
	
	public Unit010402Paper(Context context) {
		super(context);
	}
	
	@Override
	public void fillBitmapCache() { 
		// Every butterfly's second frame (…0102, …0202 and so on) is cached here even though
		// initializeGraphic builds each butterfly from its first frame only. The second frames are
		// used only as arguments to butterFlyAction in updatePhysics.
		_drawableCache.put(R.drawable.unit010402_bg		, (getResources().getDrawable(R.drawable.unit010402_bg)));
		_drawableCache.put(R.drawable.unit010402_dharma01	, (getResources().getDrawable(R.drawable.unit010402_dharma01)));
		_drawableCache.put(R.drawable.unit010402_dharma02	, (getResources().getDrawable(R.drawable.unit010402_dharma02)));
		_drawableCache.put(R.drawable.unit010402_butterfly0101,(getResources().getDrawable(R.drawable.unit010402_butterfly0101)));
		_drawableCache.put(R.drawable.unit010402_butterfly0102,(getResources().getDrawable(R.drawable.unit010402_butterfly0102)));
		_drawableCache.put(R.drawable.unit010402_butterfly0201,(getResources().getDrawable(R.drawable.unit010402_butterfly0201)));
		_drawableCache.put(R.drawable.unit010402_butterfly0202,(getResources().getDrawable(R.drawable.unit010402_butterfly0202)));
		_drawableCache.put(R.drawable.unit010402_butterfly0301,(getResources().getDrawable(R.drawable.unit010402_butterfly0301)));
		_drawableCache.put(R.drawable.unit010402_butterfly0302,(getResources().getDrawable(R.drawable.unit010402_butterfly0302)));
		_drawableCache.put(R.drawable.unit010402_butterfly0401,(getResources().getDrawable(R.drawable.unit010402_butterfly0401)));
		_drawableCache.put(R.drawable.unit010402_butterfly0402,(getResources().getDrawable(R.drawable.unit010402_butterfly0402)));
		_drawableCache.put(R.drawable.unit010402_butterfly0501,(getResources().getDrawable(R.drawable.unit010402_butterfly0501)));
		_drawableCache.put(R.drawable.unit010402_butterfly0502,(getResources().getDrawable(R.drawable.unit010402_butterfly0502)));		
		_drawableCache.put(R.drawable.click_point03		, (getResources().getDrawable(R.drawable.click_point03)));
	} 
	  
	@Override
	public void initializeGraphic() {
		// Added first, so the background takes layer 0 and every later object sits above it.
		backGroundGO = this.setInitGraphicObject(R.drawable.unit010402_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		
		/**
		 * butterfly 만들기
		 */
		butterFly01GO = this.setInitGraphicObject(R.drawable.unit010402_butterfly0101, 800, 171);
		addGraphic(zOrder++, butterFly01GO);
		
		 butterFly02GO = this.setInitGraphicObject(R.drawable.unit010402_butterfly0201, 1100, 200);
		addGraphic(zOrder++, butterFly02GO);
		
		 butterFly03GO = this.setInitGraphicObject(R.drawable.unit010402_butterfly0301, 1200, 250);
		addGraphic(zOrder++, butterFly03GO);
		 
		 butterFly04GO = this.setInitGraphicObject(R.drawable.unit010402_butterfly0401, 950, 171);
		addGraphic(zOrder++, butterFly04GO);
		
		butterFly05GO = this.setInitGraphicObject(R.drawable.unit010402_butterfly0501, 1000, 100);
		addGraphic(zOrder++, butterFly05GO);
		
		/**
		 * 다르마 만들기
		 */
		dharmahalloGO = this.setInitGraphicObject(R.drawable.unit010402_dharma02, 0, 117,0);
		addGraphic(zOrder++, dharmahalloGO);
		
		dharmaGO = this.setInitGraphicObject(R.drawable.unit010402_dharma01, 0, 117,true);
		addGraphic(zOrder++, dharmaGO);
		
		click02GO = this.setInitGraphicObject(R.drawable.click_point03, 267, 140);
		addGraphic(zOrder++, click02GO);
		
		
		// dharmaGO and dharmahalloGO are left out here. Only touchedHandler starts dharmahalloGO.
		click02GO.setRunning(true);
		butterFly01GO.setRunning(true);
		butterFly02GO.setRunning(true);
		butterFly03GO.setRunning(true);
		butterFly04GO.setRunning(true);
		butterFly05GO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		/**
		 * 다르마 올 비롯해 만들기
		 */
		dharmahalloGO.fadeInOutAction(0f, 0, 2.0f, false, 0, 255);
		
		/**
		 * butterfly 만들기
		 */
		butterFly01GO.butterFlyAction(0, 100, true, -1.5f, 0.08f, R.drawable.unit010402_butterfly0101, R.drawable.unit010402_butterfly0102);
		butterFly02GO.butterFlyAction(0.5f, 100, true, -1.5f, 0.08f, R.drawable.unit010402_butterfly0201, R.drawable.unit010402_butterfly0202);
		butterFly03GO.butterFlyAction(1.5f, 100, true, -1.5f, 0.08f, R.drawable.unit010402_butterfly0301, R.drawable.unit010402_butterfly0302);
		butterFly04GO.butterFlyAction(2.0f, 100, true, -1.5f, 0.08f, R.drawable.unit010402_butterfly0401, R.drawable.unit010402_butterfly0402);
		butterFly05GO.butterFlyAction(2.5f, 100, true, -1.5f, 0.08f, R.drawable.unit010402_butterfly0501, R.drawable.unit010402_butterfly0502);
		
		// Uses the "<-" direction string, unlike the "->" used by the click markers on the other
		// two pages.
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
	}
	
	@Override
	public void touchedHandler(GraphicObject touchedIndexGO) { 
		int touchedResId = touchedIndexGO.getResId(); 
		// Any other touched object, including dharmahalloGO itself (resource unit010402_dharma02),
		// falls to default and changes nothing.
		switch(touchedResId){
		case R.drawable.unit010402_dharma01 : 
			dharmahalloGO.setRunning(true); 
			break;
			default :break;
		}
	}
}
