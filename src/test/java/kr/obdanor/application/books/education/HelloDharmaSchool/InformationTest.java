/*
 * Walks the information menu and its three screens, checking titles and the intent each button
 * sends. click only records the last intent an activity sent, without starting its target. That
 * way the map, web, call and mail intents are checked as data. press is used where the test needs
 * the next activity itself, whose class the manifest resolves from the intent's action.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.obdanor.application.books.education.HelloDharmaSchool.activity.Information01Activity;
import kr.obdanor.application.books.education.HelloDharmaSchool.activity.Information02Activity;
import kr.obdanor.application.books.education.HelloDharmaSchool.activity.Information03Activity;
import kr.obdanor.application.books.education.HelloDharmaSchool.activity.InformationActivity;

@RunWith(RobolectricTestRunner.class)
public class InformationTest extends AppTestBase {

	static String title(Activity activity) {
		// The title is read from TopTitleTextView, the same id on the menu and on each screen.
		return ((TextView) activity.findViewById(R.id.TopTitleTextView)).getText().toString();
	}

	static Activity menu() throws Exception {
		// Each call opens a fresh home and menu, so every press below starts from a new
		// InformationActivity.
		return press(start(ACTION + "HOME"), R.id.InformationImageButton);
	}

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// sent keeps only the last intent started since the previous check, and fails if there was
		// none.
		return sent(activity);
	}

	@Test
	public void theMenuOpensEachScreenAndGoesHome() throws Exception {
		Activity menu = menu();
		assertTrue(menu instanceof InformationActivity);
		assertEquals("Information", title(menu));
		assertTrue(press(menu, R.id.InfoImageButton01) instanceof Information01Activity);
		assertTrue(press(menu(), R.id.InfoImageButton02) instanceof Information02Activity);
		assertTrue(press(menu(), R.id.InfoImageButton03) instanceof Information03Activity);
		assertEquals(ACTION + "HOME", click(menu(), R.id.HomeImageButton).getAction());
		menu = menu();
		// Back finishes the menu and sends HOME, the same target as the Home button.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		assertEquals(ACTION + "HOME", sent(menu).getAction());
	}

	@Test
	public void publisherLinksToItsPageAndBackToTheMenu() throws Exception {
		Activity publisher = press(menu(), R.id.InfoImageButton01);
		assertEquals("펴낸이", title(publisher));
		Intent view = click(publisher, R.id.InfoMoreImageButton);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The data string is compared exactly as sent, with its query still percent-encoded.
		assertEquals("http://www.publisher.example/book/book_view.asp?idx=142&catagory=%BE%EE%B8%B0%C0%CC/%C3%BB%BC%D2%B3%E2",
				view.getDataString());
		// Back from the publisher screen returns to the menu by sending INFORMATION and finishes
		// the screen.
		assertEquals(ACTION + "INFORMATION", click(publisher, R.id.BackImageButton).getAction());
		assertTrue(publisher.isFinishing());
	}

	@Test
	public void organisationOpensMapWebAndCall() throws Exception {
		Activity organisation = press(menu(), R.id.InfoImageButton02);
		assertEquals("예시 단체", title(organisation));
		Intent map = click(organisation, R.id.Info_01_ImageButton01);
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// Only the scheme of the map intent is checked, not its coordinates.
		assertEquals("geo", map.getData().getScheme());
		Intent web = click(organisation, R.id.Info_01_ImageButton02);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.organization.example", web.getDataString());
		Intent call = click(organisation, R.id.Info_01_ImageButton03);
		// The call button sends ACTION_CALL with a tel: URI rather than ACTION_DIAL.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0200000000", call.getDataString());
	}

	@Test
	public void versionShowsTheVersionNameAndComposesTheContactMail() throws Exception {
		Activity version = press(menu(), R.id.InfoImageButton03);
		assertEquals("Version 1.0", ((TextView) version.findViewById(R.id.VersionTextView)).getText().toString());
		Intent mail = click(version, R.id.ContactusImageButton);
		// The contact mail is an ACTION_SEND of type text/plain with one recipient and a fixed
		// subject. Only the start of its body is checked.
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] { "information@maker.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("[제목을 입력해주세요]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("안녕하세요. (주)예시소프트 입니다.\n"));
		assertEquals(ACTION + "INFORMATION", click(version, R.id.BackImageButton).getAction());
	}
}
