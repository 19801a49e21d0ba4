package kr.obdanor.application.books.education.HelloDharmaSchool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery that moves one item per fling, however fast the fling is.
 */
public class GalleryForOneFling extends Gallery {

	public GalleryForOneFling(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A fling to the left brings the next item, one to the right the previous item.
		if (e2.getX() < e1.getX()) {
			return moveSection(KeyEvent.KEYCODE_DPAD_RIGHT);
		}
		return moveSection(KeyEvent.KEYCODE_DPAD_LEFT);
	}

	/**
	 * Moves one item as the key would: KEYCODE_DPAD_LEFT to the previous item, KEYCODE_DPAD_RIGHT
	 * to the next.
	 */
	public boolean moveSection(int keyCode) {
		return onKeyDown(keyCode, null);
	}
}
