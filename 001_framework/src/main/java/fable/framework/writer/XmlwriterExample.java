/*
 * Builds two option descriptions, stem and format, each a map of tag names to values, and passes
 * them to Xmlwriter with root name "options", child name "option" and the output path from the
 * first argument; constructing the writer does the writing.
 */
package fable.framework.writer;

import fable.framework.xmlparser.object.Xmloption;

import java.util.Vector;

/**
 * Example: writes two option descriptions to the file named by the first argument and prints
 * them.
 */
public class XmlwriterExample {

	public static void main(String[] args) throws XmlwriterException {
		Vector<Xmloption> options = new Vector<Xmloption>();
		Xmloption stem = new Xmloption();
		stem.putTag("option", "stem");
		stem.putTag("short_name", "s");
		stem.putTag("action", "store");
		stem.putTag("dest", "stem");
		stem.putTag("help", "Name of the files up the digits part  eg mydata in mydata0000.edf");
		Xmloption format = new Xmloption();
		format.putTag("option", "format");
		format.putTag("short_name", "F");
		format.putTag("action", "store");
		format.putTag("dest", "format");
		format.putTag("help", "Image File format, eg edf or bruker");
		options.add(stem);
		options.add(format);
		// Without an argument, args[0] throws before any file is opened.
		new Xmlwriter("options", "option", args[0], options);
	}
}
