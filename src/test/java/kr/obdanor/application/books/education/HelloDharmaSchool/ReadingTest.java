/*
 * Reads through the book as a user would. New opens the first page, and Forward and Rewind move
 * one page while keeping the static pageIndex in step. Home saves that index under ResumeIndex in
 * the application's configuration, and Resume reopens it. Narration plays with timed subtitles in
 * a language the subtitle button toggles and saves. When narration ends, the next page opens, or
 * the ending screen after the last page.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.EndingActivity;
import kr.obdanor.application.books.education.HelloDharmaSchool.activity.HomeActivity;
import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends AppTestBase {

	static HelloDharmaSchoolApplication application() {
		// The runtime application is this app's class, whose configuration getters read the saved
		// settings.
		return (HelloDharmaSchoolApplication) RuntimeEnvironment.getApplication();
	}

	/** Opens the first page with the home screen's New button. */
	static Activity newBook() throws Exception {
		return press(start(ACTION + "HOME"), R.id.NewImageButton);
	}

	static String subtitle(Activity page) {
		// The subtitle is read from the view with id nomalText.
		return ((TextView) page.findViewById(R.id.nomalText)).getText().toString();
	}

	@Test
	public void newStartsAtTheFirstPageAndResumeWhereReadingStopped() throws Exception {
		Activity page = newBook();
		assertEquals(ACTION + "unit010101", page.getIntent().getAction());
		assertEquals(0, HelloDharmaSchoolApplication.pageIndex);
		// Four Forwards move from index 0 to index 4, whose page is unit010301.
		for (int i = 0; i < 4; i++) {
			page = press(page, R.id.ForwardImageButton);
		}
		assertEquals(ACTION + "unit010301", page.getIntent().getAction());
		Activity home = press(page, R.id.HomeImageButton);
		assertTrue(home instanceof HomeActivity);
		// Leaving a page through Home saved its index, 4, as ResumeIndex.
		assertEquals(4, application().getConfiguration("ResumeIndex", 0));

		// pageIndex is reset first, so Resume must take the index from the saved configuration
		// rather than from the static field.
		HelloDharmaSchoolApplication.pageIndex = 0;
		home.findViewById(R.id.ResumeImageButton).performClick();
		assertEquals(ACTION + "unit010301", sent(home).getAction());
		assertEquals(4, HelloDharmaSchoolApplication.pageIndex);
	}

	@Test
	public void narrationPlaysWithSubtitlesInTheLanguageShown() throws Exception {
		Activity page = newBook();
		ImageButton play = page.findViewById(R.id.PlayImageButton);
		// While the narration plays the button is tagged "pause"; each click toggles both the tag
		// and the player.
		assertEquals("pause", play.getTag());
		assertEquals(R.drawable.selector_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
		assertTrue(playerOf(page).isPlaying());
		play.performClick();
		assertFalse(playerOf(page).isPlaying());
		assertEquals("play", play.getTag());
		play.performClick();
		assertTrue(playerOf(page).isPlaying());

		// The first subtitle line shows by 1200 ms, and the second by 3200 ms.
		idle(1200);
		assertEquals("Page 1, line 1", subtitle(page));
		idle(2000);
		assertEquals("Page 1, line 2", subtitle(page));
		page.findViewById(R.id.SubtitleImageButton).performClick();
		// Switching language redraws the current line at once, in Korean.
		assertEquals("1쪽 2줄", subtitle(page));

		Activity next = press(page, R.id.ForwardImageButton);
		// The choice is saved as "kor", so the next page starts with Korean subtitles.
		assertEquals("kor", application().getConfiguration("subtitleLanguage", "eng"));
		idle(1200);
		assertEquals("2쪽 1줄", subtitle(next));
	}

	@Test
	public void controlsMoveBetweenPagesAndHome() throws Exception {
		Activity first = newBook();
		first.findViewById(R.id.RewindImageButton).performClick();
		// Rewind on the first page sends no intent.
		assertNull("nothing before the first page", shadowOf(first).getNextStartedActivity());
		Activity second = press(first, R.id.ForwardImageButton);
		assertEquals(ACTION + "unit010102", second.getIntent().getAction());
		assertEquals(1, HelloDharmaSchoolApplication.pageIndex);
		Activity back = press(second, R.id.RewindImageButton);
		assertEquals(ACTION + "unit010101", back.getIntent().getAction());
		assertEquals(0, HelloDharmaSchoolApplication.pageIndex);
		back.onBackPressed();
		assertTrue(back.isFinishing());
		assertEquals(ACTION + "HOME", sent(back).getAction());
	}

	@Test
	public void narrationEndOpensTheNextPageAndAfterTheLastTheEnding() throws Exception {
		Activity page = newBook();
		// When the 7 s placeholder narration ends, the page sends the next page's action without a
		// click.
		idle(SOUND_MS);
		assertEquals(ACTION + "unit010102", sent(page).getAction());

		// pageIndex is set to the last index (pagesCount - 1), so the end of unit031201's
		// narration leads to EndingActivity.
		HelloDharmaSchoolApplication.pageIndex = HelloDharmaSchoolApplication.pagesCount - 1;
		Activity last = start(ACTION + "unit031201");
		idle(SOUND_MS);
		assertTrue(follow(last) instanceof EndingActivity);
	}

	@Test
	public void endingPlaysShowsItsImagesAndGoesHome() throws Exception {
		Activity ending = start(ACTION + "ENDING");
		assertTrue(playerOf(ending).isPlaying());
		View flipper = ending.findViewById(R.id.Flipper);
		// The flipper starts invisible and shows by 2000 ms. Nothing is sent by 8800 ms, and HOME
		// is sent by 8900 ms.
		assertEquals(View.INVISIBLE, flipper.getVisibility());
		idle(2000);
		assertEquals(View.VISIBLE, flipper.getVisibility());
		idle(6800);
		assertNull(shadowOf(ending).getNextStartedActivity());
		idle(100);
		assertEquals(ACTION + "HOME", sent(ending).getAction());

		Activity tapped = start(ACTION + "ENDING");
		// A tap on the background finishes the ending at once and goes home.
		tapped.findViewById(R.id.EndingBg).performClick();
		assertTrue(tapped.isFinishing());
		assertTrue(follow(tapped) instanceof HomeActivity);
		// After the tap, the ending's timed return to home sends nothing more.
		idle(8900);
		assertNull("home opens once", shadowOf(tapped).getNextStartedActivity());
	}
}
