/*
 * Checks the home screen under native graphics, so that drawn frames can be compared pixel by
 * pixel. The graphic layout hosts a HomePaper scene whose frames change over time. Background
 * music starts only after a short delay, and only while the screen counts as on. The three sliding
 * menus close one another, and every R constant matches the id that the resources resolve for its
 * name.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import kr.obdanor.application.books.education.HelloDharmaSchool.Units.HomePaper;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTestBase {

	@Test
	public void homeRunsItsSceneAndStartsTheMusic() throws Exception {
		Activity home = start(ACTION + "HOME");
		LinearLayout graphic = home.findViewById(R.id.GraphicLayout);
		assertTrue(graphic.getChildAt(0) instanceof HomePaper);
		// One frame is kept as an immutable copy and compared with the frame drawn after 300 more.
		Bitmap first = frames((HomePaper) graphic.getChildAt(0), 1).copy(Bitmap.Config.ARGB_8888, false);
		Bitmap later = frames((HomePaper) graphic.getChildAt(0), 300);
		assertFalse("the clouds move", first.sameAs(later));

		// Right after start there is no SoundManager yet; 100 ms of idle later its player is
		// playing.
		assertNull(fieldOf(home, "soundManager"));
		idle(100);
		assertTrue(playerOf(home).isPlaying());
	}

	@Test
	public void screenBroadcastsReachTheRegisteredReceiver() throws Exception {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// idle(0) runs only the tasks already due, which delivers the broadcast to the receiver
		// the application registered.
		idle(0);
		assertFalse(HelloDharmaSchoolApplication.wasScreenOn);
		Activity home = start(ACTION + "HOME");
		idle(100);
		// With wasScreenOn false, home creates no SoundManager even after its delay.
		assertNull("no music while the screen is off", fieldOf(home, "soundManager"));

		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		idle(0);
		assertTrue(HelloDharmaSchoolApplication.wasScreenOn);
	}

	@Test
	public void oneSlidingMenuIsOpenAtATimeAndAClickClosesIt() throws Exception {
		Activity home = start(ACTION + "HOME");
		SlidingDrawer read = home.findViewById(R.id.SlidingMenu01);
		SlidingDrawer chapters = home.findViewById(R.id.SlidingMenu02);
		SlidingDrawer keywords = home.findViewById(R.id.SlidingMenu03);
		// Opening a second drawer closes the one already open, once the animations have run.
		read.open();
		chapters.open();
		idle(1000);
		assertFalse(read.isOpened());
		assertTrue(chapters.isOpened());
		keywords.open();
		idle(1000);
		assertFalse(chapters.isOpened());

		// Clicking Information also closes the open drawer, besides sending INFORMATION.
		home.findViewById(R.id.InformationImageButton).performClick();
		idle(1000);
		assertFalse(keywords.isOpened());
		assertEquals(ACTION + "INFORMATION", sent(home).getAction());
	}

	@Test
	public void everyResourceOfTheApkHasTheIdOfRJava() throws Exception {
		int found = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// Each field name of each nested R class is looked up by the class's simple name
				// as the resource type. A result of 0 means no such resource, and that field is
				// skipped.
				int id = RuntimeEnvironment.getApplication().getResources()
						.getIdentifier(field.getName(), type.getSimpleName(), "kr.obdanor.application.books.education.HelloDharmaSchool");
				if (id != 0) {
					assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
					found++;
				}
			}
		}
		// At least one lookup must match, so the test cannot pass by skipping every field.
		assertNotEquals(0, found);
	}
}
