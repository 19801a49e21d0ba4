package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

/**
 * Test helper that plays the host's part: it gives the media player the length of the sound
 * placeholders, and starts the activity that the manifest resolves for each intent an activity
 * sends, as the system would.
 */
public abstract class AppTestBase {

	/** Every sound placeholder in res/raw is a 7 s tone. */
	public static final int SOUND_MS = 7000;

	public static final String ACTION = HelloDharmaSchoolApplication.actionPrefix;

	/** The activities that run, so that the next one pauses and stops them as the system would. */
	private static final Map<Activity, ActivityController<?>> running = new HashMap<>();

	@Before
	public void setUpHost() {
		running.clear();
		HelloDharmaSchoolApplication.wasScreenOn = true;
		HelloDharmaSchoolApplication.pageIndex = 0;
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
	}

	/**
	 * Lets ms of time pass on the main looper. Each task takes a millisecond, as on a device, so
	 * that a runnable that posts itself again at once (the Gallery's fling) sees time go on.
	 */
	public static void idle(long ms) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + ms;
		long next;
		while ((next = looper.getNextScheduledTaskTime().toMillis()) != 0 && next <= end) {
			looper.runOneTask();
			ShadowSystemClock.advanceBy(Duration.ofMillis(1));
		}
		if (SystemClock.uptimeMillis() < end) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
		}
	}

	/** Starts the activity that the manifest gives the intent's action. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no activity for " + intent.getAction(), info);
		ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(info.activityInfo.name), intent);
		running.put(controller.get(), controller);
		return controller.setup().get();
	}

	/** Starts the activity for the intent that `from` sent; `from` pauses and stops meanwhile. */
	public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
		Intent intent = sent(from);
		ActivityController<?> previous = running.remove(from);
		if (previous != null) {
			previous.pause();
		}
		T next = start(intent);
		if (previous != null) {
			previous.stop();
			if (from.isFinishing()) {
				previous.destroy();
			}
		}
		return next;
	}

	public static <T extends Activity> T start(String action) throws ClassNotFoundException {
		return start(new Intent(action));
	}

	/** Clicks the view and starts the activity for the intent that the click sent. */
	public static <T extends Activity> T press(Activity activity, int id) throws ClassNotFoundException {
		activity.findViewById(id).performClick();
		return follow(activity);
	}

	/** The intent sent last since the previous call, or fails when none was sent. */
	public static Intent sent(Activity activity) {
		Intent intent = null;
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
			intent = next;
		}
		assertNotNull("nothing was started by " + activity, intent);
		return intent;
	}

	/** Runs frames of a scene as PaperThread does, 16 ms apart, drawing each on an 800x480 bitmap. */
	public static Bitmap frames(Paper paper, int count) {
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < count; i++) {
			HelloDharmaSchoolApplication.elapseTime = 16;
			paper.updatePhysics();
			paper.onDraw(canvas);
		}
		return bitmap;
	}

	/** A field of the app's object, as the test needs to see it: its sound, its player. */
	public static Object fieldOf(Object owner, String name) throws ReflectiveOperationException {
		for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	/** The player of the activity's SoundManager. */
	public static MediaPlayer playerOf(Activity activity) throws ReflectiveOperationException {
		return (MediaPlayer) fieldOf(fieldOf(activity, "soundManager"), "soundPlayer");
	}
}
