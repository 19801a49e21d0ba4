/*
 * Builds an animated scene with four tap targets placed along y 0, each of which starts one group
 * of animated objects: two leaf images, two snail parts, five falling-leaf images or six snow
 * images. fillBitmapCache puts every drawable the scene uses into _drawableCache, keyed by its
 * resource id. initializeGraphic creates the objects from those ids and registers them under
 * consecutive layer indices. updatePhysics calls an action on each object except the background,
 * the buttons and snailBodyGO on every invocation, while touchedHandler switches groups on by
 * setting them running. Only the four click markers are set running at setup, so each other group
 * stays off until its button is touched.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.Units.Unit02;

import android.content.Context;

import kr.obdanor.application.books.education.HelloDharmaSchool.R;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

public class Unit020501Paper extends Paper {
    GraphicObject backGroundGO;
    GraphicObject leftLeafGO;
    GraphicObject rightLeafGO;

    GraphicObject leaves01GO;
    GraphicObject leaves02GO;
    GraphicObject leaves03GO;
    GraphicObject leaves04GO;
    GraphicObject leaves05GO;

    GraphicObject snow01GO;
    GraphicObject snow02GO;
    GraphicObject snow03GO;
    GraphicObject snow04GO;
    GraphicObject snow05GO;
    GraphicObject snow06GO;

    /**
     * Three snail parts share one position; the body is registered after head and tail, so it gets
     * the highest of the three indices (16).
     */
    GraphicObject snailHeadGO;
    GraphicObject snailTailGO;
    GraphicObject snailBodyGO;

    GraphicObject springGO;
    GraphicObject summerGO;
    GraphicObject fallGO;
    GraphicObject winterGO;

    GraphicObject click01GO;
    GraphicObject click02GO;
    GraphicObject click03GO;
    GraphicObject click04GO;

    /**
     * Layer counter for addGraphic, post-incremented on each call: background 0, leaves 1 and 2,
     * falling leaves 3 to 7, snow 8 to 13, snail 14 to 16, buttons 17 to 20, markers 21 to 24,
     * ending at 25. It is a field and is not reset.
     */
    int zOrder = 0;

    public Unit020501Paper(Context context) {
        super(context);

    }

    @Override
    public void fillBitmapCache() {
        // Each entry is keyed by the same resource id later passed to setInitGraphicObject, so
        // every id used in initializeGraphic has a cache entry here.
        _drawableCache.put(R.drawable.unit020501_bg, getResources().getDrawable(R.drawable.unit020501_bg));

        _drawableCache.put(R.drawable.unit020501_btn_blank01, getResources().getDrawable(R.drawable.unit020501_btn_blank01));
        _drawableCache.put(R.drawable.unit020501_btn_blank02, getResources().getDrawable(R.drawable.unit020501_btn_blank02));
        _drawableCache.put(R.drawable.unit020501_btn_blank03, getResources().getDrawable(R.drawable.unit020501_btn_blank03));
        _drawableCache.put(R.drawable.unit020501_btn_blank04, getResources().getDrawable(R.drawable.unit020501_btn_blank04));

        _drawableCache.put(R.drawable.unit020501_leaf01, getResources().getDrawable(R.drawable.unit020501_leaf01));
        _drawableCache.put(R.drawable.unit020501_leaf02, getResources().getDrawable(R.drawable.unit020501_leaf02));

        _drawableCache.put(R.drawable.unit020501_leaves01, getResources().getDrawable(R.drawable.unit020501_leaves01));
        _drawableCache.put(R.drawable.unit020501_leaves02, getResources().getDrawable(R.drawable.unit020501_leaves02));
        _drawableCache.put(R.drawable.unit020501_leaves03, getResources().getDrawable(R.drawable.unit020501_leaves03));
        _drawableCache.put(R.drawable.unit020501_leaves04, getResources().getDrawable(R.drawable.unit020501_leaves04));
        _drawableCache.put(R.drawable.unit020501_leaves05, getResources().getDrawable(R.drawable.unit020501_leaves05));

        _drawableCache.put(R.drawable.unit020501_snow01, getResources().getDrawable(R.drawable.unit020501_snow01));
        _drawableCache.put(R.drawable.unit020501_snow02, getResources().getDrawable(R.drawable.unit020501_snow02));
        _drawableCache.put(R.drawable.unit020501_snow03, getResources().getDrawable(R.drawable.unit020501_snow03));
        _drawableCache.put(R.drawable.unit020501_snow04, getResources().getDrawable(R.drawable.unit020501_snow04));
        _drawableCache.put(R.drawable.unit020501_snow05, getResources().getDrawable(R.drawable.unit020501_snow05));
        _drawableCache.put(R.drawable.unit020501_snow06, getResources().getDrawable(R.drawable.unit020501_snow06));

        _drawableCache.put(R.drawable.unit020501_snail01, getResources().getDrawable(R.drawable.unit020501_snail01));
        _drawableCache.put(R.drawable.unit020501_snail02, getResources().getDrawable(R.drawable.unit020501_snail02));
        _drawableCache.put(R.drawable.unit020501_snail03, getResources().getDrawable(R.drawable.unit020501_snail03));

        // A single click_point03 entry serves all four markers.
        _drawableCache.put(R.drawable.click_point03, getResources().getDrawable(R.drawable.click_point03));
    }


    @Override
    public void initializeGraphic() {
        backGroundGO     = setInitGraphicObject(R.drawable.unit020501_bg, 0, 0);
        addGraphic(zOrder++, backGroundGO);

        // Both leaves start at the same point (71, 201), with the right leaf one layer above the
        // left.
        leftLeafGO       = setInitGraphicObject(R.drawable.unit020501_leaf01, 71, 201);
        addGraphic(zOrder++, leftLeafGO);
        rightLeafGO      = setInitGraphicObject(R.drawable.unit020501_leaf02, 71, 201);
        addGraphic(zOrder++, rightLeafGO);

        // All five falling-leaf images share the start (400, -310) and differ only in their moveBy
        // arguments.
        leaves01GO       = setInitGraphicObject(R.drawable.unit020501_leaves01, 400, -310);
        addGraphic(zOrder++, leaves01GO);

        leaves02GO       = setInitGraphicObject(R.drawable.unit020501_leaves02, 400, -310);
        addGraphic(zOrder++, leaves02GO);

        leaves03GO       = setInitGraphicObject(R.drawable.unit020501_leaves03, 400, -310);
        addGraphic(zOrder++, leaves03GO);

        leaves04GO       = setInitGraphicObject(R.drawable.unit020501_leaves04, 400, -310);
        addGraphic(zOrder++, leaves04GO);

        leaves05GO       = setInitGraphicObject(R.drawable.unit020501_leaves05, 400, -310);
        addGraphic(zOrder++, leaves05GO);

        // All six snow images share the start (600, -332).
        snow01GO       = setInitGraphicObject(R.drawable.unit020501_snow01, 600, -332);
        addGraphic(zOrder++, snow01GO);

        snow02GO       = setInitGraphicObject(R.drawable.unit020501_snow02, 600, -332);
        addGraphic(zOrder++, snow02GO);

        snow03GO       = setInitGraphicObject(R.drawable.unit020501_snow03, 600, -332);
        addGraphic(zOrder++, snow03GO);

        snow04GO       = setInitGraphicObject(R.drawable.unit020501_snow04, 600, -332);
        addGraphic(zOrder++, snow04GO);

        snow05GO       = setInitGraphicObject(R.drawable.unit020501_snow05, 600, -332);
        addGraphic(zOrder++, snow05GO);

        snow06GO       = setInitGraphicObject(R.drawable.unit020501_snow06, 600, -332);
        addGraphic(zOrder++, snow06GO);

        snailHeadGO = setInitGraphicObject(R.drawable.unit020501_snail02, 225, 305);
        addGraphic(zOrder++, snailHeadGO);

        snailTailGO = setInitGraphicObject(R.drawable.unit020501_snail03, 225, 305);
        addGraphic(zOrder++, snailTailGO);

        snailBodyGO = setInitGraphicObject(R.drawable.unit020501_snail01, 225, 305);
        addGraphic(zOrder++, snailBodyGO);

        // Only the buttons use the overload with a trailing true; their x steps by 200 (0, 200,
        // 400, 600).
        springGO         = setInitGraphicObject(R.drawable.unit020501_btn_blank01, 0, 0, true);
        addGraphic(zOrder++, springGO);
        summerGO         = setInitGraphicObject(R.drawable.unit020501_btn_blank02, 200, 0, true);
        addGraphic(zOrder++, summerGO);
        fallGO           = setInitGraphicObject(R.drawable.unit020501_btn_blank03, 400, 0, true);
        addGraphic(zOrder++, fallGO);
        winterGO         = setInitGraphicObject(R.drawable.unit020501_btn_blank04, 600, 0, true);
        addGraphic(zOrder++, winterGO);

        // Each marker sits 60 right and 50 down from its button, e.g. summer at (200, 0) gives
        // (260, 50).
        click01GO        = setInitGraphicObject(R.drawable.click_point03, 60, 50);
        addGraphic(zOrder++, click01GO);

        click02GO        = setInitGraphicObject(R.drawable.click_point03, 260, 50);
        addGraphic(zOrder++, click02GO);

        click03GO        = setInitGraphicObject(R.drawable.click_point03, 460, 50);
        addGraphic(zOrder++, click03GO);

        click04GO        = setInitGraphicObject(R.drawable.click_point03, 660, 50);
        addGraphic(zOrder++, click04GO);

        // The markers are the only objects running from the start.
        click01GO.setRunning(true);
        click02GO.setRunning(true);
        click03GO.setRunning(true);
        click04GO.setRunning(true);
    }

    @Override
    public void updatePhysics() {
        // The two calls are identical except for the seventh argument, 1 for the left leaf and -1
        // for the right.
        leftLeafGO.rotateAction(0.0f, 0.0f, 0.1f, false, 106.0f, 223.0f,  1, 0.2f, 2);
        rightLeafGO.rotateAction(0.0f, 0.0f, 0.1f, false, 106.0f, 223.0f, -1, 0.2f, 2);

        // The first argument rises by 0.3 per image (0.0 to 1.2) and the sixth differs per image
        // (100 to 350), so the five images do not move together.
        leaves01GO.moveBy(0.0f, "down",  0.0f, 4.0f, -1, 100, false);
        leaves02GO.moveBy(0.3f, "down", 0.0f, 6.0f, -1, 150, false);
        leaves03GO.moveBy(0.6f, "down", 0.0f, 5.0f, -1, 220, false);
        leaves04GO.moveBy(0.9f, "down", 0.0f, 4.0f, -1, 270, false);
        leaves05GO.moveBy(1.2f, "down", 0.0f, 6.0f, -1, 350, false);

        // Snow keeps a constant 4.0 fourth argument; only the 0.3-step first argument and the
        // sixth argument (0 to 290) vary.
        snow01GO.moveBy(0, "down", 0.0f, 4.0f, -1, 0, false);
        snow02GO.moveBy(0.3f, "down", 0.0f, 4.0f, -1, 40, false);
        snow03GO.moveBy(0.6f, "down", 0.0f, 4.0f, -1, 86, false);
        snow04GO.moveBy(0.9f, "down", 0.0f, 4.0f, -1, 135, false);
        snow05GO.moveBy(1.2f, "down", 0.0f, 4.0f, -1, 208, false);
        snow06GO.moveBy(1.5f, "down", 0.0f, 4.0f, -1, 290, false);

        // Head and tail differ only in the eighth argument (1 and -1); snailBodyGO gets no action
        // here.
        snailHeadGO.snailAction(0.0f, 0.0f, 0.3f, 0.03f, false, 245, 215, 1, 0.08f, 1);
        snailTailGO.snailAction(0.0f, 0.0f, 0.3f, 0.03f, false, 245, 215, -1, 0.08f, 1);

        // All four markers use identical arguments.
        click01GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
        click02GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
        click03GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
        click04GO.clickAction("<-", 0.0f, 0.2f, 0.1f, 3.0f);
    }

    @Override
    public void touchedHandler(GraphicObject graphicObject) {
        // Dispatch is by resource id, not by object: the four buttons each have a unique drawable,
        // while touches on objects with unlisted ids, such as the markers, match no case and
        // change nothing.
        switch (graphicObject.getResId()) {
            // Spring button starts both leaves.
            case R.drawable.unit020501_btn_blank01:
                leftLeafGO.setRunning(true);
                rightLeafGO.setRunning(true);
                break;
            // Summer button starts the snail head and tail.
            case R.drawable.unit020501_btn_blank02:
                snailHeadGO.setRunning(true);
                snailTailGO.setRunning(true);
                break;
            // Fall button starts all five falling-leaf images.
            case R.drawable.unit020501_btn_blank03:
                leaves01GO.setRunning(true);
                leaves02GO.setRunning(true);
                leaves03GO.setRunning(true);
                leaves04GO.setRunning(true);
                leaves05GO.setRunning(true);
                break;
            // Winter button starts all six snow images.
            case R.drawable.unit020501_btn_blank04:
                snow01GO.setRunning(true);
                snow02GO.setRunning(true);
                snow03GO.setRunning(true);
                snow04GO.setRunning(true);
                snow05GO.setRunning(true);
                snow06GO.setRunning(true);
                break;
        }
    }
}
