/*
 * Runs the page scenes listed in PageActionsEnum under native graphics. Each page action opens a
 * PaperActivity whose graphic layout holds a Paper subclass named after the page. frames advances
 * and draws that scene as PaperThread would. Touches are sent as ACTION_UP events at object
 * centres. Effects are detected either through GraphicObject state read by reflection, or by
 * comparing the frames of a touched scene against an untouched twin.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.PaperActivity;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication.PageActionsEnum;
import kr.obdanor.application.books.education.HelloDharmaSchool.graphic.GraphicObject;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageTest extends AppTestBase {

	static Paper scene(Activity page) {
		// The scene is the first child of GraphicLayout.
		return (Paper) ((LinearLayout) page.findViewById(R.id.GraphicLayout)).getChildAt(0);
	}

	@Test
	public void everyPageActionOpensItsAnimatedScene() throws Exception {
		for (PageActionsEnum page : PageActionsEnum.values()) {
			Activity activity = start(page.getPageActionFullName());
			assertTrue(activity instanceof PaperActivity);
			Paper scene = scene(activity);
			String name = page.getPageActionName();
			// The class name is built from the page name past its first four letters: "unit010101"
			// gives "Unit010101Paper".
			assertEquals(name, "Unit" + name.substring(4) + "Paper", scene.getClass().getSimpleName());
			Bitmap first = frames(scene, 1).copy(Bitmap.Config.ARGB_8888, false);
			// The first frame must differ from the frame drawn 400 frames later, so every page
			// animates without a touch.
			assertFalse(name + " moves", first.sameAs(frames(scene, 400)));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void touchesStartTheScenesEffects() throws Exception {
		Paper first = scene(start(PageActionsEnum.unit010101.getPageActionFullName()));
		GraphicObject halo = (GraphicObject) fieldOf(first, "lightGO");
		assertFalse(halo.isRunning());
		// (480, 110) lies on the figure in page unit010101, and an ACTION_UP there starts lightGO.
		first.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 480, 110, 0));
		assertTrue("touching the figure starts the halo", halo.isRunning());

		// Every scene with touchable objects answers a touch on them, against an untouched twin.
		for (PageActionsEnum page : PageActionsEnum.values()) {
			Paper still = scene(start(page.getPageActionFullName()));
			// A second activity for the same page is touched, while the first is left untouched as
			// the reference.
			Paper touched = scene(start(page.getPageActionFullName()));
			boolean touchable = false;
			for (GraphicObject object : (List<GraphicObject>) fieldOf(touched, "_graphics")) {
				if (object.isUseTouch()) {
					touchable = true;
					float x = object.getCoordinates().getX() + object.getObjectInfo().getWidth() / 2;
					float y = object.getCoordinates().getY() + object.getObjectInfo().getHeight() / 2;
					touched.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
				}
			}
			boolean answered = false;
			// Both scenes advance one frame per step in lockstep, so any difference comes from the
			// touches; the search stops at the first difference or after 300 frames. For a page
			// with no touchable object the loop never runs, and answered must then stay false.
			for (int frame = 0; touchable && !answered && frame < 300; frame++) {
				answered = !frames(still, 1).sameAs(frames(touched, 1));
			}
			assertEquals(page + " answers its touches", touchable, answered);
		}
	}

	@Test
	public void theWomanWalksOffAndTheSmallWomanSwaysAsSheGoes() throws Exception {
		Paper scene = scene(start(PageActionsEnum.unit020601.getPageActionFullName()));
		GraphicObject woman = (GraphicObject) fieldOf(scene, "WomenGO");
		GraphicObject small = (GraphicObject) fieldOf(scene, "smallWomenGO");
		float x = woman.getCoordinates().getX() + woman.getObjectInfo().getWidth() / 2;
		float y = woman.getCoordinates().getY() + woman.getObjectInfo().getHeight() / 2;
		scene.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		// The touch sets the woman walking. Frames run until the small woman starts, for at most
		// 300 frames.
		for (int frame = 0; !small.isRunning() && frame < 300; frame++) {
			frames(scene, 1);
		}
		assertTrue("the woman hands on to the small woman", small.isRunning());
		int changes = 0;
		// Over 21 frames, the resource id is compared before and after each frame; five changes
		// are expected.
		for (int frame = 0; frame < 21; frame++) {
			int before = small.getResId();
			frames(scene, 1);
			changes += before == small.getResId() ? 0 : 1;
		}
		assertEquals("each image stays three or four frames", 5, changes);
	}
}
