/*
 * Builds a street scene where two walkers and two cars move from the start and a girl image reacts
 * when touched. fillBitmapCache caches every drawable by resource id, including the second walking
 * frames that only humanWalk refers to. initializeGraphic registers the objects under consecutive
 * layer indices and sets the walkers, cars and marker running. updatePhysics drives their actions
 * on each call, and touchedHandler starts the girl's two overlay images.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020502Paper extends Paper {
    GraphicObject backGroundGO;
    GraphicObject womonGO;
    GraphicObject manGO;
    GraphicObject peopleGO;
    GraphicObject leftCarGO;
    GraphicObject rightCarGO;
    GraphicObject girlGO;
    GraphicObject girlBungBungGO;
    GraphicObject girlBazicGO;
    /**
     * The only click marker, placed at (470, 240).
     */
    GraphicObject click02GO;

    /**
     * Post-incremented on each addGraphic, so layers run from 0 for the background to 9 for the
     * marker.
     */
    int zOrder = 0;

    public Unit020502Paper(Context context) {
        super(context);
    }

    @Override
    public void fillBitmapCache() {
        _drawableCache.put(R.drawable.unit020502_bg, getResources().getDrawable(R.drawable.unit020502_bg));
        // women02 and men01 are not used to create objects; they are the alternate frames passed
        // to humanWalk.
        _drawableCache.put(R.drawable.unit020502_women01, getResources().getDrawable(R.drawable.unit020502_women01));
        _drawableCache.put(R.drawable.unit020502_women02, getResources().getDrawable(R.drawable.unit020502_women02));
        _drawableCache.put(R.drawable.unit020502_men01, getResources().getDrawable(R.drawable.unit020502_men01));
        _drawableCache.put(R.drawable.unit020502_men02, getResources().getDrawable(R.drawable.unit020502_men02));
        _drawableCache.put(R.drawable.unit020502_people01, getResources().getDrawable(R.drawable.unit020502_people01));
        _drawableCache.put(R.drawable.unit020502_girl01, getResources().getDrawable(R.drawable.unit020502_girl01));
        _drawableCache.put(R.drawable.unit020502_girl02, getResources().getDrawable(R.drawable.unit020502_girl02));
        _drawableCache.put(R.drawable.unit020502_girl03, getResources().getDrawable(R.drawable.unit020502_girl03));
        _drawableCache.put(R.drawable.unit020502_car01, getResources().getDrawable(R.drawable.unit020502_car01));
        _drawableCache.put(R.drawable.unit020502_car02, getResources().getDrawable(R.drawable.unit020502_car02));

        _drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
    }

    @Override
    public void initializeGraphic() {
        backGroundGO   = setInitGraphicObject(R.drawable.unit020502_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);

        // girlGO is the touch target (trailing true), while the two overlays below share its
        // position (380, 298) but are created with a trailing 0.
        girlGO         = setInitGraphicObject(R.drawable.unit020502_girl01, 380, 298, true);
        addGraphic(zOrder++, girlGO);

        girlBazicGO    = setInitGraphicObject(R.drawable.unit020502_girl02, 380, 298, 0);
        addGraphic(zOrder++, girlBazicGO);

        girlBungBungGO = setInitGraphicObject(R.drawable.unit020502_girl03, 380, 298, 0);
        addGraphic(zOrder++, girlBungBungGO);

        womonGO        = setInitGraphicObject(R.drawable.unit020502_women01, 500, 253);
        addGraphic(zOrder++, womonGO);

        manGO          = setInitGraphicObject(R.drawable.unit020502_men02, 250, 290);
        addGraphic(zOrder++, manGO);

        peopleGO       = setInitGraphicObject(R.drawable.unit020502_people01, 0, 258);
        addGraphic(zOrder++, peopleGO);

        leftCarGO      = setInitGraphicObject(R.drawable.unit020502_car01, 850, 130);
        addGraphic(zOrder++, leftCarGO);

        rightCarGO     = setInitGraphicObject(R.drawable.unit020502_car02, -80, 150);
        addGraphic(zOrder++, rightCarGO);

        click02GO      = setInitGraphicObject(R.drawable.click_point03, 470, 240);
        addGraphic(zOrder++, click02GO);

        // The girl overlays are left off here; only touchedHandler starts them.
        click02GO.setRunning(true);
        womonGO.setRunning(true);
        manGO.setRunning(true);
        leftCarGO.setRunning(true);
        rightCarGO.setRunning(true);
    }

    @Override
    public void updatePhysics() {
        // The woman walks between x 490 and 550 around her start of 500, the man between 200 and
        // 285 around 250. Each frame pair begins with the drawable the object was created with.
        womonGO.humanWalk(0.5f, 0.1f, 0.2f, 1.5f, true, 490, 550, R.drawable.unit020502_women01, R.drawable.unit020502_women02);
        manGO.humanWalk(0.9f, 0.1f, 0.2f, 1.0f, true, 200, 285, R.drawable.unit020502_men02, R.drawable.unit020502_men01);
        // Both overlays get identical arguments and are started by the same touch.
        girlBungBungGO.fadeInOutCountAction(0.0f, 0.1f, 3, 0.1f, false, 0, 255);
        girlBazicGO.fadeInOutCountAction(0.0f, 0.1f, 3, 0.1f, false, 0, 255);

        // The left car starts at x 850 with a step of -4, the right car at -80 with a step of 6.
        leftCarGO.moveBy(2.0f, "left", -4.0f, 0.0f, -50, 480, true);
        rightCarGO.moveBy(2.0f, "right", 6.0f, 0.0f, 850, 0, true);

        click02GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        // Only the girl01 drawable is handled; touches on any other object match no case.
        switch (graphicObject.getResId()) {
            case R.drawable.unit020502_girl01:
                girlBungBungGO.setRunning(true);
                girlBazicGO.setRunning(true);
                break;
        }
    }
}
