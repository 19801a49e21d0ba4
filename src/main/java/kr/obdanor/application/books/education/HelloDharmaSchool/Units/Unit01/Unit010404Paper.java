/*
 * Sets up a page where five stars, a shooting star and a tear are started at setup and animated on
 * every updatePhysics call. The greeting image beside dharmaGO stays stopped until the object
 * showing unit010404_dharma01 is touched. Drawables are cached by resource id in fillBitmapCache,
 * then created and layered through zOrder in initializeGraphic. They are animated in
 * updatePhysics, and touches are dispatched by resource id in touchedHandler.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010404Paper extends Paper {
	
	int zOrder = 0;
	
	GraphicObject backGroundGO;
	GraphicObject dharmaGO;
	GraphicObject dharmahalloGO;
	GraphicObject click01GO;
	GraphicObject star01GO; 
	GraphicObject star02GO;
	GraphicObject star03GO;
	GraphicObject star04GO;
	GraphicObject star05GO;
	GraphicObject shootingStarGO;
	GraphicObject tearGO;
	
	public Unit010404Paper(Context context) {
		super(context);
	}
	
	@Override
	public void fillBitmapCache() { 
		_drawableCache.put(R.drawable.unit010404_bg	       	, (getResources().getDrawable(R.drawable.unit010404_bg)));
		_drawableCache.put(R.drawable.unit010404_star01		, (getResources().getDrawable(R.drawable.unit010404_star01)));
		_drawableCache.put(R.drawable.unit010404_star02 	, (getResources().getDrawable(R.drawable.unit010404_star02)));
		_drawableCache.put(R.drawable.unit010404_star03		, (getResources().getDrawable(R.drawable.unit010404_star03)));
		_drawableCache.put(R.drawable.unit010404_star04		, (getResources().getDrawable(R.drawable.unit010404_star04)));
		_drawableCache.put(R.drawable.unit010404_star05		, (getResources().getDrawable(R.drawable.unit010404_star05)));
		_drawableCache.put(R.drawable.unit010404_shtooing_star	, (getResources().getDrawable(R.drawable.unit010404_shtooing_star)));
		_drawableCache.put(R.drawable.unit010404_tears01	, (getResources().getDrawable(R.drawable.unit010404_tears01)));
		_drawableCache.put(R.drawable.unit010404_dharma01	, (getResources().getDrawable(R.drawable.unit010404_dharma01)));
		_drawableCache.put(R.drawable.unit010404_dharma02	, (getResources().getDrawable(R.drawable.unit010404_dharma02)));
		_drawableCache.put(R.drawable.click_point02		, (getResources().getDrawable(R.drawable.click_point02)));
		
	} 
	  
	@Override
	public void initializeGraphic() {
		backGroundGO = this.setInitGraphicObject(R.drawable.unit010404_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		
		
		star01GO = this.setInitGraphicObject(R.drawable.unit010404_star01, 50, 50);
		addGraphic(zOrder++, star01GO);
		
		star02GO = this.setInitGraphicObject(R.drawable.unit010404_star02, 100, 130);
		addGraphic(zOrder++, star02GO);
		
		star03GO = this.setInitGraphicObject(R.drawable.unit010404_star03, 215, 150);
		addGraphic(zOrder++, star03GO);
		
		star04GO = this.setInitGraphicObject(R.drawable.unit010404_star04, 197, 52);
		addGraphic(zOrder++, star04GO);
		
		star05GO = this.setInitGraphicObject(R.drawable.unit010404_star05, 274, 37);
		addGraphic(zOrder++, star05GO);
		
		// Starts at a negative y of -150. The moveBy call in updatePhysics moves it from there.
		shootingStarGO = this.setInitGraphicObject(R.drawable.unit010404_shtooing_star, 360, -150);
		addGraphic(zOrder++, shootingStarGO);
		
		// The tear and the greeting image are both created with a trailing 0, while dharmaGO gets
		// true. The tear is still started at setup, but the greeting image is not.
		tearGO = this.setInitGraphicObject(R.drawable.unit010404_tears01, 708, 146,0);
		addGraphic(zOrder++, tearGO);
		
		// Placed at the same position, 100,240, as dharmaGO and added before it, so dharmaGO sits
		// one layer above.
		dharmahalloGO = this.setInitGraphicObject(R.drawable.unit010404_dharma02, 100, 240,0);
		addGraphic(zOrder++, dharmahalloGO);
		
		dharmaGO = this.setInitGraphicObject(R.drawable.unit010404_dharma01, 100, 240, true);
		addGraphic(zOrder++, dharmaGO);
		
		click01GO = this.setInitGraphicObject(R.drawable.click_point02, 21, 176);
		addGraphic(zOrder++, click01GO);
		
		// Every object except the background, dharmaGO and dharmahalloGO is started here.
		click01GO.setRunning(true);
		star01GO.setRunning(true);
		star02GO.setRunning(true);
		star03GO.setRunning(true);
		star04GO.setRunning(true);
		star05GO.setRunning(true);
		shootingStarGO.setRunning(true);
		tearGO.setRunning(true);
	}

	@Override
	public void updatePhysics() {
		// Each star's first argument grows by 0.1 (0.1 to 0.5) and its second by 0.5 (0.5 to 2.5).
		// The remaining four arguments are shared, so the stars differ only in those two values.
		star01GO.fadeOutInAction(0.1f, 0.5f, 1.5f, true, 255, 0);
		star02GO.fadeOutInAction(0.2f, 1.0f, 1.5f, true, 255, 0);
		star03GO.fadeOutInAction(0.3f, 1.5f, 1.5f, true, 255, 0);
		star04GO.fadeOutInAction(0.4f, 2.0f, 1.5f, true, 255, 0);
		star05GO.fadeOutInAction(0.5f, 2.5f, 1.5f, true, 255, 0);
		
		shootingStarGO.moveBy(8f, "left", -10, 5, -300, 800, true);
		
		tearGO.tearDrop(1,3, 800, 340, 5, true);
		
		// Uses the same argument order as the Unit010402 greeting call. It has effect only after
		// touchedHandler has started dharmahalloGO.
		dharmahalloGO.fadeInOutAction(0, 0, 2, false, 0, 255);

		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
	}
	
	@Override
	public void touchedHandler(GraphicObject touchedIndexGO) { 
		int touchedResId = touchedIndexGO.getResId(); 
		switch(touchedResId){
		// Only the dharma01 object triggers anything. The greeting image, tear, stars and click
		// marker all fall to default.
		case R.drawable.unit010404_dharma01 : 
			dharmahalloGO.setRunning(true); 
			break;
			default :break;
		}
	}
}
