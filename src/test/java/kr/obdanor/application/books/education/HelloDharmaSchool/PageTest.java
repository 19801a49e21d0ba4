package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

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
		return (Paper) ((LinearLayout) page.findViewById(R.id.GraphicLayout)).getChildAt(0);
	}

	@Test
	public void everyPageActionOpensItsAnimatedScene() throws Exception {
		for (PageActionsEnum page : PageActionsEnum.values()) {
			Activity activity = start(page.getPageActionFullName());
			assertTrue(activity instanceof PaperActivity);
			Paper scene = scene(activity);
			String name = page.getPageActionName();
			assertEquals(name, "Unit" + name.substring(4) + "Paper", scene.getClass().getSimpleName());
			Bitmap first = frames(scene, 1).copy(Bitmap.Config.ARGB_8888, false);
			assertFalse(name + " moves", first.sameAs(frames(scene, 400)));
		}
	}

	@Test
	public void touchingTheFigureStartsTheHalo() throws Exception {
		Paper scene = scene(start(PageActionsEnum.unit010101.getPageActionFullName()));
		GraphicObject halo = (GraphicObject) fieldOf(scene, "lightGO");
		assertFalse(halo.isRunning());
		long now = SystemClock.uptimeMillis();
		scene.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 480, 110, 0));
		assertTrue(halo.isRunning());
	}
}
