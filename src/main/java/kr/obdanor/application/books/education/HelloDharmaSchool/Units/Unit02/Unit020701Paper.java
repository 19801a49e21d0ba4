/*
 * Builds a page with three copies of one flower frame animation over a background: one at full
 * size and two scaled down about their centres, with a click marker on top. Only the marker is set
 * running at setup. A touch on an object with the shared flower id sets all three flowers running,
 * and updatePhysics passes each flower the 60-frame unit020701_flower01 sequence.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020701Paper extends Paper {

	GraphicObject backGroundGO;
	GraphicObject flower01GO;
	GraphicObject flower02GO;
	GraphicObject flower03GO;

	GraphicObject click02GO;
	int zOrder=0;
	public Unit020701Paper(Context context) {
		super(context);
		
	}

	@Override
	public void fillBitmapCache() {
		// Throw bitmaps into Bitmap Cache
		_drawableCache.put(R.drawable.unit020701_bg, this.getResources()
				.getDrawable(R.drawable.unit020701_bg));
		
		_drawableCache.put(R.drawable.click_point03, this.getResources()
				.getDrawable(R.drawable.click_point03));
		
		// Loads the 60 flower frames unit020701_flower0101 to unit020701_flower0160. These include
		// the id that every flower object is created with, which the lines above do not cache.
		fillBitmapCacheGirl();

	}

	@Override
	public void initializeGraphic() {

		backGroundGO = setInitGraphicObject(R.drawable.unit020701_bg, 0, 0);
		addGraphic(zOrder++,backGroundGO);
		
		flower01GO = setInitGraphicObject(R.drawable.unit020701_flower0101, 227, 0, true);
		addGraphic(zOrder++,flower01GO);
		
		flower02GO = setInitGraphicObject(R.drawable.unit020701_flower0101, 305, 163);
		addGraphic(zOrder++,flower02GO);
		// The pivot is read from the object's coordinates, so these calls must come after
		// setInitGraphicObject has created flower02GO. Scales of 0.8 here and 0.7 for flower03GO
		// shrink each flower about its own centre.
		flower02GO.getScaleInfo().setScale(true);
		flower02GO.getScaleInfo().setScaleX(0.8f);
		flower02GO.getScaleInfo().setScaleY(0.8f);
		flower02GO.getScaleInfo().setPivotX(flower02GO.getCoordinates().getCenterX());
		flower02GO.getScaleInfo().setPivotY(flower02GO.getCoordinates().getCenterY());
		
		flower03GO = setInitGraphicObject(R.drawable.unit020701_flower0101, -127, 274);
		addGraphic(zOrder++,flower03GO);
		flower03GO.getScaleInfo().setScale(true);
		flower03GO.getScaleInfo().setScaleX(0.7f);
		flower03GO.getScaleInfo().setScaleY(0.7f);
		flower03GO.getScaleInfo().setPivotX(flower03GO.getCoordinates().getCenterX());
		flower03GO.getScaleInfo().setPivotY(flower03GO.getCoordinates().getCenterY());
		

		click02GO = setInitGraphicObject(R.drawable.click_point03, 460, 0);
		addGraphic(zOrder++,click02GO);
		
		click02GO.setRunning(true);
		
	

	}

	@Override
	public void updatePhysics() {
		
		// The three calls are identical except for the fifth argument: 0, 0.8 and 1.6, rising by
		// 0.8 from flower to flower.
		flower01GO.bigFrameAnimationReverse(mContext.getResources(), mContext.getPackageName(), "unit020701_flower01", 60, 0, 2, 0.001f, false);
		flower02GO.bigFrameAnimationReverse(mContext.getResources(), mContext.getPackageName(), "unit020701_flower01", 60, 0.8f, 2, 0.001f, false);
		flower03GO.bigFrameAnimationReverse(mContext.getResources(), mContext.getPackageName(), "unit020701_flower01", 60, 1.6f, 2, 0.001f, false);
		
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
		
		
	}

	@Override
	public void touchedHandler(GraphicObject graphicObject) {
		
		switch(graphicObject.getResId()){
		// All three flowers were created with this resource id, so any touched flower matches this
		// case and starts all three.
		case R.drawable.unit020701_flower0101:
			flower01GO.setRunning(true);
			flower02GO.setRunning(true);
			flower03GO.setRunning(true);			
			break;
		default:
			break;
		}
		
	}
	
	public void fillBitmapCacheGirl() {
		for(int i=0; i<60; i++){
			// For i = 0 the name is unit020701_flower01 plus 01, giving unit020701_flower0101, and
			// i = 59 gives unit020701_flower0160. A name with no matching drawable makes
			// getIdentifier return 0, and getDrawable then throws Resources.NotFoundException.
			int resId = mContext.getResources().getIdentifier("unit020701_flower01"+String.format("%02d", i+1), "drawable", mContext.getPackageName());
			_drawableCache.put(resId, this.getResources().getDrawable(resId));
		}
	}

}
