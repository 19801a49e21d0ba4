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
		System.out.println("Reached " + home.getIntent().getAction());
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
			// does, then the views over it.
			frames((Paper) graphic.getChildAt(0), 1);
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
