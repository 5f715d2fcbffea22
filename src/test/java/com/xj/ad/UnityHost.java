/*
 * Drives ADInterface as Unity would: start launches the package's launcher activity through
 * Robolectric, and play runs a semicolon-separated script in which "tap" clicks the newest
 * dialog's positive button, "close" dismisses it, and any other entry calls the same-named
 * ADInterface method with its comma-separated strings.
 */
package com.xj.ad;

import android.app.AlertDialog;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: plays Unity for the calls in -Dcalls, and the player. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void run() throws Exception {
		play(start(), System.getProperty("calls"));
	}

	static ADInterface start() {
		return Robolectric.buildActivity(ADInterface.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("com.xj.ad")).setup().get();
	}

	static void play(ADInterface activity, String calls) throws Exception {
		for (String call : calls.split(";")) {
			// The limit of -1 keeps trailing empty fields, so "AddAdData,APPX,1001," passes three
			// arguments, the last one empty.
			String[] args = call.split(",", -1);
			AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
			if (args[0].equals("tap")) {
				ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			} else if (args[0].equals("close")) {
				ad.dismiss();
			} else {
				Class<?>[] types = new Class<?>[args.length - 1];
				Arrays.fill(types, String.class);
				Object value = ADInterface.class.getMethod(args[0], types)
						.invoke(activity, (Object[]) Arrays.copyOfRange(args, 1, args.length));
				if (value != null) {
					System.out.println(args[0] + " returned " + value);
				}
			}
			// Idling the main looper runs posted work, such as dialog callbacks, before the next
			// step.
			ShadowLooper.idleMainLooper();
		}
	}
}
