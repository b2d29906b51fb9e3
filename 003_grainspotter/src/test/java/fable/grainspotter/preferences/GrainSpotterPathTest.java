/*
 * Checks getGrainSpotterPath with os.name set to Linux: a file: location loses its scheme and gets
 * the versioned folder grainspotter_0.81.0, a plain path gets unversioned grainspotter.
 */
package fable.grainspotter.preferences;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GrainSpotterPathTest {

	@Test
	public void linuxPathUsesTheVersionedFolderOnlyForFileLocations() {
		System.setProperty("os.name", "Linux");
		assertEquals("/eclipse/plugins/grainspotter_0.81.0/bin/linux/GrainSpotter",
				PreferenceInitializerInputGrainSpotter.getGrainSpotterPath("file:/eclipse/plugins/"));
		assertEquals("/eclipse/plugins/grainspotter/bin/linux/GrainSpotter",
				PreferenceInitializerInputGrainSpotter.getGrainSpotterPath("/eclipse/plugins/"));
	}
}
