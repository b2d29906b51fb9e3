/*
 * Holds one option's tags as name-value pairs; the getters read four fixed tag names and return
 * null for a tag never put.
 */
package fable.framework.xmlparser.object;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One option description: its tags (option, short_name, dest, action, ...) by name, in the order
 * they were put.
 */
public class Xmloption {

	/**
	 * LinkedHashMap keeps tags in insertion order; putting a tag again replaces its value but not
	 * its place.
	 */
	private Map<String, String> node = new LinkedHashMap<String, String>();

	public void putTag(String tag, String value) {
		node.put(tag, value);
	}

	public Map<String, String> getNode() {
		return node;
	}

	public String getOption() {
		return node.get("option");
	}

	public String getShort_name() {
		return node.get("short_name");
	}

	public String getDest() {
		return node.get("dest");
	}

	public String getAction() {
		return node.get("action");
	}
}
