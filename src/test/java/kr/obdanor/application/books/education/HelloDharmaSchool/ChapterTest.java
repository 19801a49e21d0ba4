/*
 * Drives the chapter gallery through the base class's host helpers. Each test starts the home
 * screen, presses a unit button to open ChapterActivity, and waits so the gallery can settle. It
 * then checks the selected item and whether the previous and next arrows are shown. Flings go
 * straight to GalleryForOneFling.onFling with synthetic events. Clicks go through click, which
 * waits for the scroll a click starts before the position is read.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.ChapterActivity;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.view.GalleryForOneFling;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest extends AppTestBase {

	/** Opens the gallery from the home menu button of the given unit. */
	static Activity gallery(int homeButton) throws Exception {
		// press starts HOME, clicks the unit button and starts the activity for the intent it
		// sent, pausing and stopping the home screen meanwhile.
		Activity gallery = press(start(ACTION + "HOME"), homeButton);
		// One second of looper time lets the gallery's posted positioning tasks run before any
		// position is read.
		idle(1000);
		return gallery;
	}

	static int position(Activity gallery) {
		// The selected position is 0-based: unit 01 is item 0 and unit 03 is item 2.
		return ((GalleryForOneFling) gallery.findViewById(R.id.GalleryForOneFling)).getSelectedItemPosition();
	}

	static void assertArrows(Activity gallery, int prev, int next) {
		assertEquals(prev, gallery.findViewById(R.id.GalleryPrevImageButton).getVisibility());
		assertEquals(next, gallery.findViewById(R.id.GalleryNextImageButton).getVisibility());
	}

	static void click(Activity gallery, int id) {
		gallery.findViewById(id).performClick();
		// 1500 ms lets the scroll started by an arrow finish, so the next assertion sees its final
		// item.
		idle(1500);
	}

	@Test
	public void theHomeButtonsOpenTheirUnitWithItsArrows() throws Exception {
		Activity second = gallery(R.id.ChapterUnit02ImageButton);
		assertTrue(second instanceof ChapterActivity);
		assertEquals(1, position(second));
		assertArrows(second, View.VISIBLE, View.VISIBLE);
		Activity first = gallery(R.id.ChapterUnit01ImageButton);
		assertEquals(0, position(first));
		assertArrows(first, View.GONE, View.VISIBLE);
		Activity third = gallery(R.id.ChapterUnit03ImageButton);
		assertEquals(2, position(third));
		assertArrows(third, View.VISIBLE, View.GONE);
	}

	@Test
	public void arrowsAndFlingsMoveOneItemWithinTheUnits() throws Exception {
		Activity gallery = gallery(R.id.ChapterUnit01ImageButton);
		// Previous on the first item leaves the selection at 0.
		click(gallery, R.id.GalleryPrevImageButton);
		assertEquals(0, position(gallery));

		GalleryForOneFling view = gallery.findViewById(R.id.GalleryForOneFling);
		long now = SystemClock.uptimeMillis();
		// The finger goes down at x=600 and comes up at x=100, so e2 lies left of e1 and onFling
		// moves to the next item. A velocity of -9000 still moves just one item.
		MotionEvent right = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 600, 100, 0);
		MotionEvent left = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0);
		view.onFling(right, left, -9000, 0);
		idle(1500);
		assertEquals("one unit a fling, however fast", 1, position(gallery));
		assertArrows(gallery, View.VISIBLE, View.VISIBLE);
		click(gallery, R.id.GalleryPrevImageButton);
		assertEquals("the arrows go on from where the fling left", 0, position(gallery));

		click(gallery, R.id.GalleryNextImageButton);
		assertEquals(1, position(gallery));
		click(gallery, R.id.GalleryNextImageButton);
		// The second Next, pressed on the last item, leaves the selection at 2.
		click(gallery, R.id.GalleryNextImageButton);
		assertEquals(2, position(gallery));
		assertArrows(gallery, View.VISIBLE, View.GONE);
		// The same events swapped make x rise from 100 to 600, a fling to the right, which moves
		// back one item.
		view.onFling(left, right, 9000, 0);
		idle(1500);
		assertEquals(1, position(gallery));
	}

	@Test
	public void aChapterButtonOpensItsFirstPage() throws Exception {
		Activity gallery = gallery(R.id.ChapterUnit02ImageButton);
		ImageButton chapter = gallery.findViewById(R.id.ChapterUnit020801ImageView);
		chapter.performClick();
		// The pressed chapter button switches to its "on" drawable, sets pageIndex to 16 and sends
		// the action of page unit020801.
		assertEquals(R.drawable.chapter_menu_btn0204_on, shadowOf(chapter.getDrawable()).getCreatedFromResId());
		assertEquals(16, HelloDharmaSchoolApplication.pageIndex);
		assertEquals(ACTION + "unit020801", sent(gallery).getAction());
	}

	@Test
	public void backGoesHome() throws Exception {
		Activity gallery = gallery(R.id.ChapterUnit03ImageButton);
		// Back finishes the gallery and sends HOME.
		click(gallery, R.id.BackImageButton);
		assertTrue(gallery.isFinishing());
		assertEquals(ACTION + "HOME", sent(gallery).getAction());
	}
}
