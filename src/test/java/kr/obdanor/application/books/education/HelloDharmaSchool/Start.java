package kr.obdanor.application.books.education.HelloDharmaSchool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;
import kr.obdanor.application.books.education.HelloDharmaSchool.paper.Paper;

/**
 * Starts the app in Robolectric from its launcher activity, as a person would use it: the splash,
 * home, the information screens, the chapter and keyword galleries, then the whole book from New
 * to the ending. Each screen it shows is written to target/screens/. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

	private int shot = 0;

	@Test
	public void start() throws Exception {
		Activity splash = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("kr.obdanor.application.books.education.HelloDharmaSchool"));
		shoot(splash, "launcher");
		idle(1500);
		Activity logo = follow(splash);
		shoot(logo, "logo");
		idle(1500);
		Activity home = follow(logo);
		idle(100);
		shoot(home, "home");

		Activity information = press(home, R.id.InformationImageButton, "information");
		String[] names = { "publisher", "organisation", "version" };
		int[] buttons = { R.id.InfoImageButton01, R.id.InfoImageButton02, R.id.InfoImageButton03 };
		for (int i = 0; i < names.length; i++) {
			Activity screen = press(information, buttons[i], names[i]);
			information = press(screen, R.id.BackImageButton, null);
		}
		home = press(information, R.id.HomeImageButton, null);

		Activity chapters = press(home, R.id.ChapterUnit02ImageButton, "chapters");
		chapters.findViewById(R.id.GalleryNextImageButton).performClick();
		idle(1500);
		shoot(chapters, "chapters_next");
		home = press(chapters, R.id.BackImageButton, null);

		Activity keywords = press(home, R.id.KeywordUnit01ImageButton, "keywords");
		keywords.findViewById(R.id.keyword_unit01_btn01).performClick();
		Dialog keyword = ShadowDialog.getLatestDialog();
		keyword.findViewById(R.id.SoundImageButton).performClick();
		shoot(keyword, "keyword");
		idle(SOUND_MS);
		keyword.findViewById(R.id.CloseImageButton).performClick();
		home = press(keywords, R.id.BackImageButton, null);

		// The whole book: each page's narration ends and opens the next page, the last the ending.
		Activity page = press(home, R.id.NewImageButton);
		while (page.getIntent().getAction().startsWith(ACTION + "unit")) {
			idle(1200);
			shoot(page, page.getIntent().getAction().substring(ACTION.length()));
			idle(SOUND_MS - 1200);
			page = follow(page);
		}
		idle(2600);
		shoot(page, "ending");
		idle(6300);
		home = follow(page);
		idle(100);
		shoot(home, "home_again");
		System.out.println("Read the book from " + HelloDharmaSchoolApplication.PageActionsEnum.getPageActionFullName(0)
				+ " to " + page.getIntent().getAction() + " and came back to " + home.getIntent().getAction());
	}

	/** Clicks a button, follows the intent it sends and writes the screen that opens, if named. */
	Activity press(Activity activity, int button, String name) throws Exception {
		Activity next = press(activity, button);
		idle(1000);
		if (name != null) {
			shoot(next, name);
		}
		return next;
	}

	/** Writes what the activity shows, its scene included, to target/screens/NN_name.png. */
	void shoot(Activity activity, String name) throws IOException {
		idle(0);
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		ViewGroup graphic = (ViewGroup) activity.findViewById(R.id.GraphicLayout);
		if (graphic == null) {
			activity.getWindow().getDecorView().draw(canvas);
		} else {
			// A SurfaceView's scene is not part of the view drawing: draw it as PaperThread
			// would, then the views over it.
			((Paper) graphic.getChildAt(0)).onDraw(canvas);
			ViewGroup root = (ViewGroup) graphic.getParent();
			for (int i = 0; i < root.getChildCount(); i++) {
				View child = root.getChildAt(i);
				if (child != graphic) {
					canvas.save();
					canvas.translate(child.getLeft(), child.getTop());
					child.draw(canvas);
					canvas.restore();
				}
			}
		}
		write(bitmap, name);
	}

	void shoot(Dialog dialog, String name) throws IOException {
		idle(0);
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		dialog.getWindow().getDecorView().draw(new Canvas(bitmap));
		write(bitmap, name);
	}

	private void write(Bitmap bitmap, String name) throws IOException {
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, String.format("%02d_%s.png", ++shot, name));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file);
	}
}
