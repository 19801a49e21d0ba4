/*
 * Builds a page with a scrolling river and two cows. fillBitmapCache loads five drawables.
 * initializeGraphic places the two river strips first, then the background and the cows, and
 * starts all four moving objects at once. updatePhysics steps them on each call. touchedHandler
 * matches no id, so touches change nothing on this page.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010401Paper extends Paper
{
	GraphicObject river01GO;
	GraphicObject river02GO;
	GraphicObject backGroundGO;
	GraphicObject cowRightGO;
	GraphicObject cowLeftGO;
	int zOrder = 0;

	public Unit010401Paper(Context context)
	{
		super(context);
	}

	public void fillBitmapCache()
	{
		_drawableCache.put(R.drawable.unit010401_bg, getResources().getDrawable(R.drawable.unit010401_bg));
		_drawableCache.put(R.drawable.unit010401_river01, getResources().getDrawable(R.drawable.unit010401_river01));
		_drawableCache.put(R.drawable.unit010401_river02, getResources().getDrawable(R.drawable.unit010401_river02));
		_drawableCache.put(R.drawable.unit010401_cow0101, getResources().getDrawable(R.drawable.unit010401_cow0101));
		_drawableCache.put(R.drawable.unit010401_cow0201, getResources().getDrawable(R.drawable.unit010401_cow0201));
	}

	public void initializeGraphic()
	{
		// The river strips are added before the background, so they get z values 0 and 1, below
		// its 2.
		river01GO = setInitGraphicObject(R.drawable.unit010401_river01, 0, 0);
		addGraphic(zOrder++, river01GO);
		// river02 starts 800 to the right of river01, the same distance as the -800 both receive
		// in riverAction.
		river02GO = setInitGraphicObject(R.drawable.unit010401_river02, 800, 0);
		addGraphic(zOrder++, river02GO);
		backGroundGO = setInitGraphicObject(R.drawable.unit010401_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		cowRightGO = setInitGraphicObject(R.drawable.unit010401_cow0101, 526, 277);
		addGraphic(zOrder++, cowRightGO);
		cowLeftGO = setInitGraphicObject(R.drawable.unit010401_cow0201, 316, 334);
		addGraphic(zOrder++, cowLeftGO);

		river01GO.setRunning(true);
		river02GO.setRunning(true);
		cowRightGO.setRunning(true);
		cowLeftGO.setRunning(true);
	}

	@SuppressWarnings("static-access")
	public void updatePhysics()
	{
		river01GO.riverAction(-1, -800);
		river02GO.riverAction(-1, -800);
		// The cows get the points 555,308 and 330,336, which lie 29,31 and 14,2 from their origins
		// 526,277 and 316,334. Their seventh arguments are opposite, -1 and 1.
		cowRightGO.rotateAction(0.7f, 0, 0.1f, true, 555, 308, -1, 0.1f, 2);
		cowLeftGO.rotateAction(1, 0, 0.1f, true, 330, 336, 1, 0.1f, 2);
	}

	public void touchedHandler(GraphicObject _go)
	{
		// The switch has no cases, so every touch passes through without effect.
		switch(_go.getResId())
		{
		}
	}
}
