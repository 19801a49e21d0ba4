/*
 * Builds one animated page. It caches the page's drawables by resource id, creates graphic objects
 * at fixed pixel positions in a set stacking order, advances their motions on each updatePhysics
 * call, and starts further motions when certain objects are touched. initializeGraphic passes
 * resource ids that fillBitmapCache and fillBitmapCacheGirl have cached. updatePhysics and
 * touchedHandler use fields that only initializeGraphic assigns, so those fields stay null until
 * it has run.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020601Paper extends Paper {

	GraphicObject backGroundGORight;
	GraphicObject backGroundLeftGO;
	GraphicObject smallWomenGO;
	GraphicObject GirlLeftGO;
	GraphicObject GirlLeftLeg01GO;
	GraphicObject GirlLeftLeg02GO;
	GraphicObject GirlRightGO;
	GraphicObject GirlRightLeg01GO;
	GraphicObject GirlRightLeg02GO;
	GraphicObject WomenGO;
	GraphicObject WomenLeg01GO;
	GraphicObject WomenLeg02GO;
	GraphicObject mirrorGirlGO;

	GraphicObject click01GO;
	GraphicObject click02GO;

	/**
	 * Next stacking index handed to addGraphic. initializeGraphic post-increments it once per
	 * object, so its fifteen objects get 0 to 14. It is never reset, so a second call would
	 * continue from 15.
	 */
	int zOrder = 0;

	public Unit020601Paper(Context context) {
		super(context);

	}

	@Override
	public void fillBitmapCache() {
		// Throw bitmaps into Bitmap Cache
		_drawableCache.put(R.drawable.unit020601_bg, this.getResources()
				.getDrawable(R.drawable.unit020601_bg));
		_drawableCache.put(R.drawable.unit020601_women04, this.getResources()
				.getDrawable(R.drawable.unit020601_women04));
		_drawableCache.put(R.drawable.unit020601_women05, this.getResources()
				.getDrawable(R.drawable.unit020601_women05));
		_drawableCache.put(R.drawable.unit020601_girl01, this.getResources()
				.getDrawable(R.drawable.unit020601_girl01));
		_drawableCache.put(R.drawable.unit020601_girl02, this.getResources()
				.getDrawable(R.drawable.unit020601_girl02));
		_drawableCache.put(R.drawable.unit020601_girl03, this.getResources()
				.getDrawable(R.drawable.unit020601_girl03));
		_drawableCache.put(R.drawable.unit020601_girl04, this.getResources()
				.getDrawable(R.drawable.unit020601_girl04));
		_drawableCache.put(R.drawable.unit020601_girl05, this.getResources()
				.getDrawable(R.drawable.unit020601_girl05));
		_drawableCache.put(R.drawable.unit020601_girl06, this.getResources()
				.getDrawable(R.drawable.unit020601_girl06));
		_drawableCache.put(R.drawable.unit020601_women01, this.getResources()
				.getDrawable(R.drawable.unit020601_women01));
		_drawableCache.put(R.drawable.unit020601_women02, this.getResources()
				.getDrawable(R.drawable.unit020601_women02));

		_drawableCache.put(R.drawable.unit020601_women03, this.getResources()
				.getDrawable(R.drawable.unit020601_women03));

		_drawableCache.put(R.drawable.unit020601_bg02, this.getResources()
				.getDrawable(R.drawable.unit020601_bg02));
		
		_drawableCache.put(R.drawable.click_point02, this.getResources()
				.getDrawable(R.drawable.click_point02));
		_drawableCache.put(R.drawable.click_point03, this.getResources()
				.getDrawable(R.drawable.click_point03));
		
		// Adds the 69 mirror-girl frames. These include unit020601_girl0101, which
		// initializeGraphic uses for mirrorGirlGO but which the lines above do not cache.
		fillBitmapCacheGirl();

	}

	@Override
	public void initializeGraphic() {

		// Indices follow call order: unit020601_bg gets 0 and unit020601_bg02 gets 11. Every
		// figure added in between lies between the two background layers, and only mirrorGirlGO
		// and the click markers come after bg02.
		backGroundGORight = setInitGraphicObject(R.drawable.unit020601_bg, 0, 0);
		addGraphic(zOrder++,backGroundGORight);
		
		smallWomenGO = setInitGraphicObject(R.drawable.unit020601_women04, 350, 300);
		addGraphic(zOrder++,smallWomenGO);
		
		// Each girl is built from two leg images and a body image at one shared position, with the
		// body added last. girlWalk in updatePhysics receives the legs and the other girl as
		// arguments.
		GirlLeftLeg01GO = setInitGraphicObject(R.drawable.unit020601_girl02, 890, 208);
		addGraphic(zOrder++,GirlLeftLeg01GO);
		
		GirlLeftLeg02GO = setInitGraphicObject(R.drawable.unit020601_girl03, 890, 208);
		addGraphic(zOrder++,GirlLeftLeg02GO);
		
		GirlLeftGO = setInitGraphicObject(R.drawable.unit020601_girl01, 890, 208);
		addGraphic(zOrder++,GirlLeftGO);
		
		GirlRightLeg01GO = setInitGraphicObject(R.drawable.unit020601_girl05, 290, 208);
		addGraphic(zOrder++,GirlRightLeg01GO);
		
		GirlRightLeg02GO = setInitGraphicObject(R.drawable.unit020601_girl06, 290, 208);
		addGraphic(zOrder++,GirlRightLeg02GO);
		
		GirlRightGO = setInitGraphicObject(R.drawable.unit020601_girl04, 290, 208);
		addGraphic(zOrder++,GirlRightGO);
		
		WomenLeg01GO = setInitGraphicObject(R.drawable.unit020601_women02, 440, 33);
		addGraphic(zOrder++,WomenLeg01GO);
		
		WomenLeg02GO = setInitGraphicObject(R.drawable.unit020601_women03, 440, 33);
		addGraphic(zOrder++,WomenLeg02GO);
		
		// WomenGO and mirrorGirlGO are the objects created with the extra true flag, and their
		// resource ids are the two that touchedHandler matches.
		WomenGO = setInitGraphicObject(R.drawable.unit020601_women01, 440, 33, true);
		addGraphic(zOrder++,WomenGO);
		
		
		backGroundLeftGO = setInitGraphicObject(R.drawable.unit020601_bg02, 0, 0);
		addGraphic(zOrder++,backGroundLeftGO);
		
		mirrorGirlGO = setInitGraphicObject(R.drawable.unit020601_girl0101, 121, 147,true);
		addGraphic(zOrder++,mirrorGirlGO);

		click01GO = setInitGraphicObject(R.drawable.click_point02, 100, 110);
		addGraphic(zOrder++,click01GO);
		click02GO = setInitGraphicObject(R.drawable.click_point03, 580, 2);
		addGraphic(zOrder++,click02GO);
		
		

		// Only the two click markers, GirlLeftGO and the four girl leg objects are set running
		// here. WomenGO, its legs and mirrorGirlGO are set running only from touchedHandler.
		click01GO.setRunning(true);
		click02GO.setRunning(true);
		
		GirlLeftGO.setRunning(true);
		GirlLeftLeg01GO.setRunning(true);
		GirlLeftLeg02GO.setRunning(true);
		
		GirlRightLeg01GO.setRunning(true);
		GirlRightLeg02GO.setRunning(true);
		

	}

	@Override
	public void updatePhysics() {
		
		// Runs on every update. The frame count 69 equals the number of unit020601_girl01NN
		// drawables that fillBitmapCacheGirl loads.
		mirrorGirlGO.bigFrameAnimation(mContext.getResources(), mContext.getPackageName(), "unit020601_girl01", 69, 0, 5, 0, false);
		
		// The two girls get mirrored arguments: step -2 with bound 100 against step 2 with bound
		// 900. Each also gets its legs, passed in opposite leg order, and the other girl as the
		// last object.
		GirlLeftGO.girlWalk(1, 1, 0.1f, 10, -2, 0, 100, true, GirlLeftLeg01GO, GirlLeftLeg02GO, GirlRightGO);
		GirlRightGO.girlWalk(1, 1, 0.1f, 10, 2, 0, 900, true, GirlRightLeg02GO, GirlRightLeg01GO, GirlLeftGO);
		
		WomenGO.womenWalk(0, 0,-6, 0, 260, false, WomenLeg01GO, WomenLeg02GO, smallWomenGO);
		// unit020601_women05 has no object of its own and is used only as an argument here, which
		// is why fillBitmapCache loads it.
		smallWomenGO.womenMoveBy(0, 3, 721, R.drawable.unit020601_women04, R.drawable.unit020601_women05);
		
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
		click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3);
		

	}

	@Override
	public void touchedHandler(GraphicObject graphicObject) {
		
		// Dispatches on the touched object's resource id. A touch on any other object, such as a
		// walking girl or a click marker, changes nothing.
		switch(graphicObject.getResId()){
		case R.drawable.unit020601_girl0101:
			mirrorGirlGO.setRunning(true);
			break;
		case R.drawable.unit020601_women01:
			// Starts the woman's body and both legs together, the same three objects that
			// womenWalk works with.
			WomenGO.setRunning(true);
			WomenLeg01GO.setRunning(true);
			WomenLeg02GO.setRunning(true);
			break;
		default:
			break;
		}
		
	}
	
	public void fillBitmapCacheGirl() {
		for(int i=0; i<69; i++){
			// For i = 0 the name is unit020601_girl01 plus 01, giving unit020601_girl0101, and i =
			// 68 gives unit020601_girl0169. A name with no matching drawable makes getIdentifier
			// return 0, and getDrawable then throws Resources.NotFoundException.
			int resId = mContext.getResources().getIdentifier("unit020601_girl01"+ String.format("%02d", i+1), "drawable", mContext.getPackageName());
			_drawableCache.put(resId, this.getResources().getDrawable(resId));
		}
	}

}
