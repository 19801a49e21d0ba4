/*
 * Follows the launch sequence from the launcher intent to home. The launcher resolves to
 * LoadActivity showing the first logo on white, and after about 1.5 s it finishes and sends LOGO.
 * A second LoadActivity shows the other logo and background, and its intent leads on to HOME.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.HomeActivity;
import kr.obdanor.application.books.education.HelloDharmaSchool.activity.LoadActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

	@Test
	public void launcherShowsBothLogosThenHome() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("kr.obdanor.application.books.education.HelloDharmaSchool");
		LoadActivity first = start(launcher);
		assertEquals(R.drawable.logo_jo, shadowOf(((ImageView) first.findViewById(R.id.LoadImageView)).getDrawable()).getCreatedFromResId());
		assertEquals(Color.WHITE, ((ColorDrawable) ((FrameLayout) first.findViewById(R.id.Load_FrameLayout)).getBackground()).getColor());
		// Nothing is sent at 1400 ms, but by 1500 ms the screen has finished, so the delay lies
		// between the two.
		idle(1400);
		assertNull(shadowOf(first).getNextStartedActivity());
		idle(100);
		assertTrue(first.isFinishing());

		// follow starts the LOGO intent, then stops and destroys the first screen, since it is
		// finishing.
		LoadActivity second = follow(first);
		assertEquals(ACTION + "LOGO", second.getIntent().getAction());
		assertEquals(R.drawable.logo_li, shadowOf(((ImageView) second.findViewById(R.id.LoadImageView)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.logo_li_bg, shadowOf(second.findViewById(R.id.Load_FrameLayout).getBackground()).getCreatedFromResId());
		// After 1500 ms the second screen has sent HOME, which follow then starts.
		idle(1500);
		HomeActivity home = follow(second);
		assertEquals(ACTION + "HOME", home.getIntent().getAction());
	}
}
