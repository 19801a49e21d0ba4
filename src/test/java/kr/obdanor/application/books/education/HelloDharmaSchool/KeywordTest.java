/*
 * Checks the keyword gallery, reusing ChapterTest's helpers to open a unit and read its position
 * and arrows. A keyword button opens a dialog with the keyword's title, text and image, and its
 * sound button plays that keyword's own raw sound. Closing or cancelling the dialog restores the
 * button's image. Images are identified by the resource id that the shadow recorded when each
 * drawable was created.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.KeywordActivity;

@RunWith(RobolectricTestRunner.class)
public class KeywordTest extends AppTestBase {

	static int image(View view) {
		// The view must be an ImageView, and the result is the id of the resource its drawable was
		// created from.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theThirdUnitOpensOnItsPageWithItsArrows() throws Exception {
		Activity keywords = ChapterTest.gallery(R.id.KeywordUnit03ImageButton);
		assertTrue(keywords instanceof KeywordActivity);
		assertEquals(2, ChapterTest.position(keywords));
		ChapterTest.assertArrows(keywords, View.VISIBLE, View.GONE);
		// The last keyword of unit 3 shows its normal image, not the "on" one.
		assertEquals(R.drawable.keyword_unit03_btn12, image(keywords.findViewById(R.id.keyword_unit03_btn12)));
	}

	@Test
	public void aKeywordShowsItsDialogAndPlaysItsSound() throws Exception {
		Activity keywords = ChapterTest.gallery(R.id.KeywordUnit01ImageButton);
		ImageButton keyword = keywords.findViewById(R.id.keyword_unit01_btn02);
		keyword.performClick();
		// The dialog is found as the latest one shown, not through the activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(R.drawable.keyword_unit01_btn02_on, image(keyword));
		assertEquals("Keyword 1-2", ((TextView) dialog.findViewById(R.id.DialogTitleTextView)).getText().toString());
		assertEquals("Keyword 1-2, line 1\nKeyword 1-2, line 2",
				((TextView) dialog.findViewById(R.id.ContentTextView)).getText().toString());
		assertEquals(R.drawable.keyword_unit01_img02, image(dialog.findViewById(R.id.ContentImageView)));

		ImageButton soundButton = dialog.findViewById(R.id.SoundImageButton);
		soundButton.performClick();
		MediaPlayer player = playerOf(keywords);
		assertTrue(player.isPlaying());
		// The player's source must be the android.resource URI built from the package and the
		// keyword's raw id.
		assertEquals("the keyword's own sound", DataSource.toDataSource(
				"android.resource://kr.obdanor.application.books.education.HelloDharmaSchool/" + R.raw.keyword_unit01_snd02),
				shadowOf(player).getDataSource());
		assertEquals(R.drawable.keyword_pop_btn_sound_on, image(soundButton));
		// Idling SOUND_MS lets the 7 s placeholder reach its end, and completion turns the sound
		// button back to its normal image.
		idle(SOUND_MS);
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.keyword_pop_btn_sound, image(soundButton));
	}

	@Test
	public void closeAndCancelRestoreTheKeyword() throws Exception {
		Activity keywords = ChapterTest.gallery(R.id.KeywordUnit01ImageButton);
		ImageButton keyword = keywords.findViewById(R.id.keyword_unit01_btn05);
		keyword.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.SoundImageButton).performClick();
		MediaPlayer player = playerOf(keywords);
		dialog.findViewById(R.id.CloseImageButton).performClick();
		assertFalse(dialog.isShowing());
		// END is the state of a released player, so Close releases the sound as well as dismissing
		// the dialog.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals(R.drawable.keyword_unit01_btn05, image(keyword));

		keyword.performClick();
		// Cancelling, rather than Close, restores the button too, once posted tasks have run.
		ShadowDialog.getLatestDialog().cancel();
		idle(100);
		assertEquals(R.drawable.keyword_unit01_btn05, image(keyword));
	}
}
