/*
 * Robolectric tests that start the ad activity, replay a call script through UnityHost.play and
 * compare all standard output against the expected message lines, in order. Output is redirected
 * only after start, so nothing printed while the activity starts up is checked.
 */
package com.xj.ad;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADInterfaceTest {
	private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
	private ADInterface activity;

	@Before
	public void start() {
		activity = UnityHost.start();
		System.setOut(new PrintStream(unity, true));
	}

	private void assertUnityGot(String calls, String... messages) throws Exception {
		UnityHost.play(activity, calls);
		// The "ClientRoot.DoJMessage: " prefix is removed from the captured text, so the expected
		// values list bare messages, each followed by a newline.
		assertEquals(String.join("\n", messages) + "\n", unity.toString().replace("ClientRoot.DoJMessage: ", ""));
	}

	@Test
	public void startsFromLauncherAndGivesManifest() {
		assertEquals(ADInterface.class.getName(), activity.getIntent().getComponent().getClassName());
		assertEquals("com.xj.ad;1.0;3", activity.GetManifest());
	}

	@Test
	public void appxAdLoadsShowsAndReports() throws Exception {
		// A tap on the APPX dialog is expected to report both "on click" and "on leave", and
		// reloading with an empty ad id gives "load failure".
		assertUnityGot("AddAdData,APPX,1001,2001;showSpot,APPX;tap;close;AddAdData,APPX,1001,",
				"load success", "showSpot=true", "on show", "on click", "on leave", "on hide", "load failure");
	}

	@Test
	public void sspAdLoadsShowsAndReports() throws Exception {
		assertUnityGot("AddAdData,SSP,1002,2002;showSpot,SSP;tap;close;AddAdData,SSP,,2002",
				"load success", "showSpot=true", "on show", "on click", "on hide", "load failure");
	}

	@Test
	public void showSpotFallsBackAndOtherTypesAreIgnored() throws Exception {
		assertUnityGot("AddAdData,APPX,1001,;showSpot,APPX;AddAdData,SSP,1002,2002;AddAdData,BANNER,1,2;showSpot,APPX",
				"load failure", "showSpot=false", "load failure", "load success", "showSpot=false", "load failure", "showSpot=true", "on show");
	}
}
