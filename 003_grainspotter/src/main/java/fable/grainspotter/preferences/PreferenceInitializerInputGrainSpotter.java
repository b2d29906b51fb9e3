/*
 * Computes two default preferences for the GrainSpotter plugin: the location of the GrainSpotter
 * index.ini file and the path of the bundled executable. Each value is recorded both in the
 * default scope of node "fable.grainspotter" and as a default in the plugin preferences obtained
 * from Activator. The ini path is derived inline from the plugin bundle location. The executable
 * path reuses getPluginPath and getGrainSpotterPath, which cut the bundle path back to its plugins
 * directory and then append an OS-specific bin directory and binary name.
 */
package fable.grainspotter.preferences;

import fable.grainspotter.rcp.Activator;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.framework.Bundle;

/**
 * Class used to initialize default input preference values.
 */
public class PreferenceInitializerInputGrainSpotter extends AbstractPreferenceInitializer {
	/**
	 * This version goes into the executable's directory name only for "file:" paths, e.g.
	 * "grainspotter_0.81.0/bin".
	 */
	static String grainSpotterVersion="0.81.0";
	public static PreferenceInitializerInputGrainSpotter prefDefault=null;
	/**
	 * Read once per instance and used by initializeDefaultPreferences; the static
	 * getGrainSpotterPath reads the property again on its own.
	 */
	String os=System.getProperty("os.name");

	public void initializeDefaultPreferences() {
		
		IEclipsePreferences default_pref = new DefaultScope().getNode("fable.grainspotter");
		String file="";
		try {
			Bundle bundle = Platform.getBundle("fable.grainspotter");
			Path path = new Path("/");
			URL xmliniFile =   Platform.resolve(FileLocator.find(bundle, path, null));
			
			String grainspotterPath=xmliniFile.getPath(); 
			// Keeps only the prefix before the last "fable.grainspotter", which is the directory
			// that holds the plugins.
			grainspotterPath=grainspotterPath.substring(0,grainspotterPath.lastIndexOf("fable.grainspotter"));
			
			String sep=System.getProperty("file.separator");
			
			// A "file:" prefix selects the versioned ini folder "fable.framework.ini_1.0.0",
			// otherwise the unversioned "fable.framework.ini" is used; only the appended part uses
			// the platform separator, so on Windows the result mixes "/" and "\".
			if(grainspotterPath.startsWith("file:")){
				grainspotterPath=grainspotterPath.replaceFirst("file:", "");
				grainspotterPath +="fable.framework.ini_1.0.0"+sep+"Grainspotter"+sep+"index.ini";
			}else{			
				grainspotterPath +="fable.framework.ini"+sep+"Grainspotter"+sep+"index.ini";
			}
			// Drops only the first "/", turning "/C:/fable/plugins/..." into
			// "C:/fable/plugins/..."; this test matches "window", a looser check than the one
			// getGrainSpotterPath uses.
			if (os.toLowerCase().contains("window")){
				grainspotterPath=grainspotterPath.replaceFirst("/", "");
			}
			file =grainspotterPath;
			default_pref.put("pref_ini_graispotter", file);
			//Se Guarda el inicial
			Preferences preferences= Activator.getDefault().getPluginPreferences();
			// The "index.ini" fallback would only apply if the key were absent, and it was written
			// just above.
			preferences.setDefault("pref_ini_graispotter", default_pref.get("pref_ini_graispotter", "index.ini"));
			
			//Se lee el ejecutable de grainspotter
			default_pref.put("pref_cmd_grainspotter",getGrainSpotterPath(getPluginPath()));
			// Both branches copy the same stored value; the OS only chooses the fallback name used
			// if the key is missing.
			if(os.toLowerCase().contains("window")){
				preferences.setDefault("pref_cmd_grainspotter",default_pref.get("pref_cmd_grainspotter", "GrainSpotter.exe"));
			}else{
				preferences.setDefault("pref_cmd_grainspotter",default_pref.get("pref_cmd_grainspotter", "GrainSpotter"));
			}
			
		} catch (IOException e) {
		}
		
		
	}
	
	public static String getPluginPath(){
				
		Bundle bundle = Platform.getBundle("fable.grainspotter");
		Path path = new Path("/");
		String grainspotterPath=".";
		try {
			URL grainspotterURL;				
				
				grainspotterURL =   Platform.resolve(FileLocator.find(bundle, path, null));
				grainspotterPath=grainspotterURL.getPath();// ..fable.framework/plugins/fable.grainspotter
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
