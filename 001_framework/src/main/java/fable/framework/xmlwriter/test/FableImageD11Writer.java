/*
 * JUnit test that hand-builds two options, turns them into a JDOM tree under a root element and
 * writes it pretty-printed to a file under ./xmlContent, then echoes it to standard output. Any
 * I/O exception fails the test instead of propagating. Unlike the framework writer, the tree here
 * follows a fixed layout of child elements rather than each option's stored tags.
 */
package fable.framework.xmlwriter.test;

import fable.framework.writer.XmlwriterException;
import fable.framework.xmlparser.object.Xmloption;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.junit.Assert;
import org.junit.Test;

public class FableImageD11Writer {

	Vector<Xmloption> myoptions;
	/**
	 * Created per instance; JUnit makes a fresh instance for each test method, so root starts
	 * empty on every run.
	 */
	Element root = new Element("root");

	@Test
	public void xmlWriter() throws XmlwriterException {
		// The document wraps root before write() fills it, so children added later still appear in
		// the output.
		Document document = new Document(root);
		myoptions = new Vector<Xmloption>();
		Xmloption mybasicoption = new Xmloption();
		mybasicoption.putTag("option", "stem_mira");
		mybasicoption.putTag("short_name", "s");
		mybasicoption.putTag("action", "store");
		mybasicoption.putTag("dest", "stem");
		mybasicoption.putTag("type", "String");
		mybasicoption.putTag("required", "True");
		mybasicoption.putTag("help", "Name of the files up the digits part  eg mydata in mydata0000.edf");
		Xmloption mybasicoption1 = new Xmloption();
		mybasicoption1.putTag("option", "format");
		mybasicoption1.putTag("short_name", "F");
		mybasicoption1.putTag("action", "store");
		mybasicoption1.putTag("dest", "format");
		mybasicoption1.putTag("type", "String");
		mybasicoption1.putTag("required", "True");
		mybasicoption1.putTag("help", "Image File format, eg edf or bruker");
		myoptions.add(mybasicoption);
		myoptions.add(mybasicoption1);
		// Must follow the two adds, since write() walks myoptions to build the tree.
		write();
		XMLOutputter xmlFile = new XMLOutputter(Format.getPrettyFormat());
		// The ./xmlContent directory must exist, otherwise FileOutputStream throws
		// FileNotFoundException and the test fails.
		try (FileOutputStream out = new FileOutputStream("./xmlContent/junit_testxmlWriter.xml")) {
			xmlFile.output(document, out);
		} catch (FileNotFoundException e) {
			Assert.fail("File not found exception " + e.getMessage());
		} catch (IOException e) {
			Assert.fail("IOException not found exception" + e.getMessage());
		}
		try {
			xmlFile.output(document, System.out);
		} catch (IOException e) {
			Assert.fail("IOException not found exception" + e.getMessage());
		}
	}

	private void write() {

		for (Xmloption mybasicoption : myoptions) {
			// Only short_name, dest and action become child elements below, so the type, required
			// and help tags set above do not appear in this output; the option name goes into an
			// attribute called option.
			Element basicoption = new Element("option");
			root.addContent(basicoption);
			basicoption.setAttribute(new Attribute("option", mybasicoption.getOption()));

			Element basicoptionnode = new Element("short_name");
			basicoptionnode.setText(mybasicoption.getShort_name());
			basicoption.addContent(basicoptionnode);

			basicoptionnode = new Element("dest");
			basicoptionnode.setText(mybasicoption.getDest());
			basicoption.addContent(basicoptionnode);

			basicoptionnode = new Element("action");
			basicoptionnode.setText(mybasicoption.getAction());
			basicoption.addContent(basicoptionnode);

		}// end of for loop

	}

}
