/*
 * Builds a page that shows a background and seven copies of one monk picture, all starting at
 * (315, 315), and moves them every frame through monkMoveBy. fillBitmapCache loads the two
 * pictures into _drawableCache, initializeGraphic creates the objects, stacks them with increasing
 * zOrder and starts the monks, and updatePhysics then drives them. updatePhysics reads fields that
 * only initializeGraphic sets, so if it ran first those fields would be null. Touches on this page
 * change nothing.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit030901Paper extends Paper {

    GraphicObject backGroundGO;
    GraphicObject monk01GO;
    GraphicObject monk02GO;
    GraphicObject monk03GO;
    GraphicObject monk04GO;
    GraphicObject monk05GO;
    GraphicObject monk06GO;
    GraphicObject monk07GO;
    /**
     * Counter handed to addGraphic and raised after each call, so the background gets 0 and monk01
     * to monk07 get 1 to 7; it is never reset, so running initializeGraphic a second time would
     * continue from 8.
     */
    int zOrder = 0;

    public Unit030901Paper(Context context) {
        super(context);
    }

    @Override
    public void fillBitmapCache() {
        // put the bitmaps in hash map
        _drawableCache.put(R.drawable.unit030901_bg,
                getResources().getDrawable(R.drawable.unit030901_bg));
        // Only monk01 is loaded, and all seven monk objects share this one picture.
        _drawableCache.put(R.drawable.unit030901_monk01,
                getResources().getDrawable(R.drawable.unit030901_monk01));
    }

    @Override
    public void initializeGraphic() {

        backGroundGO = setInitGraphicObject(R.drawable.unit030901_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);

        monk01GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315, 315, 255);
        addGraphic(zOrder++, monk01GO);
        monk02GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315, 315, 255);
        addGraphic(zOrder++, monk02GO);
        monk03GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315f, 315f, 255);
        addGraphic(zOrder++, monk03GO);
        monk04GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315f, 315f, 255);
        addGraphic(zOrder++, monk04GO);
        monk05GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315f, 315f, 255);
        addGraphic(zOrder++, monk05GO);
        monk06GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315f, 315f, 255);
        addGraphic(zOrder++, monk06GO);
        monk07GO = setInitGraphicObject(R.drawable.unit030901_monk01, 315f, 315f, 255);
        addGraphic(zOrder++, monk07GO);


        // The background is not started here; only the seven monks are.
        monk01GO.setRunning(true);
        monk02GO.setRunning(true);
        monk03GO.setRunning(true);
        monk04GO.setRunning(true);
        monk05GO.setRunning(true);
        monk06GO.setRunning(true);
        monk07GO.setRunning(true);

    }

    @Override
    public void updatePhysics() {
        // The seven calls differ only in the first argument, which rises by 1.5 per monk from 1 to
        // 10, so that value alone tells apart copies that share a picture and a start point.
        monk01GO.monkMoveBy(1, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk02GO.monkMoveBy(2.5f, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk03GO.monkMoveBy(4f, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk04GO.monkMoveBy(5.5f, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk05GO.monkMoveBy(7f, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk06GO.monkMoveBy(8.5f, 15, "right", 0.15f, -0.25f, 460, 0, true);
        monk07GO.monkMoveBy(10f, 15, "right", 0.15f, -0.25f, 460, 0, true);

    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        int resId = graphicObject.getResId();
        // No case is listed, so every touched object falls to default and nothing happens.
        switch (resId) {

            default:
                break;
        }
    }

    
}
