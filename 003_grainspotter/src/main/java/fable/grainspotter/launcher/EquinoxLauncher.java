/*
 * Runs the plug-in headless and returns its default preferences: it starts Equinox with
 * configuration and instance areas under target, installs every bundle jar found in target/bundles
 * and target except the framework jar, starts them all, then reads the default scope of
 * fable.grainspotter through the preferences service by reflection into a sorted map. The
 * framework is shut down in every case, so each call boots a fresh one.
 */
package fable.grainspotter.launcher;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The host's part only: starts Equinox with the runtime bundles (target/bundles) and the built
 * fable.grainspotter jar, prints the default preferences of node "fable.grainspotter", which runs
 * the plug-in's initializers, and shuts the framework down.
 */
public class EquinoxLauncher {

	public static void main(String[] args) throws Exception {
		for (Map.Entry<String, String> entry : defaults().entrySet())
			System.out.println(entry.getKey() + " = " + entry.getValue());
	}

	public static Map<String, String> defaults() throws Exception {
		// target/, which holds this class (in classes/ or in the packaged jar)
		File target = new File(EquinoxLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI())
				.getParentFile();
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("osgi.configuration.area", new File(target, "equinox/configuration").getPath());
		properties.put("osgi.instance.area", new File(target, "equinox/instance").getPath());
		// osgi.clean drops cached bundle state from earlier runs, and eclipse.ignoreApp with
		// osgi.noShutdown keeps the framework up without running an application.
		properties.put("osgi.clean", "true");
		properties.put("eclipse.ignoreApp", "true");
		properties.put("osgi.noShutdown", "true");
		EclipseStarter.setInitialProperties(properties);
		BundleContext context = EclipseStarter.startup(new String[0], null);
		try {
			List<Bundle> bundles = new ArrayList<Bundle>();
			for (File folder : new File[] { new File(target, "bundles"), target }) {
				for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar"))) {
					String name;
					try (JarFile file = new JarFile(jar)) {
						// The symbolic name may carry directives after ";", which the check below
						// cuts off; jars with no symbolic name are skipped.
						name = file.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
					}
					// org.eclipse.osgi is the framework itself
					if (name != null && !name.split(";")[0].trim().equals("org.eclipse.osgi"))
						bundles.add(context.installBundle("reference:" + jar.toURI()));
				}
			}
			// All bundles are installed before any starts, so each can resolve against the others.
			for (Bundle bundle : bundles)
				bundle.start();
			// The framework's classes are not the launcher's: the service is found and called by
			// name, whichever class loader holds its interface.
			ServiceReference<?> reference = context
					.getAllServiceReferences("org.eclipse.core.runtime.preferences.IPreferencesService", null)[0];
			Object service = context.getService(reference);
			Object root = service.getClass().getMethod("getRootNode").invoke(service);
			// The node path default/fable.grainspotter selects the default scope, where preference
			// initializers store their values.
			Object node = root.getClass().getMethod("node", String.class).invoke(root, "default/fable.grainspotter");
			Method get = node.getClass().getMethod("get", String.class, String.class);
			// TreeMap sorts by key, so main prints in key order.
			Map<String, String> defaults = new TreeMap<String, String>();
			for (String key : (String[]) node.getClass().getMethod("keys").invoke(node))
				defaults.put(key, (String) get.invoke(node, key, null));
			return defaults;
		} finally {
			EclipseStarter.shutdown();
		}
	}
}
