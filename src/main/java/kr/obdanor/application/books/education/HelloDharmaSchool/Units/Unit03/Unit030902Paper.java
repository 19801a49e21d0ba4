/*
 * Shows a background, two figures turned by rotateAction and a third object switched between two
 * pictures by publicAnimation. fillBitmapCache loads five pictures, and initializeGraphic places
 * four objects with zOrder 0 to 3 and starts every object except the background. updatePhysics
 * advances the three moving objects each frame, using the fields that initializeGraphic filled.
 * Touches do nothing.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit030902Paper extends Paper {

    GraphicObject backGroundGO;
    GraphicObject man01GO;
    GraphicObject man02GO;
    GraphicObject mouseGO;

    int zOrder = 0;

    public Unit030902Paper(Context context) {
        super(context);
    }

    @Override
    public void fillBitmapCache() {
        // put the bitmaps in hash map
        _drawableCache.put(R.drawable.unit030902_bg, getResources().getDrawable(R.drawable.unit030902_bg));
        _drawableCache.put(R.drawable.unit030902_man01, getResources().getDrawable(R.drawable.unit030902_man01));
        _drawableCache.put(R.drawable.unit030902_man02, getResources().getDrawable(R.drawable.unit030902_man02));
        // monk02 is never placed as an object of its own; it is used only as the second frame in
        // publicAnimation.
        _drawableCache.put(R.drawable.unit030902_monk01, getResources().getDrawable(R.drawable.unit030902_monk01));
        _drawableCache.put(R.drawable.unit030902_monk02, getResources().getDrawable(R.drawable.unit030902_monk02));

    }

    @Override
    public void initializeGraphic() {

        backGroundGO = setInitGraphicObject(R.drawable.unit030902_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);

        man01GO = setInitGraphicObject(R.drawable.unit030902_man01, 189, 241);
        addGraphic(zOrder++, man01GO);
        man02GO = setInitGraphicObject(R.drawable.unit030902_man02, 122, 184);
        addGraphic(zOrder++, man02GO);
        // The field named mouseGO shows the monk01 picture and is the object whose frames
        // publicAnimation switches.
        mouseGO = setInitGraphicObject(R.drawable.unit030902_monk01, 621, 131);
        addGraphic(zOrder++, mouseGO);

        man01GO.setRunning(true);
        man02GO.setRunning(true);
        mouseGO.setRunning(true);


    }

    @Override
    public void updatePhysics() {

        // Both figures use the same call shape and differ in the first argument (3 versus 5) and
        // in the fifth and sixth numbers, 219, 297 versus 147, 242.
        man01GO.rotateAction(3f, 5, 0.07f, true, 219, 297, 1, 0.2f, 2);
        man02GO.rotateAction(5f, 5, 0.07f, true, 147, 242, 1, 0.2f, 2);
        mouseGO.publicAnimation(2f, 1, true, 20, R.drawable.unit030902_monk01, R.drawable.unit030902_monk02);

    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        int resId = graphicObject.getResId();
        switch (resId) {

            default:
                break;
        }
    }

    
}
