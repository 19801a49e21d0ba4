/*
 * Builds a page where touching the figure starts an animation of the girls. fillBitmapCache loads
 * four drawables, and initializeGraphic creates the objects with z values 0 to 3 and starts only
 * the click marker. updatePhysics calls a fade action and a shake action on girlsGO, plus the
 * marker's click action, each tick. touchedHandler sets girlsGO's two running flags.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit01;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit010303Paper extends Paper
{
	GraphicObject backGroundGO;
	GraphicObject girlsGO;
	GraphicObject dharmaGO;
	GraphicObject click01GO;
	int zOrder = 0;

	public Unit010303Paper(Context context)
	{
		super(context);
	}

	public void fillBitmapCache()
	{
		_drawableCache.put(R.drawable.unit010303_bg, getResources().getDrawable(R.drawable.unit010303_bg));
		_drawableCache.put(R.drawable.unit010303_girls, getResources().getDrawable(R.drawable.unit010303_girls));
		_drawableCache.put(R.drawable.unit010303_dharma, getResources().getDrawable(R.drawable.unit010303_dharma));
		_drawableCache.put(R.drawable.click_point02, getResources().getDrawable(R.drawable.click_point02));
	}

	public void initializeGraphic()
	{
		backGroundGO = setInitGraphicObject(R.drawable.unit010303_bg, 0, 0);
		addGraphic(zOrder++, backGroundGO);
		girlsGO = setInitGraphicObject(R.drawable.unit010303_girls, 20, 0);
		addGraphic(zOrder++, girlsGO);
		dharmaGO = setInitGraphicObject(R.drawable.unit010303_dharma, 460, 90, true);
		addGraphic(zOrder++, dharmaGO);
		click01GO = setInitGraphicObject(R.drawable.click_point02, 453, 68);
		addGraphic(zOrder++, click01GO);

		click01GO.setRunning(true);
	}

	public void updatePhysics()
	{
		// Both actions run on the same object every tick, and touchedHandler sets its two running
		// flags in one step.
		girlsGO.fadeOutInAction(0, 2, 2, false, 255, 0);
		girlsGO.shakeWithAction(0, 10, false, 2);
		click01GO.clickAction("->", 0, 0.2f, 0.1f, 3);
	}

	public void touchedHandler(GraphicObject _go)
	{
		switch(_go.getResId())
		{
		// dharmaGO is the only object created with the extra true argument, and its id is the only
		// case here. The touch changes girlsGO, not the touched object.
		case R.drawable.unit010303_dharma :
			girlsGO.setRunning(true);
			girlsGO.setRunningWith(true);
			break;
		}
	}
}
