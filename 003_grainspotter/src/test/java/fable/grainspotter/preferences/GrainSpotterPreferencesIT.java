/*
 * Runs the built plug-in through EquinoxLauncher.defaults and checks values the preference
 * initializers put in the default node, including the GrainSpotter command path under target's
 * versioned folder.
 */
package fable.grainspotter.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fable.grainspotter.launcher.EquinoxLauncher;

import java.io.File;
import java.util.Map;

import org.junit.Test;

/**
 * Starts the packaged plug-in in Equinox, as the README's start command does.
 */
public class GrainSpotterPreferencesIT {

	@Test
	public void initializersFillTheDefaultNode() throws Exception {
		Map<String, String> defaults = EquinoxLauncher.defaults();
		// Resolved against the working directory, which must be the module folder for the path
		// check to match.
		String target = new File("target").getAbsolutePath();

		assertEquals("100", defaults.get("pref_SpaceGroup"));
		assertEquals("0.25", defaults.get("pref_omegaspec_delta"));
		assertEquals(target + "/grainspotter_0.81.0/bin/linux/GrainSpotter", defaults.get("pref_cmd_grainspotter"));
		assertTrue(defaults.get("pref_ini_graispotter").endsWith("Grainspotter/index.ini"));
	}
}
