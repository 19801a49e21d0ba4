/*
 * Keeps the application's static wasScreenOn flag in step with screen broadcasts: screen-off
 * clears it, screen-on sets it, and any other action leaves it unchanged.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.obdanor.application.books.education.HelloDharmaSchool.application.HelloDharmaSchoolApplication;

/**
 * Screen on/off receiver, registered by HelloDharmaSchoolApplication. It keeps
 * HelloDharmaSchoolApplication.wasScreenOn in step with the screen.
 */
public class ServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The action is compared from the constant's side, so an intent with a null action matches
		// neither branch and changes nothing.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			HelloDharmaSchoolApplication.wasScreenOn = false;
		} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			HelloDharmaSchoolApplication.wasScreenOn = true;
		}
	}
}
