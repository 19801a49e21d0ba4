/*
 * Builds a scene with moving cars, an animated dog tail, a woman whose touch sets off a fade and a
 * girl's walk, and a touch hint. fillBitmapCache loads seventeen pictures. initializeGraphic
 * stacks sixteen objects with zOrder 0 to 15 and starts the cars, the tail and the hint.
 * updatePhysics drives every moving piece each frame using the fields set during setup. Touching
 * the woman starts the two fading woman layers and the three girl pieces, which updatePhysics has
 * been calling all along.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit03;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit031101Paper extends Paper {

    GraphicObject backGroundGO;
    GraphicObject dogBodyGO;
    GraphicObject dogTailGO;
    GraphicObject car01GO;
    GraphicObject car02GO;
    GraphicObject carBackGroundGO;
    GraphicObject windowBoxingGO;
    GraphicObject curtainGO;
    GraphicObject womanGO;
    GraphicObject womanBungBungGO;
    GraphicObject womanBazicGO;
    GraphicObject manGO;
    GraphicObject GirlRightGO;
    GraphicObject GirlRightLeg01GO;
    GraphicObject GirlRightLeg02GO;
    GraphicObject click02GO;


    int zOrder = 0;

    public Unit031101Paper(Context context) {
        super(context);
    }

    @Override
    public void fillBitmapCache() {

        //관련 그림들을 해시맵으로 보관합니다.
        _drawableCache.put(R.drawable.unit031101_bg, getResources().getDrawable(R.drawable.unit031101_bg));
        _drawableCache.put(R.drawable.unit031101_window01, getResources().getDrawable(R.drawable.unit031101_window01));
        _drawableCache.put(R.drawable.unit031101_window02, getResources().getDrawable(R.drawable.unit031101_window02));
        _drawableCache.put(R.drawable.unit031101_window03, getResources().getDrawable(R.drawable.unit031101_window03));
        _drawableCache.put(R.drawable.unit031101_car01, getResources().getDrawable(R.drawable.unit031101_car01));
        _drawableCache.put(R.drawable.unit031101_car02, getResources().getDrawable(R.drawable.unit031101_car02));
        _drawableCache.put(R.drawable.unit031101_girl01, getResources().getDrawable(R.drawable.unit031101_girl01));
        _drawableCache.put(R.drawable.unit031101_girl02, getResources().getDrawable(R.drawable.unit031101_girl02));
        _drawableCache.put(R.drawable.unit031101_girl03, getResources().getDrawable(R.drawable.unit031101_girl03));
        _drawableCache.put(R.drawable.unit031101_women01, getResources().getDrawable(R.drawable.unit031101_women01));
        _drawableCache.put(R.drawable.unit031101_women02, getResources().getDrawable(R.drawable.unit031101_women02));
        _drawableCache.put(R.drawable.unit031101_women03, getResources().getDrawable(R.drawable.unit031101_women03));
        _drawableCache.put(R.drawable.unit031101_boy01, getResources().getDrawable(R.drawable.unit031101_boy01));
        _drawableCache.put(R.drawable.unit031101_dog01, getResources().getDrawable(R.drawable.unit031101_dog01));
        _drawableCache.put(R.drawable.unit031101_dog02, getResources().getDrawable(R.drawable.unit031101_dog02));
        _drawableCache.put(R.drawable.unit031101_dog03, getResources().getDrawable(R.drawable.unit031101_dog03));
        _drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));

    }

    @Override
    public void initializeGraphic() {

        // The three window pictures share position 589, 6. window02 and both cars are added before
        // the full background, so they get zOrder 0 to 2 and backGroundGO gets 3, while window03
        // and window01 follow at 4 and 5.
        carBackGroundGO = setInitGraphicObject(R.drawable.unit031101_window02, 589, 6);
        addGraphic(zOrder++, carBackGroundGO);
        // car01 starts at x 850 and car02 at 520; each of these numbers appears again in the other
        // car's moveBy call in updatePhysics.
        car01GO = setInitGraphicObject(R.drawable.unit031101_car01, 850, 66);
        addGraphic(zOrder++, car01GO);
        car02GO = setInitGraphicObject(R.drawable.unit031101_car02, 520, 75);
        addGraphic(zOrder++, car02GO);
        backGroundGO = setInitGraphicObject(R.drawable.unit031101_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);
        windowBoxingGO = setInitGraphicObject(R.drawable.unit031101_window03, 589, 6);
        addGraphic(zOrder++, windowBoxingGO);
        curtainGO = setInitGraphicObject(R.drawable.unit031101_window01, 589, 6);
        addGraphic(zOrder++, curtainGO);
        // The two leg pictures and the body share position 360, 142 and are added legs first, so
        // the body gets the highest zOrder of the three.
        GirlRightLeg01GO = setInitGraphicObject(R.drawable.unit031101_girl02, 360, 142);
        addGraphic(zOrder++, GirlRightLeg01GO);
        GirlRightLeg02GO = setInitGraphicObject(R.drawable.unit031101_girl03, 360, 142);
        addGraphic(zOrder++, GirlRightLeg02GO);
        GirlRightGO = setInitGraphicObject(R.drawable.unit031101_girl01, 360, 142);
        addGraphic(zOrder++, GirlRightGO);
        // Only the woman is built with the true argument, and her picture id is the one that
        // touchedHandler reacts to.
        womanGO = setInitGraphicObject(R.drawable.unit031101_women01, 163, 100, true);
        addGraphic(zOrder++, womanGO);
        // Both overlay layers are created with a last argument of 0, which is also the lower bound
        // later passed to fadeInOutCountAction.
        womanBazicGO = setInitGraphicObject(R.drawable.unit031101_women02, 163, 100, 0);
        addGraphic(zOrder++, womanBazicGO);
        womanBungBungGO = setInitGraphicObject(R.drawable.unit031101_women03, 163, 100, 0);
        addGraphic(zOrder++, womanBungBungGO);
        // The boy and the dog body are placed but never started or animated.
        manGO = setInitGraphicObject(R.drawable.unit031101_boy01, 558, 143);
        addGraphic(zOrder++, manGO);
        dogBodyGO = setInitGraphicObject(R.drawable.unit031101_dog01, 137, 298);
        addGraphic(zOrder++, dogBodyGO);
        dogTailGO = setInitGraphicObject(R.drawable.unit031101_dog02, 137, 298);
        addGraphic(zOrder++, dogTailGO);
        click02GO = setInitGraphicObject(R.drawable.click_point03, 390, 42);
        addGraphic(zOrder++, click02GO);


        click02GO.setRunning(true);
        car01GO.setRunning(true);
        car02GO.setRunning(true);
        dogTailGO.setRunning(true);

    }

    @Override
    public void updatePhysics() {
        // The two cars use opposite direction strings and step values, -4 for left and 6 for
        // right.
        car01GO.moveBy(2, "left", -4, 0, 520, 480, true);
        car02GO.moveBy(5, "right", 6, 0, 850, 0, true);

        // girlWalk is called on the body and also receives the two legs and the body itself, so
        // all three pieces are handled in one call; none of them is started until the woman is
        // touched.
        GirlRightGO.girlWalk(0f, 0f, 1.5f, 0, 15f, 0f, 3000, false, GirlRightLeg02GO,GirlRightLeg01GO,GirlRightGO);
        womanBazicGO.fadeInOutCountAction(0, 0.1f, 3, 0.1f, false, 0, 255);
        womanBungBungGO.fadeInOutCountAction(0, 0.1f, 3, 0.1f, false, 0, 255);
        // This publicAnimation call takes one more argument, 50f, than the call on
        // Unit030902Paper, and alternates dog02 and dog03.
        dogTailGO.publicAnimation(2f, 2, 50f, true, 7, R.drawable.unit031101_dog02, R.drawable.unit031101_dog03);

        click02GO.clickAction("<-", 0, 0.2f, 0.1f, 3f);

    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        int resId = graphicObject.getResId();
        switch (resId) {

            // Touching the woman starts five objects at once, both fading layers and the three
            // girl pieces; further touches only set them running again.
            case R.drawable.unit031101_women01:
                womanBazicGO.setRunning(true);
                womanBungBungGO.setRunning(true);
                GirlRightGO.setRunning(true);
                GirlRightLeg01GO.setRunning(true);
                GirlRightLeg02GO.setRunning(true);
                break;

            default:
                break;
        }
    }

    
}
