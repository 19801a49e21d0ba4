/*
 * Builds a scene of a background, thirteen copies of one flower, a monk, a girl, three dragonflies
 * and a touch hint, and animates it every frame. fillBitmapCache loads the eight pictures.
 * initializeGraphic adds twenty objects in order with zOrder 0 to 19 and starts every moving
 * object except the girl. updatePhysics drives the flowers and the girl with rotateAction, the
 * dragonflies with dragonFlyAnimation followed by dragonFlyMoveBy, and the hint with clickAction,
 * relying on fields that initializeGraphic must already have set. The girl is started only when
 * touchedHandler receives an object with her picture.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit031001Paper extends Paper {

    GraphicObject backGroundGO;
    GraphicObject flower01GO;
    GraphicObject flower02GO;
    GraphicObject flower03GO;
    GraphicObject flower04GO;
    GraphicObject flower05GO;
    GraphicObject flower06GO;
    GraphicObject flower07GO;
    GraphicObject flower08GO;
    GraphicObject flower09GO;
    GraphicObject flower10GO;
    GraphicObject flower11GO;
    GraphicObject flower12GO;
    GraphicObject flower13GO;
    GraphicObject monkGO;
    GraphicObject girlGO;
    GraphicObject dragonFly01GO;
    GraphicObject dragonFly02GO;
    GraphicObject dragonFly03GO;
    /**
     * Hint marker drawn from click_point03 and animated through clickAction; it is started during
     * setup and nothing in this class stops it.
     */
    GraphicObject click02GO;


    int zOrder = 0;

    public Unit031001Paper(Context context) {
        super(context);
    }

    @Override
    public void fillBitmapCache() {

        _drawableCache.put(R.drawable.unit031001_bg, getResources().getDrawable(R.drawable.unit031001_bg));
        _drawableCache.put(R.drawable.unit031001_flower01, getResources().getDrawable(R.drawable.unit031001_flower01));
        _drawableCache.put(R.drawable.unit031001_monk01, getResources().getDrawable(R.drawable.unit031001_monk01));
        _drawableCache.put(R.drawable.unit031001_girl01, getResources().getDrawable(R.drawable.unit031001_girl01));
        // All three dragonfly frames are cached, but each dragonfly object is created with frame
        // 01; frames 02 and 03 are reached only through dragonFlyAnimation.
        _drawableCache.put(R.drawable.unit031001_dragonfly01, getResources().getDrawable(R.drawable.unit031001_dragonfly01));
        _drawableCache.put(R.drawable.unit031001_dragonfly02, getResources().getDrawable(R.drawable.unit031001_dragonfly02));
        _drawableCache.put(R.drawable.unit031001_dragonfly03, getResources().getDrawable(R.drawable.unit031001_dragonfly03));
        _drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));

    }

    @Override
    public void initializeGraphic() {

        backGroundGO = setInitGraphicObject(R.drawable.unit031001_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);

        // The thirteen flowers share one picture and differ only by position; because they are
        // added right after the background, they get zOrder 1 to 13.
        flower01GO = setInitGraphicObject(R.drawable.unit031001_flower01, 21, 349);
        addGraphic(zOrder++, flower01GO);
        flower02GO = setInitGraphicObject(R.drawable.unit031001_flower01, 36, 322);
        addGraphic(zOrder++, flower02GO);
        flower03GO = setInitGraphicObject(R.drawable.unit031001_flower01, 363, 316);
        addGraphic(zOrder++, flower03GO);
        flower04GO = setInitGraphicObject(R.drawable.unit031001_flower01, 387, 325);
        addGraphic(zOrder++, flower04GO);
        flower05GO = setInitGraphicObject(R.drawable.unit031001_flower01, 435, 455);
        addGraphic(zOrder++, flower05GO);
        flower06GO = setInitGraphicObject(R.drawable.unit031001_flower01, 454, 426);
        addGraphic(zOrder++, flower06GO);
        flower07GO = setInitGraphicObject(R.drawable.unit031001_flower01, 467, 446);
        addGraphic(zOrder++, flower07GO);
        flower08GO = setInitGraphicObject(R.drawable.unit031001_flower01, 571, 441);
        addGraphic(zOrder++, flower08GO);
        flower09GO = setInitGraphicObject(R.drawable.unit031001_flower01, 586, 403);
        addGraphic(zOrder++, flower09GO);
        flower10GO = setInitGraphicObject(R.drawable.unit031001_flower01, 602, 375);
        addGraphic(zOrder++, flower10GO);
        flower11GO = setInitGraphicObject(R.drawable.unit031001_flower01, 618, 362);
        addGraphic(zOrder++, flower11GO);
        flower12GO = setInitGraphicObject(R.drawable.unit031001_flower01, 611, 416);
        addGraphic(zOrder++, flower12GO);
        flower13GO = setInitGraphicObject(R.drawable.unit031001_flower01, 635, 398);
        addGraphic(zOrder++, flower13GO);

        // The monk is placed but never started and never used by updatePhysics, so it stays as
        // first drawn.
        monkGO = setInitGraphicObject(R.drawable.unit031001_monk01, 58, 107);
        addGraphic(zOrder++, monkGO);
        // The girl is the only object here built with the extra true argument, and she is left not
        // running until she is touched.
        girlGO = setInitGraphicObject(R.drawable.unit031001_girl01, 273, 261, true);
        addGraphic(zOrder++, girlGO);
        dragonFly01GO = setInitGraphicObject(R.drawable.unit031001_dragonfly01, 500, 100);
        addGraphic(zOrder++, dragonFly01GO);
        dragonFly02GO = setInitGraphicObject(R.drawable.unit031001_dragonfly01, 400, 150);
        addGraphic(zOrder++, dragonFly02GO);
        dragonFly03GO = setInitGraphicObject(R.drawable.unit031001_dragonfly01, 450, 200);
        addGraphic(zOrder++, dragonFly03GO);
        click02GO = setInitGraphicObject(R.drawable.click_point03, 380, 190);
        addGraphic(zOrder++, click02GO);

        // Every animated object except the girl is started here; the background and the monk stay
        // idle.
        click02GO.setRunning(true);
        flower01GO.setRunning(true);
        flower02GO.setRunning(true);
        flower03GO.setRunning(true);
        flower04GO.setRunning(true);
        flower05GO.setRunning(true);
        flower06GO.setRunning(true);
        flower07GO.setRunning(true);
        flower08GO.setRunning(true);
        flower09GO.setRunning(true);
        flower10GO.setRunning(true);
        flower11GO.setRunning(true);
        flower12GO.setRunning(true);
        flower13GO.setRunning(true);
        dragonFly01GO.setRunning(true);
        dragonFly02GO.setRunning(true);
        dragonFly03GO.setRunning(true);
    }

    @Override
    public void updatePhysics() {

        // The flower calls share all arguments except the fifth and sixth, which for each flower
        // lie to the right of and below its start position; for example, the flower placed at 21,
        // 349 passes 30, 447.
        flower01GO.rotateAction(2f, 3, 0.05f, true, 30, 447, 1, 0.13f, 1);
        flower02GO.rotateAction(2f, 3, 0.05f, true, 42, 447, 1, 0.13f, 1);
        flower03GO.rotateAction(2f, 3, 0.05f, true, 367, 476, 1, 0.13f, 1);
        flower04GO.rotateAction(2f, 3, 0.05f, true, 392, 477, 1, 0.13f, 1);
        flower05GO.rotateAction(2f, 3, 0.05f, true, 448, 520, 1, 0.13f, 1);
        flower06GO.rotateAction(2f, 3, 0.05f, true, 467, 520, 1, 0.13f, 1);
        flower07GO.rotateAction(2f, 3, 0.05f, true, 481, 520, 1, 0.13f, 1);
        flower08GO.rotateAction(2f, 3, 0.05f, true, 587, 520, 1, 0.13f, 1);
        flower09GO.rotateAction(2f, 3, 0.05f, true, 600, 500, 1, 0.13f, 1);
        flower10GO.rotateAction(2f, 3, 0.05f, true, 611, 490, 1, 0.13f, 1);
        flower11GO.rotateAction(2f, 3, 0.05f, true, 621, 480, 1, 0.13f, 1);
        flower12GO.rotateAction(2f, 3, 0.05f, true, 621, 510, 1, 0.13f, 1);
        flower13GO.rotateAction(2f, 3, 0.05f, true, 646, 510, 1, 0.13f, 1);
        // The girl's call differs from the flowers' calls: the first two arguments are zero, the
        // fourth is false, and it also passes -1 and 0.09f. It is still made every frame, whether
        // or not she has been started.
        girlGO.rotateAction(0f, 0f, 0.06f, false, 310, 500, -1, 0.09f, 1);

        // Each dragonfly cycles the same three frames and is then moved; the three differ only in
        // their dragonFlyMoveBy arguments: (2, +100, +70), (3, -80, -100) and (4, -60, +60).
        dragonFly01GO.dragonFlyAnimation(0, 3, true, R.drawable.unit031001_dragonfly01,
                R.drawable.unit031001_dragonfly02, R.drawable.unit031001_dragonfly03);
        dragonFly01GO.dragonFlyMoveBy(2, +100, +70);
        dragonFly02GO.dragonFlyAnimation(0, 3, true, R.drawable.unit031001_dragonfly01,
                R.drawable.unit031001_dragonfly02, R.drawable.unit031001_dragonfly03);
        dragonFly02GO.dragonFlyMoveBy(3, -80, -100);
        dragonFly03GO.dragonFlyAnimation(0, 3, true, R.drawable.unit031001_dragonfly01,
                R.drawable.unit031001_dragonfly02, R.drawable.unit031001_dragonfly03);
        dragonFly03GO.dragonFlyMoveBy(4, -60, +60);

        click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3f);

    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        int resId = graphicObject.getResId();
        switch (resId) {

            // Matching is by picture id, and only girlGO uses unit031001_girl01, so touching her
            // starts her rotateAction; touching her again only sets running to true once more.
            case R.drawable.unit031001_girl01:
                girlGO.setRunning(true);
                break;
            default:
                break;
        }
    }

    
}
