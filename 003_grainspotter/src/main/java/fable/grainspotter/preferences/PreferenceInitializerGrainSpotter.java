/*
 * Supplies default values for the GrainSpotter plugin's preferences in the default scope of node
 * "fable.grainspotter": fixed numeric search and cut parameters, plus the path of the bundled
 * GrainSpotter executable. The executable path is built in two steps: getPluginPath finds the
 * directory that holds the plugin, and getGrainSpotterPath appends an OS-specific relative path to
 * it.
 */
package fable.grainspotter.preferences;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.framework.Bundle;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializerGrainSpotter extends AbstractPreferenceInitializer {
	/**
	 * This version only becomes part of the executable's directory name when the plugin directory
	 * is given as a "file:" path.
	 */
	static String grainSpotterVersion="0.3.1";
	public static PreferenceInitializerGrainSpotter prefDefault=null;
	
	public void initializeDefaultPreferences() {
		
		IEclipsePreferences defaults = new DefaultScope().getNode("fable.grainspotter");
		//GrainSpotter parameters
		defaults.putInt("pref_SpaceGroup", 100);
		// The eta and omega entries come as min/max pairs, with eta spanning 0 to 360 and omega
		// -180 to 180, plus an omega delta of 0.25.
		defaults.putFloat("pref_etaspec_min", 0);
		defaults.putFloat("pref_etaspec_max", 360);
		defaults.putFloat("pref_omegaspec_min", -180);
		defaults.putFloat("pref_omegaspec_max", 180);
		defaults.putFloat("pref_omegaspec_delta", 0.25f);

		defaults.putInt("pref_cuts_minMesurement", 5);
		defaults.putFloat("pref_cuts_completeness", 0.2f);
		defaults.putFloat("pref_sigma_tth",0.2f);
		defaults.putFloat("pref_sigma_omega",0.4f);
		defaults.putFloat("pref_sigma_eta", 0.4f);
		defaults.putFloat("pref_sigmas", 2.0f);
		defaults.putInt("pref_nhkl",15);
		defaults.putFloat("pref_eulerStep", 6.0f);
		
		defaults.put("pref_cmd_grainspotter", "GrainSpotter");

		// This uses the same key as the put above, so the computed path replaces the plain
		// "GrainSpotter" default.
		defaults.put("pref_cmd_grainspotter", getGrainSpotterPath(getPluginPath()));
		
		
	}
	public static String getPluginPath(){
		
		Bundle bundle = Platform.getBundle("fable.grainspotter");
		Path path = new Path("/");
		String grainspotterPath=".";
		try {
			URL grainspotterURL;				
				
				grainspotterURL =   Platform.resolve(FileLocator.find(bundle, path, null));
				grainspotterPath=grainspotterURL.getPath();// ..fable.framework/plugins/fable.grainspotter
				// Cuts the path just before the last "fable.grainspotter", so
				// "/opt/fable/plugins/fable.grainspotter/" becomes "/opt/fable/plugins/"; on
				// IOException the result stays ".".
				grainspotterPath=grainspotterPath.substring(0,grainspotterPath.lastIndexOf("fable.grainspotter"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		return grainspotterPath;
	}
	
	public static String getGrainSpotterPath(String grainspotterPath){
		// Builds the path of the bundled GrainSpotter executable for the current OS
		
		String grainspotter="";
		grainspotter=grainspotterPath;// ..fable.framework/plugins/
		String os=System.getProperty("os.name");
		// Linux needs an exact name match, while the Windows test below is a substring match; any
		// other OS falls through to the macosx binary.
		if(os.equalsIgnoreCase("linux")){
			if(grainspotter.startsWith("file:")){
				grainspotter=grainspotter.substring(5); // ../fable.framework/plugins/			
				grainspotter+="grainspotter_"+grainSpotterVersion+"/bin"; 
			}else{
				grainspotter+="grainspotter/bin";
			}
			grainspotter+= "/linux/GrainSpotter";
		}else {	
			if(os.toLowerCase().contains("windows")){
				// For a Windows prefix "/C:/fable/plugins/", the slashes become backslashes and
				// the leading one is dropped, giving
				// "C:\fable\plugins\grainspotter\bin\win32\GrainSpotter.exe".
				grainspotter=grainspotterPath.replace('/',File.separatorChar);
				if(grainspotter.startsWith("file:")){
					grainspotter=grainspotter.substring(5); 			
					grainspotter+="grainspotter_"+grainSpotterVersion+"\\bin"; 
				}else{
					grainspotter=grainspotter.substring(1); 
					grainspotter+="grainspotter\\bin";
				}
				grainspotter+= "\\win32\\GrainSpotter.exe";
			}else{
				if(grainspotter.startsWith("file:")){
					grainspotter=grainspotter.substring(5); 			
					grainspotter+="grainspotter_"+grainSpotterVersion+"/bin"; 
				}else{
					grainspotter+="grainspotter/bin";
				}
				grainspotter+= "/macosx/GrainSpotter";
			}
		}
		
		return grainspotter;
	}
}
